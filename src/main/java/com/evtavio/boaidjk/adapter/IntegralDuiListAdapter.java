/*
 * Lists OrderBean orders. Each row shows the order number and the first item of the order's
 * sonlist, and order_status sets the row's actions. Status "5" shows mCha as a label that does
 * nothing on tap. Status "10" shows mCha, which opens a logistics page in AboutMeActivity, along
 * with mSure. Any other status shows mCha, which calls the cancel listener. The cancel and pay
 * listeners reuse OrderAdapter's interfaces and come from setOnChaListener and setOnSureListener;
 * these must be called before a matching tap can happen.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.my.AboutMeActivity;
import com.evtavio.boaidjk.bean.OrderBean;
import com.evtavio.boaidjk.bean.OrderItemBean;

import java.util.List;

public class IntegralDuiListAdapter extends RecyclerView.Adapter<IntegralDuiListAdapter.MyViewHolder> {
    private Context            context;
    private List<OrderBean>    data;
    /**
     * Receives taps on mCha for rows whose status is neither "5" nor "10".
     */
    private OrderAdapter.OnCancelListener   onCancelListener;
    /**
     * Receives taps on mSure, which is visible only for status "10".
     */
    private OrderAdapter.OnPayListener onPayListener;

    public IntegralDuiListAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dui_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the first OrderItemBean is displayed, so every order needs a non-empty sonlist; an
        // empty one makes get(0) throw IndexOutOfBoundsException.
        List<OrderItemBean> list = data.get(position).getSonlist();
        // The 订单号： prefix labels the order number, so order_sn "A123" shows as "订单号：A123".
        holder.mTime.setText("订单号：" + data.get(position).getOrder_sn());
        Glide.with(context).load(list.get(0).getOriginal_img()).placeholder(R.mipmap.home_ad).into(holder.mIv);
        holder.mTitle.setText(list.get(0).getGoods_name());
        // goods_price of the first item gets the 积分 suffix, so 300 displays as "300积分".
        holder.mIntegral.setText(list.get(0).getGoods_price() + "积分");
        // Statuses are compared as exact strings, so "05" or " 5" falls to the final branch, and a
        // null status throws NullPointerException.
        if (data.get(position).getOrder_status().equals("5")) {
            holder.mCha.setText("等待发货");
            holder.mCha.setVisibility(View.VISIBLE);
            holder.mSure.setVisibility(View.GONE);
        } else if (data.get(position).getOrder_status().equals("10")) {
            holder.mCha.setText("查看物流");
            holder.mCha.setVisibility(View.VISIBLE);
            // Status "10" is the only case that makes mSure visible. The other branches set it to
            // GONE so a recycled row does not keep it.
            holder.mSure.setVisibility(View.VISIBLE);
        } else {
            holder.mCha.setText("删除记录");
            holder.mCha.setVisibility(View.VISIBLE);
            holder.mSure.setVisibility(View.GONE);
        }
        // The status is read again at tap time from the list at the bound position, not taken from
        // the label set during binding.
        holder.mCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Waiting for shipment: nothing to do
                if (!data.get(position).getOrder_status().equals("5")) {
                    if (data.get(position).getOrder_status().equals("10")) {
                        Intent intent = new Intent();
                        intent.setClass(context, AboutMeActivity.class);
                        intent.putExtra("title", "查看物流");
                        // The url extra comes from getWuliu_webUrl, and the title extra matches
                        // the mCha label.
                        intent.putExtra("url", data.get(position).getWuliu_webUrl());
                        context.startActivity(intent);
                    } else {
                        // Every status other than "5" and "10" ends here with the bound position.
                        onCancelListener.onCancelClick(position);
                    }
                }
            }
        });
        holder.mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A GONE view takes no taps, so this call comes only from rows with status "10".
                onPayListener.onPayClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dui_list_iv)
        ImageView mIv;
        @BindView(R.id.dui_list_title)
        TextView  mTitle;
        @BindView(R.id.dui_list_time)
        TextView  mTime;
        @BindView(R.id.dui_list_integral)
        TextView  mIntegral;
        @BindView(R.id.dui_list_cha)
        TextView  mCha;
        @BindView(R.id.dui_list_sure)
        TextView  mSure;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Named after the mCha view. The listener is read when the tap happens, so setting it after
     * binding still takes effect.
     */
    public void setOnChaListener(OrderAdapter.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Read at tap time by every row's mSure handler.
     */
    public void setOnSureListener(OrderAdapter.OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }
}
