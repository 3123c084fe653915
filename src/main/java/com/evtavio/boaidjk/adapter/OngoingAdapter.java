/*
 * Shows one countdown row per list element. The elements are never read, and only the list size is
 * used. Each bind picks a duration from the row position and starts a CountDownTimer kept on the
 * holder. That timer writes the remaining time, formatted by formatLongToTimeStr, into the row.
 * Cancelling the previous timer on rebind keeps a reused holder from being updated by two timers.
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

public class OngoingAdapter extends RecyclerView.Adapter<OngoingAdapter.MyViewHolder> {

    private Context context;
    /**
     * Only its size is used, through getItemCount.
     */
    private List data;

    public OngoingAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemAboutStartTv.setText("距离结束：");
        long times;
        // Row 0 counts from 31000 ms, row 1 from 32000 ms, and every later row from 33000 ms.
        if(position == 0){
            times = 31000;
        }else if(position == 1){
            times =32000;
        }else {
            times =33000;
        }
        // A recycled holder stops the timer of the row it showed before. A new timer is started on
        // every bind. It ticks every 10 ms, but the text only changes with each whole second.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new CountDownTimer(times, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the milliseconds, so 30999 ms becomes 30 and shows as
                // "0时0分30秒".
                holder.itemAboutTime.setText(formatLongToTimeStr(millisUntilFinished/1000));
            }

            // Nothing happens at the end, so the row keeps the text written by the last tick.
            @Override
            public void onFinish() {
            }
        };
        holder.timer.start();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no timers.
        return data != null ? data.size() : 0;
    }


    /**
     * Splits a count of seconds into days, hours, minutes and seconds. For example, 3725 becomes
     * 1时2分5秒 and 90000 becomes 1天1时0分0秒.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int day = 0;
        int minute = 0;
        // intValue keeps only the low 32 bits of the seconds value.
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        String strtime;
        // The day part is shown only when at least one full day remains. Otherwise the text starts
        // at hours, even when that is 0.
        if (day > 0) {
            strtime = day + "天" + hour + "时" + minute + "分" + second + "秒";
        } else {
            strtime = hour + "时" + minute + "分" + second + "秒";
        }
        return strtime;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_about_start_tv)
        TextView itemAboutStartTv;
        @BindView(R.id.item_about_time)
        TextView itemAboutTime;
        @BindView(R.id.item_about_but)
        TextView itemAboutBut;
        /**
         * Holds the running timer of this holder so the next bind can cancel it before starting a
         * new one.
         */
        CountDownTimer timer;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
