/*
 * Lists the YouhuiList offers of a ShopDetailBean detail in a RecyclerView, one title per row, in
 * list order. The list is stored as passed in and read at bind time. No click handling is set up.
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
import com.evtavio.boaidjk.bean.ShopDetailBean;

import java.util.List;

/**
 * The offers of a goods detail page (youhui_list), one title per row.
 */
public class ShopPreferentialAdapter extends RecyclerView.Adapter<ShopPreferentialAdapter.MyViewHolder> {

    private Context context;
    /**
     * Nested bean type; only getTitle is read from each element.
     */
    private List<ShopDetailBean.ShopDetailX.YouhuiList> data;

    public ShopPreferentialAdapter(Context context, List<ShopDetailBean.ShopDetailX.YouhuiList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The title is shown unchanged. A recycled row gets its text replaced here, so no earlier
        // offer's title lingers.
        holder.mTitle.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop2_tv)
        TextView mTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
