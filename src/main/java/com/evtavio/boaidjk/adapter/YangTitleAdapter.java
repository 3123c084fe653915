/*
 * Drives a side list of VideoCateBean category titles in which one row is highlighted. The adapter
 * keeps the highlighted index in position; setBackgroundColor changes it and redraws every row.
 * Binding paints the matching row with title_top and the rest white. Taps go to the optional item
 * click listener with the row's index, and the caller decides whether to call setBackgroundColor.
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

/**
 * 展风采：左侧titile
 */

public class YangTitleAdapter extends RecyclerView.Adapter<YangTitleAdapter.MyViewHolder> {
    private Context context;
    private List<VideoCateBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;
    /**
     * Index of the highlighted row. It defaults to 0, so the first category is highlighted until
     * setBackgroundColor is called.
     */
    private int position;

    public YangTitleAdapter(Context context, List<VideoCateBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches set the background, so a recycled holder never keeps a highlight from
        // another position.
        if (this.position == position) {
            holder.itemCity.setBackgroundResource(R.color.title_top);
        } else {
            holder.itemCity.setBackgroundResource(R.color.white);
        }
        holder.itemCityTv.setText(data.get(position).getClass_title());
        if (onRecyclerViewItemClickListener != null) {
            holder.itemCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_city_tv)
        TextView itemCityTv;
        @BindView(R.id.item_city)
        RelativeLayout itemCity;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Example: after setBackgroundColor(2), the next bind paints row 2 title_top and rows 0, 1 and
     * 3 white. A value outside the list range leaves every row white.
     */
    public void setBackgroundColor(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
