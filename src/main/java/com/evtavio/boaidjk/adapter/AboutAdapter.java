/*
 * Every bind makes a new CountDownTimer, keeps it on the holder and starts it. It ticks once a
 * second and rewrites the holder's time text until it runs out. Keeping the timer on the holder is
 * what lets a later bind of the same holder cancel it, so only one timer writes into each
 * TextView.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
 * Auction rows that have not started yet, each counting down to its start. The list only decides
 * how many rows there are.
 */
public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.MyViewHolder> {

    private Context context;
    /**
     * May be null; then no rows are shown.
     */
    private List data;

    public AboutAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemAboutStartTv.setText("距离开始：");
        // A recycled holder stops the timer of the row it showed before.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // Row n starts n + 1 minutes from now.
        holder.timer = new CountDownTimer((position + 1) * 60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 179500 ms gives 179.
                long second = millisUntilFinished / 1000;
                // For 3725 seconds: 3725 / 3600 = 1 hour, 3725 % 3600 / 60 = 2 minutes, 3725 % 60
                // = 5 seconds, so the text reads 1时2分5秒; the parts are not zero-padded.
                holder.itemAboutTime.setText(second / 3600 + "时" + second % 3600 / 60 + "分" + second % 60 + "秒");
            }

            @Override
            public void onFinish() {
                holder.itemAboutTime.setText("已开始");
            }
        };
        holder.timer.start();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_about_start_tv)
        TextView itemAboutStartTv;
        @BindView(R.id.item_about_time)
        TextView itemAboutTime;
        /**
         * Null until the holder's first bind.
         */
        CountDownTimer timer;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
