/*
 * Binds each HomeClassBean's name to a cell and, when the name view is tapped, starts
 * ClassItemActivity with that bean's name and cate_id. The bean is looked up again at tap time by
 * the position captured during binding, so the list still has to hold that position when the tap
 * comes.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ClassItemActivity;
import com.evtavio.boaidjk.bean.HomeClassBean;

import java.util.List;

/**
 * The category shortcuts of the home page. Tapping one opens its goods list.
 */
public class HomeClassAdapter extends RecyclerView.Adapter<HomeClassAdapter.MyViewHolder> {

    private Context context;
    private List<HomeClassBean> data;

    public HomeClassAdapter(Context context, List<HomeClassBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_class, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Would throw on a null list, but getItemCount reports 0 then, so bind is not reached.
        holder.mName.setText(data.get(position).getName());
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods list reads "title" and "cate_id", as from the category page.
                Intent intent = new Intent(context, ClassItemActivity.class);
                intent.putExtra("title", data.get(position).getName());
                // The extra's type follows getCate_id's return type, and ClassItemActivity has to
                // read it with the matching getter.
                intent.putExtra("cate_id", data.get(position).getCate_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No rows for a null list.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_class_name)
        TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Finds mName once per holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
