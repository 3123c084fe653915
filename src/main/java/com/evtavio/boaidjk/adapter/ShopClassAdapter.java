/*
 * Shows a list of SortClassBean items in a RecyclerView, one row per item with its name and title.
 * Rows are inflated from item_shop_4 and bound by position. If a click listener has been set,
 * tapping a row reports the view and its position to it. The listener must be set before rows are
 * bound, because onBindViewHolder only attaches click handlers when one is present.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.SortClassBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 商城：分类界面
 */

public class ShopClassAdapter extends RecyclerView.Adapter<ShopClassAdapter.MyViewHolder> {
    private Context context;
    private List<SortClassBean> data;
    /**
     * Stays null until setOnItemClickListener runs; while it is null, bound rows get no click
     * handler.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public ShopClassAdapter(Context context, List<SortClassBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still takes the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_4, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mName.setText(data.get(position).getName());
        holder.mContent.setText(data.get(position).getTitle());
        if (onRecyclerViewItemClickListener!=null){
            holder.itemShop4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return data != null ? data.size() : 0;
    }

    /**
     * Holds the three row views, which ButterKnife.bind fills through the matching binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop4_name)
        TextView mName;
        @BindView(R.id.item_shop4_content)
        TextView mContent;
        @BindView(R.id.item_shop_4)
        RelativeLayout itemShop4;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
