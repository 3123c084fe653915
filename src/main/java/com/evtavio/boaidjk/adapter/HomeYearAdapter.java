/*
 * Shows HomeYearBean entries in a RecyclerView as rows with a logo and a name. MyViewHolder binds
 * the row views through ButterKnife. onBindViewHolder loads the logo with Glide, sets the name
 * and, when a listener was set beforehand, routes taps on the row to
 * OnRecyclerViewItemClickListener with the bound position. The list passed to the constructor is
 * kept by reference and read on each bind.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.HomeYearBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeYearAdapter extends RecyclerView.Adapter<HomeYearAdapter.MyViewHolder> {
    private Context context;
    private List<HomeYearBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;  //Item的点击事件

    public HomeYearAdapter(Context context, List<HomeYearBean> data) {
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
        // attachToRoot is false because the RecyclerView adds the inflated row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_year, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Logos skip Glide's disk cache through DiskCacheStrategy.NONE, and home_ad shows until
        // the logo arrives.
        Glide.with(context)
                .load(data.get(position).getLogo())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.home_ad)
                .into(holder.mIv);
        holder.mTitle.setText(data.get(position).getName());
        // No handler is attached when the listener is null, so a recycled row can keep a handler
        // from an earlier bind.
        if (onRecyclerViewItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerViewItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data != null ? data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_year_iv)
        ImageView  mIv;
        @BindView(R.id.item_home_year_title)
        TextView   mTitle;
        @BindView(R.id.item_home_year)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
