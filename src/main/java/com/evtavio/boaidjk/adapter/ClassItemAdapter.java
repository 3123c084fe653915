/*
 * Shows each ClassItem's name and wires a click on the name view to an optional
 * OnRecyclerViewItemClickListener. The click handler reads the listener field when the tap
 * happens, so a listener set after binding still receives taps, and setting null turns them off.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.ClassRightBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * The sub-categories of one category heading, one name per cell. A tap reports the cell's position
 * to the listener.
 */
public class ClassItemAdapter extends RecyclerView.Adapter<ClassItemAdapter.MyViewHolder> {

    private Context context;
    private List<ClassRightBean.ClassRightDetailX.ClassRightItem.ClassItem> data;
    /**
     * Null until setOnItemClickListener is called; taps are ignored meanwhile.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public ClassItemAdapter(Context context, List<ClassRightBean.ClassRightDetailX.ClassRightItem.ClassItem> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null data list is never indexed here, because getItemCount reports 0 for it.
        holder.mName.setText(data.get(position).getName());
        // Only the name view is clickable, and each bind replaces the handler left by the holder's
        // previous position.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // Sends the position captured at bind time, which is the index into data.
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_class_item_name)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
