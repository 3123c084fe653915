/*
 * Lists the goods in a category, with each row showing an image loaded by Glide, the goods name,
 * the spec title and the price. Tapping the row opens ShopDetailsActivity with the goods and
 * category ids. Tapping the add icon passes the row position to the InputCart callback set through
 * setInputCart, whose interface type comes from HomeMemBerShopAdapter.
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
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.bean.ShopGoodsBean;

import java.util.List;

public class ClassSecondAdapter extends RecyclerView.Adapter<ClassSecondAdapter.MyViewHolder>{

    private Context context;
    private List<ShopGoodsBean> data;
    public ClassSecondAdapter(Context context, List<ShopGoodsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_secon,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // home_ad shows until the request finishes. Because the holder's ImageView is the target,
        // a recycled row's earlier request is replaced by this one.
        Glide.with(context)
                .load(data.get(position).getOriginal_img())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                .into(holder.mIv);
        holder.mTitle.setText(data.get(position).getGoods_name());
        holder.mContent.setText(data.get(position).getGuige_title());
        // Adds the full-width yen sign before the price, so a price of 12.50 shows as ￥12.50.
        holder.mPrice.setText("￥"+data.get(position).getShop_price());
        holder.itemClassSecon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // Both ids are read when the row is tapped, from the data list at the position
                // captured when the row was bound.
                intent.putExtra("goods_id",data.get(position).getGoods_id());
                intent.putExtra("cate_id",data.get(position).getCat_id());
                context.startActivity(intent);
            }
        });
        holder.mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The callback must be set through
                // setInputCart before the icon is tapped.
                inputCart.inputCart(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Add-to-cart callback, using the interface declared in HomeMemBerShopAdapter.
     */
    private HomeMemBerShopAdapter.InputCart inputCart;
    public void setInputCart(HomeMemBerShopAdapter.InputCart inputCart){
        this.inputCart = inputCart;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_class_second_iv)
        ImageView mIv;
        @BindView(R.id.item_class_second_title)
        TextView mTitle;
        @BindView(R.id.item_class_second_content)
        TextView mContent;
        @BindView(R.id.item_class_secon_price)
        TextView mPrice;
        @BindView(R.id.item_class_second_input)
        ImageView mInput;
        @BindView(R.id.item_class_secon)
        LinearLayout itemClassSecon;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
