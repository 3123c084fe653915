/*
 * Lists HomeGoodsBean goods in a RecyclerView, and each row shows an image, the goods name and the
 * price. A row has two tap paths: the mInput view passes the position to the InputCart callback,
 * and the whole row passes view and position to the OnRecyclerViewItemClickListener. The mInput
 * handler is attached on every bind and calls inputCart directly, so setInputCart must be called
 * before any mInput can be tapped.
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
import com.evtavio.boaidjk.bean.HomeGoodsBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeMemBerShopAdapter extends RecyclerView.Adapter<HomeMemBerShopAdapter.MyViewHolder> {

    private Context context;
    private List<HomeGoodsBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;  //Item的点击事件

    public HomeMemBerShopAdapter(Context context, List<HomeGoodsBean> data) {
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
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_member_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so a row that is
        // not served from memory loads its image again. home_ad shows until the load finishes.
        Glide.with(context)
                .load(data.get(position).getOriginal_img())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mTitle.setText(data.get(position).getGoods_name());
        // The ￥ sign is prefixed to shop_price, so 9.9 displays as "￥9.9".
        holder.mPrice.setText("￥" + data.get(position).getShop_price());
        // This handler reads the inputCart field only when tapped, so a callback set after binding
        // still takes effect.
        holder.mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputCart.inputCart(position);
            }
        });
        // The row listener, unlike the cart one, is attached only if set before this bind.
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
        // A null list is treated as empty, so no row is bound from it.
        return data != null ? data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_member_iv)
        ImageView  mIv;
        @BindView(R.id.item_home_member_title)
        TextView   mTitle;
        @BindView(R.id.item_home_member_price)
        TextView   mPrice;
        @BindView(R.id.item_home_member_input)
        ImageView  mInput;
        @BindView(R.id.item_home_member)
        LinearLayout       mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //添加购物车
    public interface InputCart {
        /**
         * Receives the adapter position of the row whose mInput was tapped. The receiver maps the
         * position back to the list it gave the adapter.
         */
        void inputCart(int position);
    }

    /**
     * Read at tap time by every row's mInput handler.
     */
    private InputCart inputCart;

    public void setInputCart(InputCart inputCart) {
        this.inputCart = inputCart;
    }
}
