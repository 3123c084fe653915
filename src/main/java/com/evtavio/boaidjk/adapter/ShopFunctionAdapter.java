/*
 * Lists arbitrary objects as text rows in a RecyclerView. Each element is turned into a string and
 * shown in the row's single TextView, with no click handling.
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
 * The goods attributes of a detail page, one text per row, shown as given.
 */
public class ShopFunctionAdapter extends RecyclerView.Adapter<ShopFunctionAdapter.MyViewHolder> {

    private Context context;
    /**
     * Raw list, so elements can be of any type; onBindViewHolder only needs their string form.
     */
    private List data;

    public ShopFunctionAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_3, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // String.valueOf calls toString on the element, or yields the text null for a null
        // element, so the list may hold numbers and strings alike.
        holder.mName.setText(String.valueOf(data.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop3_tv)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
