/*
 * Shows IntegralBean entries as rows with a description, a time and a signed points change. The
 * sign comes from comparing the old total with the newest total, and the amount comes from
 * add_gold. The caller's list is read on each bind.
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
import com.evtavio.boaidjk.bean.IntegralBean;

import java.util.List;

public class MyIntegralAdapter extends RecyclerView.Adapter<MyIntegralAdapter.MyViewHolder> {

    private Context context;
    private List<IntegralBean> data;

    public MyIntegralAdapter(Context context, List<IntegralBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_integral, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mTitle.setText(data.get(position).getMiaoshu());
        holder.mTime.setText(data.get(position).getCreatetime());
        // Integer.valueOf turns both totals into ints so they can be compared numerically.
        int old = Integer.valueOf(data.get(position).getOld_gold());
        int newg = Integer.valueOf(data.get(position).getZuixin_gold());
        // The sign is "-" only when the old total is larger. An old total of 100 and a newest of
        // 80 with add_gold 20 give "-20". Equal totals give "+".
        holder.mNum.setText((old > newg?"-":"+") + data.get(position).getAdd_gold());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_integral_title)
        TextView mTitle;
        @BindView(R.id.item_my_integral_time)
        TextView mTime;
        @BindView(R.id.item_my_integral_num)
        TextView mNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
