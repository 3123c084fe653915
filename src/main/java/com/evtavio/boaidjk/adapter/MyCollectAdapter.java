/*
 * Shows CollectBean items as rows with an image, a ￥ price, a name and an input icon. The list is
 * kept by reference and read on each bind. Two optional callbacks are set separately: the row
 * click listener gets the view and the position, and the InputCart callback gets only the position
 * when the icon is tapped. Each one is attached only if it was set before the row is bound.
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
import com.evtavio.boaidjk.bean.CollectBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.MyViewHolder> {

    private Context context;
    private List<CollectBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;
    /**
     * Null until setInputCart is called. While it is null, rows get no handler on mInput.
     */
    private HomeMemBerShopAdapter.InputCart inputCart = null;

    public MyCollectAdapter(Context context, List<CollectBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // DiskCacheStrategy.NONE keeps Glide from storing this image on disk, so each load fetches
        // it again. home_ad shows until the load finishes.
        Glide.with(context).load(data.get(position).getOriginal_img()).placeholder(R.mipmap.home_ad).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.mIv);
        // The price is prefixed with ￥, so a shop_price of 99.00 shows as "￥99.00".
        holder.mPrice.setText("￥" + data.get(position).getShop_price());
        holder.mTitle.setText(data.get(position).getGoods_name());
        if (null != inputCart) {
            holder.mInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time to the InputCart callback.
                    inputCart.inputCart(position);
                }
            });
        }
        if (null != onRecyclerViewItemClickListener) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row click reports the bound position together with the clicked view.
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the data.get calls above are never reached.
        return data != null ? data.size() : 0;
    }

    /**
     * Must be called before rows are bound, since onBindViewHolder checks this field only at bind
     * time.
     */
    public void setInputCart(HomeMemBerShopAdapter.InputCart inputCart) {
        this.inputCart = inputCart;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_collect_iv)
        ImageView mIv;
        @BindView(R.id.item_my_collect_title)
        TextView mTitle;
        @BindView(R.id.item_my_collect_price)
        TextView mPrice;
        @BindView(R.id.item_my_collect_input)
        ImageView mInput;
        @BindView(R.id.item_my_collect)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
