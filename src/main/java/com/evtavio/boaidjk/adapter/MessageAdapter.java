/*
 * Binds a list of InfoBean.DataBean messages to RecyclerView rows, one row per list element, in
 * list order. onBindViewHolder fills each row from its element and installs a click handler. That
 * handler forwards the row's position to the OnItemClickListener set through
 * setOnItemClickListener; with no listener set, taps do nothing.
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
import com.evtavio.boaidjk.bean.InfoBean;

import java.util.List;

/**
 * Message rows: sender picture, title, content and time. A tap reports the row to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private Context context;
    private List<InfoBean.DataBean> data;
    /**
     * Stays null until setOnItemClickListener is called; the click handler checks for that.
     */
    private OnItemClickListener onItemClickListener = null;

    public MessageAdapter(Context context, List<InfoBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for row taps; position is the adapter position the row was last bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        InfoBean.DataBean bean = data.get(position);
        // Sender picture from getTouxiang, loaded without disk caching, with home_ad shown
        // meanwhile.
        Glide.with(context)
                .load(bean.getTouxiang())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.mIv);
        holder.mTitle.setText(bean.getTitle());
        holder.mContent.setText(bean.getContent());
        holder.mTime.setText(bean.getCreatetime());
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so the data.get call in onBindViewHolder is never reached
        // with null data.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_message_iv)
        ImageView mIv;
        @BindView(R.id.item_message_title)
        TextView mTitle;
        @BindView(R.id.item_message_content)
        TextView mContent;
        @BindView(R.id.item_message_time)
        TextView mTime;
        @BindView(R.id.item_message)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
