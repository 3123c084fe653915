/*
 * Shows promotion rows, taking only the row count from the untyped list given to the constructor.
 * onBindViewHolder sets visibility and style: a constructor flag decides for every row whether the
 * mDazhe image is shown. The old price is always drawn struck through and mInput is always hidden.
 * A tap on the whole row goes to the item click listener with the bound position.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.MyViewHolder> {

    private Context context;
    private List data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;
    /**
     * Boxed Boolean; the negation in onBindViewHolder unboxes it, so a null passed to the
     * constructor throws NullPointerException at the first bind.
     */
    private Boolean isShow;

    public PromotionAdapter(Context context, List data, Boolean isShow) {
        this.context = context;
        this.data = data;
        this.isShow = isShow;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set visibility so reused holders follow the flag rather than keep an
        // earlier state.
        if (!isShow) {
            holder.mDazhe.setVisibility(View.GONE);
        } else {
            holder.mDazhe.setVisibility(View.VISIBLE);
        }

        //中划线
        holder.mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Hidden on every bind; no code here ever makes it visible.
        holder.mInput.setVisibility(View.GONE);

        // While no listener is set, rows get no click handler; the handler carries the position
        // captured at bind time.
        if (onRecyclerViewItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    /**
     * Holds the nine views of one promotion row, filled by ButterKnife.bind through the matching
     * binding class.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_promotion_dazhe)
        ImageView mDazhe;
        @BindView(R.id.item_promotion_iv)
        ImageView mIv;
        @BindView(R.id.item_promotion_title)
        TextView mTitle;
        @BindView(R.id.item_promotion_price)
        TextView mPrice;
        @BindView(R.id.item_promotion_old_price)
        TextView mOldPrice;
        @BindView(R.id.item_promotion_input)
        ImageView mInput;
        @BindView(R.id.item_promotion_num)
        TextView mNum;
        @BindView(R.id.item_promotion_number)
        TextView mNumber;
        @BindView(R.id.item_promotion)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
