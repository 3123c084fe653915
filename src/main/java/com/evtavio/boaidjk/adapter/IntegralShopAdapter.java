/*
 * Shows IntegralShopListBean items as RecyclerView rows, each with an image, a name, a points
 * count and a state icon. The list is stored by reference and read on every bind, so the row count
 * and contents follow the caller's list. Clicks go to an optional listener. That listener has to
 * be set before rows are bound, because a click handler is only attached when the listener exists
 * at bind time.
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
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.IntegralShopListBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class IntegralShopAdapter extends RecyclerView.Adapter<IntegralShopAdapter.MyViewHolder> {

    private Context context;
    private List<IntegralShopListBean> data;
    /**
     * Stays null until setOnItemClickListener is called, and rows bound while it is null get no
     * click handler.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public IntegralShopAdapter(Context context, List<IntegralShopListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. parent is
        // still passed so the row's layout params are resolved.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integral_shop, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        IntegralShopListBean bean = data.get(position);
        // Glide shows home_ad while the image loads and puts the result into mIv.
        Glide.with(context).load(bean.getOriginal_img()).placeholder(R.mipmap.home_ad).into(holder.mIv);
        // An is_over of 0 picks home_dui. Any other value, such as 1, picks home_yi_dui.
        if (bean.getIs_over() == 0) {
            holder.mDui.setImageResource(R.mipmap.home_dui);
        } else {
            holder.mDui.setImageResource(R.mipmap.home_yi_dui);
        }
        holder.mTitle.setText(bean.getAct_name());
        // The points are shown with a 分 suffix, so an act_jifen of 200 shows as "200分".
        holder.mNum.setText(bean.getAct_jifen() + "分");
        if (null != onRecyclerViewItemClickListener) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the row is bound. If items move without a rebind, the
                    // click reports the old index.
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is ever asked for and data.get is not
        // reached.
        return data != null ? data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_integral_shop_iv)
        ImageView mIv;
        @BindView(R.id.item_integral_shop_title)
        TextView mTitle;
        @BindView(R.id.item_integral_shop_num)
        TextView mNum;
        @BindView(R.id.item_integral_shop_dui)
        ImageView mDui;
        @BindView(R.id.item_integral_shop_item)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
