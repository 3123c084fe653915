/*
 * Shows groups of subcategories, where each row has a group name and a nested three-column grid
 * built from that group's getSon_list. Each bind creates a new ClassItemAdapter and
 * GridLayoutManager for the nested grid. A tap in the grid opens ClassItemActivity, passing the
 * group name as the title and the tapped child's cate_id.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ClassItemActivity;
import com.evtavio.boaidjk.bean.ClassRightBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClassRightAdapter extends RecyclerView.Adapter<ClassRightAdapter.MyViewHolder> {

    private Context context;
    private List<ClassRightBean.ClassRightDetailX.ClassRightItem> data;

    public ClassRightAdapter(Context context, List<ClassRightBean.ClassRightDetailX.ClassRightItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_right,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.mName.setText(data.get(position).getName());
        // Copies the children into a new list. The nested adapter and the click handler then share
        // this one list, and adding to or removing from the bean's own list does not change it.
        final List<ClassRightBean.ClassRightDetailX.ClassRightItem.ClassItem> list = new ArrayList<>();
        list.addAll(data.get(position).getSon_list());
        ClassItemAdapter adapter = new ClassItemAdapter(context,list);
        // Three columns per row; the LinearLayoutManager type holds it because GridLayoutManager
        // extends LinearLayoutManager.
        LinearLayoutManager manager = new GridLayoutManager(context,3);
        holder.itemRightRecycler.setLayoutManager(manager);
        holder.itemRightRecycler.setAdapter(adapter);
        // Inside the callback, position is the child's index in list and hides the outer row
        // position.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, ClassItemActivity.class);
                // The title is read back from the name view, which this same bind filled with the
                // group name at its start.
                intent.putExtra("title",holder.mName.getText().toString());
                intent.putExtra("cate_id", list.get(position).getCate_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_class_right_name)
        TextView mName;
        @BindView(R.id.item_class_right_recycler)
        CustomRecyclerView itemRightRecycler;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
