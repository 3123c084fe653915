/*
 * Shows health articles from a list of YangHotBean, each row with a picture, creation time, title
 * and description. Binding loads the picture with Glide and sets the three texts. Tapping a row
 * opens AboutMeActivity, passing a fixed title and the article's web URL as extras. It takes no
 * click listener; each row starts the activity itself.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.evtavio.boaidjk.activity.my.AboutMeActivity;
import com.evtavio.boaidjk.bean.YangHotBean;

import java.util.List;

/**
 * 展风采：健康界面
 */

public class YangHotAdapter extends RecyclerView.Adapter<YangHotAdapter.MyViewHolder> {
    private Context context;
    private List<YangHotBean> data;

    public YangHotAdapter(Context context, List<YangHotBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yang_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // bean is final so the click handler can read the URL of the item bound at this position.
        final YangHotBean bean = data.get(position);
        // The home_ad image shows until loading finishes; DiskCacheStrategy.NONE keeps Glide from
        // writing the image to its disk cache, so it is fetched again once it is no longer in
        // memory.
        Glide.with(context).load(bean.getA_pic())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mTime.setText(bean.getCreatetime());
        holder.mTitle.setText(bean.getA_title());
        holder.mContent.setText(bean.getDescription());
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, AboutMeActivity.class);
                // The extras go under the keys "title" and "url"; the title is the same for every
                // article.
                intent.putExtra("title","健康知识");
                intent.putExtra("url",bean.getWeburl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_hot_iv)
        ImageView mIv;
        @BindView(R.id.item_hot_time)
        TextView mTime;
        @BindView(R.id.item_hot_title)
        TextView mTitle;
        @BindView(R.id.item_hot_content)
        TextView mContent;
        @BindView(R.id.item_hot)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
