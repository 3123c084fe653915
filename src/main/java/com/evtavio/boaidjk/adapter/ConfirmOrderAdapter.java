/*
 * Lists the cart lines on an order confirmation screen. Each row shows the goods image, price,
 * quantity, name and, when present, the spec text. The rows are display only, since no click
 * handler is set.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.CartBean;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.MyViewHolder>{

    private Context context;
    private List<CartBean> data;

    public ConfirmOrderAdapter(Context context, List<CartBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_confirm_order,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CartBean cartBean = data.get(position);
        // Loads like the other goods lists, with the home_ad placeholder and disk caching turned
        // off.
        Glide.with(context)
                .load(cartBean.getGoods_image())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        // Price, quantity and name are shown as the bean returns them, with no currency sign or
        // count label added.
        holder.mPrice.setText(cartBean.getGoods_price());
        holder.mNum.setText(cartBean.getGoods_num());
        holder.mTitle.setText(cartBean.getGoods_name());
        // A null spec and an empty spec both hide the spec line, so the row collapses instead of
        // showing a label with nothing after it.
        if(cartBean.getSpec_key_name() == null || cartBean.getSpec_key_name().equals("")){
            holder.mGuige.setVisibility(View.GONE);
        }else {
            // VISIBLE is set again because a recycled holder may come from a row that had hidden
            // the spec line.
            holder.mGuige.setVisibility(View.VISIBLE);
            // Adds a label before the spec text, so a spec of red shows as 规格参数：red.
            holder.mGuige.setText("规格参数："+cartBean.getSpec_key_name());
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_confirm_order_iv)
        ImageView mIv;
        @BindView(R.id.item_confirm_order_price)
        TextView mPrice;
        @BindView(R.id.item_confirm_order_num)
        TextView mNum;
        @BindView(R.id.item_confirm_order_title)
        TextView mTitle;
        @BindView(R.id.item_confirm_order_guige)
        TextView mGuige;
        @BindView(R.id.item_confirm_order)
        RelativeLayout mItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
