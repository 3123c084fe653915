/*
 * Shows cart lines in a RecyclerView and lets the user select lines, change quantities and delete
 * lines. Each row reads its CartBean for image, texts, price and count, and the flag set by
 * setEdit decides whether the delete area shows. A checkbox tap writes the selected flag back into
 * the bean and reports the comma-joined cart ids of every selected line. A quantity tap updates
 * the row text and reports the new count. All four listener setters must be called before rows are
 * tapped, because the click handlers call the listeners directly.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.CartBean;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private Context context;
    private List<CartBean> data;
    /**
     * Starts as false, so the delete areas stay hidden until setEdit(true) is called.
     */
    private Boolean isEdit = false;
    private OnJiaListener onJiaListener;
    private OnJianListener onJianListener;
    private OnDelListener onDelListener;
    private OnCdListener onCdListener;

    public CartAdapter(Context context, List<CartBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setUpData(List<CartBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Disk caching is turned off, so the image is fetched again rather than read from Glide's
        // disk cache.
        Glide.with(context).load(data.get(position).getGoods_image()).placeholder(R.mipmap.home_ad).
                diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.mImage);
        holder.mTitle.setText(data.get(position).getGoods_name());
        holder.mContent.setText(data.get(position).getGoods_miaoshu());
        holder.mPrice.setText("￥" + data.get(position).getGoods_price());
        // The quantity handlers below parse this text back as the current count, so it must hold a
        // plain decimal integer.
        holder.mNum.setText(data.get(position).getGoods_num());
        if (isEdit) {
            holder.mDel.setVisibility(View.VISIBLE);
        } else {
            holder.mDel.setVisibility(View.GONE);
        }
        // setChecked does not fire an OnClickListener, so binding a row never reports a selection
        // change; only real taps do.
        holder.mCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mCb.isChecked()) {
                    data.get(position).setSelected("1");
                } else {
                    data.get(position).setSelected("0");
                }
                // Rebuilds the id string from all rows, not just this one. For example, if rows
                // with cart ids 5 and 9 are selected, ids becomes "5,9". If none are selected, ids
                // stays null.
                String ids = null;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSelected().equals("1")) {
                        if (ids != null) {
                            ids = ids + "," + data.get(i).getCart_id();
                        } else {
                            ids = data.get(i).getCart_id();
                        }
                    }
                }
                onCdListener.CdListener(position, ids);
            }
        });
        // Restores the box from the bean so a recycled holder shows this row's state. getSelected
        // must not return null here.
        holder.mCb.setChecked(data.get(position).getSelected().equals("1"));
        holder.mJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(holder.mNum.getText().toString());
                // The count never drops below 1. A tap at 1 does nothing and fires no callback; a
                // tap at 3 shows 2 and reports 2.
                if (num != 1) {
                    num--;
                    holder.mNum.setText(num + "");
                    onJianListener.JianListener(position, num);
                }
            }
        });
        holder.mJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound here: a count of 4 becomes 5, and 5 is reported along
                // with the position.
                int num = Integer.valueOf(holder.mNum.getText().toString());
                num++;
                holder.mNum.setText(num + "");
                onJiaListener.JiaListener(position, num);
            }
        });
        holder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelListener.DelListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Redraws every row so each one's delete area follows the new flag.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cart_cb)
        CheckBox mCb;
        @BindView(R.id.item_cart_image)
        ImageView mImage;
        @BindView(R.id.item_cart_title)
        TextView mTitle;
        @BindView(R.id.item_cart_content)
        TextView mContent;
        @BindView(R.id.item_cart_price)
        TextView mPrice;
        @BindView(R.id.item_cart_jian)
        ImageView mJian;
        @BindView(R.id.item_cart_num)
        TextView mNum;
        @BindView(R.id.item_cart_jia)
        ImageView mJia;
        @BindView(R.id.cart_del)
        RelativeLayout mDel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnJiaListener(OnJiaListener onJiaListener) {
        this.onJiaListener = onJiaListener;
    }

    /**
     * The listener interfaces below receive the position captured at bind time. JiaListener and
     * JianListener also receive the count already shown in the row.
     */
    public interface OnJiaListener {
        void JiaListener(int po, int num);
    }

    public void setOnJianListener(OnJianListener onJianListener) {
        this.onJianListener = onJianListener;
    }

    public interface OnJianListener {
        void JianListener(int po, int num);
    }


    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public interface OnDelListener {
        void DelListener(int po);
    }

    public void setOnCdListener(OnCdListener onCdListener) {
        this.onCdListener = onCdListener;
    }

    public interface OnCdListener {
        /**
         * ids is null when no line is selected.
         */
        void CdListener(int po, String ids);
    }
}
