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
import com.evtavio.boaidjk.bean.ImagesListBean;

import java.util.List;

/**
 * The picture banner at the top of a goods detail page.
 * The banner is endless: position n shows picture n modulo the list size, so callers start it in
 * the middle and page forward forever.
 */
public class ShopTopBannerAdapter extends RecyclerView.Adapter<ShopTopBannerAdapter.MyViewHolder> {

    private Context context;
    private List<ImagesListBean> data;

    public ShopTopBannerAdapter(Context context, List<ImagesListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int index = position % data.size();
        Glide.with(context)
                .load(data.get(index).getImage_url())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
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
