/*
 * Shows VideoCateBean categories as a single-select list, each row labelled with getClass_title.
 * The field position marks the selected row, and onBindViewHolder shows the marker view only on
 * that row. setBackgroundColor moves the selection and rebinds every row. Row taps go to the
 * listener with the row index, but the adapter never changes the selection itself, so the
 * listener's owner has to call setBackgroundColor to move the marker.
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
import com.evtavio.boaidjk.bean.VideoCateBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class HealthClassAdapter extends RecyclerView.Adapter<HealthClassAdapter.MyViewHolder> {

    private Context context;
    private List<VideoCateBean> data;
    /**
     * Selected row index. It starts at 0 by field default, so the first row is marked until
     * setBackgroundColor is called, and an index outside the list marks no row.
     */
    private int position;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public HealthClassAdapter(Context context, List<VideoCateBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_city, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if(this.position == position){
            // Both branches set visibility, so a recycled holder that was the selected row loses
            // its marker.
            holder.itemCityV.setVisibility(View.VISIBLE);
        }else{
            holder.itemCityV.setVisibility(View.GONE);
        }
        holder.itemCityTv.setText(data.get(position).getClass_title());
        holder.itemCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any row is tapped.
                onRecyclerViewItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    //设置选中项
    public void setBackgroundColor(int position){
        this.position = position;
        // Rebinding every row hides the old marker and shows the new one. For example, moving from
        // 0 to 2 hides row 0's marker and shows row 2's.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_city_tv)
        TextView itemCityTv;
        @BindView(R.id.item_city)
        RelativeLayout itemCity;
        @BindView(R.id.item_city_v)
        View itemCityV;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
