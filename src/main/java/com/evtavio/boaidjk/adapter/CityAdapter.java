/*
 * Lists rows in a RecyclerView and marks one of them. The row whose index equals the stored
 * position shows its item_city_v view, and every other row hides it. The row text is built only
 * from the index, so the list's elements are used just for the count; a three-element list shows
 * the label followed by 0, 1 and 2. A tap reports the row index to the item click listener.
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
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {
    private Context context;
    private List data;
    /**
     * Index of the marked row. It starts at 0, so the first row is marked before
     * setBackgroundColor is ever called.
     */
    private int position;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public CityAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itme_city, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set the visibility, so a recycled holder never keeps the marker from the
        // row it showed before.
        if (this.position == position){
            holder.itemCityV.setVisibility(View.VISIBLE);
        }else{
            holder.itemCityV.setVisibility(View.GONE);
        }
        holder.itemCityTv.setText("城市" + position);
        holder.itemCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so setOnItemClickListener must be called before any
                // row is tapped.
                onRecyclerViewItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Only moves the marker to the given index and redraws all rows; an index outside the list
     * leaves no row marked.
     */
    public void setBackgroundColor(int position){
        this.position = position;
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
