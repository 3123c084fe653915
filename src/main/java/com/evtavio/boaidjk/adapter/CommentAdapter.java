/*
 * Lists reviews. Each row shows the comment text, the user name, the creation time, and a
 * star-rating image that Glide loads from the comment's getXingji_pic. The rows are display only,
 * since no click handler is set.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyVIewHolder>{

    private Context context;
    private List<CommentBean> data;

    public CommentAdapter(Context context, List<CommentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyVIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyVIewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(MyVIewHolder holder, int position) {
        // Reads the bean once and uses it for all four views.
        CommentBean comment = data.get(position);
        holder.mTitle.setText(comment.getContent());
        holder.mName.setText(comment.getUser_name());
        holder.mTime.setText(comment.getCreatetime());
        // The rating comes as an image address, not a number, so it loads like any picture, with
        // home_ad showing until it arrives.
        Glide.with(context)
                .load(comment.getXingji_pic())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                .into(holder.mStar);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    static class MyVIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comment_title)
        TextView mTitle;
        @BindView(R.id.item_comment_star)
        ImageView mStar;
        @BindView(R.id.item_comment_name)
        TextView mName;
        @BindView(R.id.item_comment_time)
        TextView mTime;
        public MyVIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
