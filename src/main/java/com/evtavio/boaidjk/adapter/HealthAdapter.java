/*
 * Lists YangHotBean articles, each row showing a picture, a title, a creation time and a
 * description. onCreateViewHolder inflates the row layout, MyViewHolder connects its views through
 * ButterKnife, and onBindViewHolder reads the bean at the row index once and fills every view from
 * it. Row taps go to the listener given to setOnItemClickListener, together with the row position.
 * This only works for rows bound after the listener was set.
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
import com.evtavio.boaidjk.bean.YangHotBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

//健康文章 适配器
public class HealthAdapter extends RecyclerView.Adapter<HealthAdapter.MyViewHolder> {

    private Context context;
    private List<YangHotBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public HealthAdapter(Context context, List<YangHotBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        YangHotBean bean =  data.get(position);
        // Glide shows the home_ad placeholder while loading. DiskCacheStrategy.NONE keeps the
        // picture out of the disk cache, so it is fetched again whenever it is not held in memory.
        Glide.with(context).load(bean.getA_pic()).placeholder(R.mipmap.home_ad).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.mIv);
        holder.mTitle.setText(bean.getA_title());
        holder.mTime.setText(bean.getCreatetime());
        holder.mContent.setText(bean.getDescription());

        // Without a listener the row gets no handler from this bind, so taps on it are not
        // reported.
        if(null != onRecyclerViewItemClickListener){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return null != data ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_health)
        LinearLayout mItem;
        @BindView(R.id.item_health_iv)
        ImageView mIv;
        @BindView(R.id.item_health_title)
        TextView mTitle;
        @BindView(R.id.item_health_time)
        TextView mTime;
        @BindView(R.id.item_health_content)
        TextView mContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
