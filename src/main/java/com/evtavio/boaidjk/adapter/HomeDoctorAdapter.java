/*
 * Feeds a RecyclerView with doctor cards from a list of UnionListBean, cycling through the list
 * without end. getItemCount reports Integer.MAX_VALUE for a non-empty list. onBindViewHolder folds
 * each adapter position back onto a list index by remainder, and a tap hands that same index to
 * the listener set through setOnItemClickListener. The list is stored as passed in, not copied.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.UnionListBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * The famous doctors of the home page, one page each: picture, name and keywords. Endless like
 * the banners: position n shows doctor n modulo the list size. A tap reports the doctor's index in
 * the list to the listener.
 */
public class HomeDoctorAdapter extends RecyclerView.Adapter<HomeDoctorAdapter.MyViewHolder> {

    private Context context;
    private List<UnionListBean> data;
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped by the null check
     * in the click handler.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;

    public HomeDoctorAdapter(Context context, List<UnionListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_doctor, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The remainder maps the unbounded position onto the list, e.g. with 3 doctors position 7
        // gives index 1. getItemCount reports 0 for a null or empty list, which keeps RecyclerView
        // from asking for a bind with a zero divisor.
        final int index = position % data.size();
        UnionListBean bean = data.get(index);
        // The picture is fetched without disk caching, and the home_ad image stands in until it
        // arrives.
        Glide.with(context)
                .load(bean.getA_pic())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mName.setText(bean.getA_title());
        holder.mContent.setText(bean.getKeywords());
        // A new click handler replaces the one from the holder's previous binding, so a recycled
        // card reports the doctor it now shows.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the strip effectively endless; it only works together with the
        // remainder in onBindViewHolder, since no real list is this long.
        return data != null && data.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_doctor_iv)
        ImageView mIv;
        @BindView(R.id.item_home_doctor_name)
        TextView mName;
        @BindView(R.id.item_home_doctor_content)
        TextView mContent;
        @BindView(R.id.item_home_doctor)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
