package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.HomeImagesBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * The home page banner of advert pictures; a tap reports the picture to the listener.
 * The banner is endless: position n shows picture n modulo the list size, so callers start it in
 * the middle and page forward forever.
 */
public class HomeContentBannerAdapter extends RecyclerView.Adapter<HomeContentBannerAdapter.MyViewHolder> {

    private Context context;
    private List<HomeImagesBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public HomeContentBannerAdapter(Context context, List<HomeImagesBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final int index = position % data.size();
        Glide.with(context)
                .load(data.get(index).getPic())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the picture's index in the list, not the endless position.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing.
        return data != null && data.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner_iv)
        ImageView mIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
