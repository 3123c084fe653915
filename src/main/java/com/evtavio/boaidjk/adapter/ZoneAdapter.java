/*
 * Lists zone goods in a RecyclerView: each item_zone row shows the goods picture, name,
 * guige_title and price, and opens ZoneShopDetailsActivity for that goods when tapped.
 * onCreateViewHolder inflates the row and MyViewHolder binds its five views; onBindViewHolder
 * fills them from the list entry at its position and sets the click listener. The list is held by
 * reference from the constructor.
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
import com.evtavio.boaidjk.activity.ZoneShopDetailsActivity;
import com.evtavio.boaidjk.bean.ShopGoodsBean;

import java.util.List;

/**
 * Goods of a zone. Tapping one opens the zone's goods detail page.
 */
public class ZoneAdapter extends RecyclerView.Adapter<ZoneAdapter.MyViewHolder> {

    private Context context;
    private List<ShopGoodsBean> data;

    public ZoneAdapter(Context context, List<ShopGoodsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide shows home_ad until the picture loads and keeps nothing on disk, so a picture is
        // fetched again once it leaves memory.
        Glide.with(context)
                .load(data.get(position).getOriginal_img())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mTitle.setText(data.get(position).getGoods_name());
        holder.mContent.setText(data.get(position).getGuige_title());
        // The price is shown as text after the ￥ sign, e.g. shop_price "39.90" becomes "￥39.90".
        holder.mPrice.setText("￥" + data.get(position).getShop_price());
        // A fresh listener replaces the one from the holder's previous position, so a recycled row
        // opens the goods it now shows.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page's fragments read "goods_id" and "cate_id".
                Intent intent = new Intent(context, ZoneShopDetailsActivity.class);
                intent.putExtra("goods_id", data.get(position).getGoods_id());
                // The value is cat_id but the extra key is cate_id.
                intent.putExtra("cate_id", data.get(position).getCat_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_zone_iv)
        ImageView mIv;
        @BindView(R.id.item_zone_title)
        TextView mTitle;
        @BindView(R.id.item_zone_content)
        TextView mContent;
        @BindView(R.id.item_zone_price)
        TextView mPrice;
        @BindView(R.id.item_zone)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
