/*
 * Displays ShopDetailTuiBean.ShopDetailTuiX goods in a RecyclerView, one row per list element.
 * Each bind loads the picture, sets the name and builds a price string. Rows carry no click
 * handling.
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
import com.evtavio.boaidjk.bean.ShopDetailTuiBean;

import java.util.List;

/**
 * Recommended goods under a goods detail page: picture, name and price.
 */
public class ShopMatchAdapter extends RecyclerView.Adapter<ShopMatchAdapter.MyViewHolder> {

    private Context context;
    private List<ShopDetailTuiBean.ShopDetailTuiX> data;

    public ShopMatchAdapter(Context context, List<ShopDetailTuiBean.ShopDetailTuiX> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_5, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Picture from getOriginal_img, not disk cached, with the home_ad placeholder while it
        // loads.
        Glide.with(context)
                .load(data.get(position).getOriginal_img())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mTitle.setText(data.get(position).getGoods_name());
        // The price gets the full-width ￥ sign by plain string concatenation, e.g. a price of
        // 59.00 shows as ￥59.00; no number formatting is applied.
        holder.mPrice.setText("￥" + data.get(position).getShop_price());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop5_iv)
        ImageView mIv;
        @BindView(R.id.item_shop5_title)
        TextView mTitle;
        @BindView(R.id.item_shop5_price)
        TextView mPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
