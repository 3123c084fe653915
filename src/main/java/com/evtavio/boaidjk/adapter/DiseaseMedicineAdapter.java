/*
 * Shows an accordion-style list in which at most one row is expanded at a time. The field position
 * holds the expanded row index and starts at 0. onBindViewHolder gives that row a down arrow and a
 * visible nested grid, and gives every other row a right arrow and a hidden grid. A tap on a row
 * header is passed to the listener with the row index. The adapter never changes the expanded row
 * on its own, so the listener's owner must call setUnfoldPosition to expand another row.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseMedicineAdapter extends RecyclerView.Adapter<DiseaseMedicineAdapter.MyViewHolder> {

    private Context context;
    private List data;
    /**
     * Index of the expanded row. A value outside 0 to getItemCount()-1, such as -1, leaves every
     * row collapsed because no position matches.
     */
    private int position;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * Grid adapter of the most recently bound expanded row, replaced on each such bind.
     */
    private DiseaseItemAdapter adapter;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public DiseaseMedicineAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        position = 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disease, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if(this.position == position){
            holder.itemDiseaseRight.setImageResource(R.mipmap.down);
            holder.mRecycler.setVisibility(View.VISIBLE);
            // The grid is filled with the integers 0 to 11, so 12 cells in 3 columns make 4 rows.
            // The contents of data play no part here.
            List list = new ArrayList();
            for (int i = 0; i < 12; i++) {
                list.add(i);
            }
            adapter = new DiseaseItemAdapter(context,list);
            // A fresh GridLayoutManager and adapter are set on each bind, so a recycled holder
            // never keeps a grid from an earlier row.
            holder.mRecycler.setLayoutManager(new GridLayoutManager(context,3));
            holder.mRecycler.setAdapter(adapter);
        }else{
            holder.itemDiseaseRight.setImageResource(R.mipmap.toright);
            holder.mRecycler.setVisibility(View.GONE);
        }

        holder.itemDiseaseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    //设置展开位置
    public void setUnfoldPosition(int position){
        this.position = position;
        // A full refresh rebinds both the previously expanded row and the new one.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_disease_title)
        TextView itemDiseaseTitle;
        @BindView(R.id.item_disease_right)
        ImageView itemDiseaseRight;
        @BindView(R.id.item_disease_rl)
        RelativeLayout itemDiseaseRl;
        @BindView(R.id.item_disease_recycler)
        CustomRecyclerView mRecycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
