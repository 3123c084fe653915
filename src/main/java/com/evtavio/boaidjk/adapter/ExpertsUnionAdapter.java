/*
 * Shows UnionListBean entries as rows, each with a picture loaded by Glide, a name from getA_title
 * and a title line from getKeywords. onCreateViewHolder inflates the row layout, MyViewHolder
 * connects its views with ButterKnife, and onBindViewHolder fills them. When a listener has been
 * set through setOnClickListener, bound rows forward taps to it with their position.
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
import com.evtavio.boaidjk.bean.UnionListBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

//专家联盟 适配器
public class ExpertsUnionAdapter extends RecyclerView.Adapter<ExpertsUnionAdapter.MyViewHolder> {

    private Context context;
    private List<UnionListBean> data;
    /**
     * This stays null until setOnClickListener is called. Rows bound while it is null get no click
     * handler, so it must be set before rows are bound for them to respond.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;
    public ExpertsUnionAdapter(Context context, List<UnionListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_experts_union, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide shows the home_ad placeholder until the picture at getA_pic has loaded into the
        // row's ImageView.
        Glide.with(context).load(data.get(position).getA_pic()).placeholder(R.mipmap.home_ad).into(holder.mIv);
        holder.mName.setText(data.get(position).getA_title());
        holder.mTitle.setText(data.get(position).getKeywords());

        if(null != onRecyclerViewItemClickListener){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured here is the one from the bind that installed this
                    // handler.
                    onRecyclerViewItemClickListener.onItemClick(v,position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return null != data ? data.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_union_iv)
        ImageView mIv;
        @BindView(R.id.item_union_name)
        TextView mName;
        @BindView(R.id.item_union_title)
        TextView mTitle;
        @BindView(R.id.item_union)
        LinearLayout mItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
