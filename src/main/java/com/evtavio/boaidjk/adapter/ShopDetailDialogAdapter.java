/*
 * Lists specification groups (GuiGeList) for a price dialog; each row shows a group title above a
 * three-column grid of that group's options. Each bind builds a nested DetailDialogItemAdapter
 * over a copy of the group's option list. Tapping an option sets its if_select to "1" and every
 * other option in that group to "0", reports the group and option indices through
 * OnChildItemListener, then redraws every group. getListData exposes the backing list, whose
 * option objects carry the selection flags.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.ShopDetailBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城：dialog价格弹框适配器
 */

public class ShopDetailDialogAdapter extends RecyclerView.Adapter<ShopDetailDialogAdapter.MyViewHolder> {
    private Context context;
    /**
     * Must be set with setOnChildItemListener before any option is tapped, because the click
     * handler calls it directly.
     */
    private OnChildItemListener onChildItemListener;
    private List<ShopDetailBean.ShopDetailX.GuiGeList> data;

    public ShopDetailDialogAdapter(Context context, List<ShopDetailBean.ShopDetailX.GuiGeList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_right, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mName.setText(data.get(position).getTitle());
        // The copy is a new list but holds the same option objects, so setIf_select also changes
        // the beans inside data, and a selection survives rebinding.
        final List<ShopDetailBean.ShopDetailX.GuiGeList.GuiGeListX> list = new ArrayList<>();
        list.addAll(data.get(position).getSonlist());
        DetailDialogItemAdapter adapter = new DetailDialogItemAdapter(context, list);
        // Lays the options out three per grid row.
        holder.mRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        holder.mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // Example: with four options and childPosition 2, options 0, 1 and 3 get "0" and
                // option 2 gets "1", so at most one option per group is selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == childPosition) {
                        list.get(i).setIf_select("1");
                    } else {
                        list.get(i).setIf_select("0");
                    }
                }
                //把点击的大小item位置传过去
                onChildItemListener.ChildItemListener(position, childPosition);
                // Redraws all groups, so each group's nested grid is rebuilt from the updated
                // flags.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the same list passed to the constructor, including the selection flags set by taps.
     */
    public List<ShopDetailBean.ShopDetailX.GuiGeList> getListData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setOnChildItemListener(OnChildItemListener onChildItemListener) {
        this.onChildItemListener = onChildItemListener;
    }

    /**
     * Callback for option taps in any group.
     */
    public interface OnChildItemListener {
        /**
         * position is the group index and childPosition is the option index inside that group.
         */
        void ChildItemListener(int position, int childPosition);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_class_right_name)
        TextView mName;
        @BindView(R.id.item_class_right_recycler)
        CustomRecyclerView mRecycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
