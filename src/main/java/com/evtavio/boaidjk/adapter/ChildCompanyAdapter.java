/*
 * Inflates one item_child_company row per list element and writes its zero-based position into the
 * name, so the first row reads 分公司0 and rows never show list contents.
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
 * Branch rows. The list only decides how many rows there are; row n reads "分公司n".
 */
public class ChildCompanyAdapter extends RecyclerView.Adapter<ChildCompanyAdapter.MyViewHolder> {

    private Context context;
    private List data;

    public ChildCompanyAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached; the RecyclerView attaches
        // it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_company, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Nothing but the position is bound, so a rebind after list changes renumbers the rows.
        holder.mName.setText("分公司" + position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_child_company_name)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds mName once per holder; rebinding only changes its text.
            ButterKnife.bind(this, itemView);
        }
    }
}
