/*
 * Shows IntegralShopListBean items in a RecyclerView. onCreateViewHolder inflates one row layout,
 * MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills them from the bean
 * at that position. The adapter keeps the caller's list reference and reads it on every bind and
 * count, so changes to that list appear once the adapter is notified. A listener set through
 * setOnItemClickListener receives the tapped view and the row position.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.IntegralShopListBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeIntegralShopAdapter extends RecyclerView.Adapter<HomeIntegralShopAdapter.MyViewHolder> {
    private Context                        context;                      //上下文
    private List<IntegralShopListBean>     data;                         //数据
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;  //Item的点击事件

    public HomeIntegralShopAdapter(Context context, List<IntegralShopListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * 设置点击事件的方法
     *
     * @param onRecyclerViewItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the layout's own layout params apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_integral_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        IntegralShopListBean bean = data.get(position);
        Glide.with(context)
                .load(bean.getOriginal_img())
                .placeholder(R.mipmap.home_ad)
                .into(holder.mIv);
        // An is_over of 0 selects home_dui, and any other value selects home_yi_dui, so both row
        // states always set an image.
        if (bean.getIs_over() == 0) {
            holder.mDui.setImageResource(R.mipmap.home_dui);
        } else {
            holder.mDui.setImageResource(R.mipmap.home_yi_dui);
        }
        holder.mTitle.setText(bean.getAct_name());
        // The 分 suffix is appended to act_jifen, so a value of 200 shows as "200分".
        holder.mPrice.setText(bean.getAct_jifen() + "分");
        // The listener is read at bind time, so one set after rows were bound reaches them only
        // when they are rebound. With no listener, a recycled row keeps any handler from an
        // earlier bind.
        if (onRecyclerViewItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was bound.
                    onRecyclerViewItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return data != null ? data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.integral_shop_iv)
        ImageView mIv;
        @BindView(R.id.integral_shop_title)
        TextView mTitle;
        @BindView(R.id.integral_shop_price)
        TextView mPrice;
        @BindView(R.id.integral_shop_dui)
        ImageView mDui;
        @BindView(R.id.integral_shop_item)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
