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

import java.util.List;

/**
 * Cells of the paged shortcut grid, each as wide as given (a quarter of the screen). The list only
 * decides how many cells there are; cell n reads "分类n". Taps are handled by the grid view.
 */
public class HomeItemTopAdapter extends RecyclerView.Adapter<HomeItemTopAdapter.MyViewHolder> {

    private Context context;
    private List data;
    private int width;

    public HomeItemTopAdapter(Context context, List data, int width) {
        this.context = context;
        this.data = data;
        this.width = width;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_grid, parent, false);
        view.getLayoutParams().width = width;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mName.setText("分类" + position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_top_grid_name)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
