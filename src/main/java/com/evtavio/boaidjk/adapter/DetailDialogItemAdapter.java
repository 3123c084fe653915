/*
 * Shows a list of ShopDetailBean.ShopDetailX.GuiGeList.GuiGeListX entries as selectable rows, each
 * with the entry's item text. A row gets a green background when its if_select value is "1".
 * onCreateViewHolder inflates the row layout, MyViewHolder gets its views through ButterKnife, and
 * onBindViewHolder fills them. Each row tap goes to the listener set through
 * setOnItemClickListener, together with the tapped view and the row position. The constructor
 * keeps the caller's list rather than a copy, so later changes to that list appear once the caller
 * notifies the adapter.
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
import com.evtavio.boaidjk.bean.ShopDetailBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class DetailDialogItemAdapter extends RecyclerView.Adapter<DetailDialogItemAdapter.MyViewHolder> {

    private Context context;
    private List<ShopDetailBean.ShopDetailX.GuiGeList.GuiGeListX> data;
    /**
     * onBindViewHolder's click handler calls this without a null check, so it must be set before
     * any row is tapped.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener click){
        onRecyclerViewItemClickListener = click;
    }

    public DetailDialogItemAdapter(Context context, List<ShopDetailBean.ShopDetailX.GuiGeList.GuiGeListX> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disease_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mTv.setText(data.get(position).getItem());
        // The flag is compared as a string: "1" gives the green shape and any other value gives
        // the default shape. Both branches set a background, so a recycled holder never keeps the
        // previous row's look.
        if(data.get(position).getIf_select().equals("1")){
            holder.mItem.setBackgroundResource(R.drawable.shape_green_5);
        }else{
            holder.mItem.setBackgroundResource(R.drawable.shape_item_dis);
        }
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null != data ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_disease_item_tv)
        TextView mTv;
        @BindView(R.id.item_disease_item)
        RelativeLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
