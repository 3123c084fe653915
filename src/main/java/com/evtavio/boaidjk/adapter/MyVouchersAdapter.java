/*
 * Fills a RecyclerView with placeholder voucher rows. The list is stored only for its size, and
 * each row's text is a fixed label plus the row's position. Rows have no click handling here.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;

import java.util.List;

/**
 * Voucher rows. The list only decides how many rows there are; row n reads "优惠券n".
 */
public class MyVouchersAdapter extends RecyclerView.Adapter<MyVouchersAdapter.MyViewHolder> {

    private Context context;
    /**
     * Raw list; only its size() is used.
     */
    private List data;

    public MyVouchersAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_vouchers, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Zero-based: with 3 vouchers the rows read 优惠券0, 优惠券1 and 优惠券2.
        holder.mName.setText("优惠券" + position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_vouchers_name)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
