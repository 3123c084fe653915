/*
 * Lists videos from YangVideoBean items; each row shows a thumbnail, category title, video title,
 * creation time, keywords and description. Binding loads the thumbnail with Glide and fills the
 * five texts from the item at the given position. When an item click listener is set, tapping the
 * row reports the view and that position, and the caller decides what the tap does.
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
import com.evtavio.boaidjk.bean.YangVideoBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 展风采：videoList界面
 */

public class YangVideoAdapter extends RecyclerView.Adapter<YangVideoAdapter.MyViewHolder> {
    private Context context;
    private List<YangVideoBean> data;
    /**
     * Null until setOnItemClickListener runs; rows bound before then get no click handler, so set
     * it before rows are bound.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public YangVideoAdapter(Context context, List<YangVideoBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yang_video, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // home_ad shows while the thumbnail loads. With DiskCacheStrategy.NONE Glide writes
        // nothing to disk, so an image is fetched again once it leaves memory.
        Glide.with(context).load(data.get(position).getA_pic())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        // Field mapping: the bean's class_title goes to mTitle and its a_title to mName, while
        // keywords and description fill the two pop text views.
        holder.mTitle.setText(data.get(position).getClass_title());
        holder.mName.setText(data.get(position).getA_title());
        holder.mTime.setText(data.get(position).getCreatetime());
        holder.mPopName.setText(data.get(position).getKeywords());
        holder.mPopPosition.setText(data.get(position).getDescription());
        if (onRecyclerViewItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound.
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind through YangVideoAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_video_title)
        TextView mTitle;
        @BindView(R.id.item_video_name)
        TextView mName;
        @BindView(R.id.item_video_time)
        TextView mTime;
        @BindView(R.id.item_video_iv)
        ImageView mIv;
        @BindView(R.id.item_video_pop_name)
        TextView mPopName;
        @BindView(R.id.item_video_pop_position)
        TextView mPopPosition;
        @BindView(R.id.item_video)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
