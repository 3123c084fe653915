/*
 * Lists SortClassBean titles as single-choice rows in the shared pop row layout, showing the mark
 * image only on the row at index positionN. Taps go to the item click listener as the bound
 * position. The caller then calls setDuiHao to move the mark, and that call rebinds every row.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.SortClassBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class PopSortAdapter extends RecyclerView.Adapter<PopSortAdapter.MyViewHolder> {

    private List<SortClassBean> data;
    private Context context;
    /**
     * Index of the marked row; a value outside the list's range marks nothing.
     */
    private int positionN;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public PopSortAdapter(Context context, List<SortClassBean> data, int positionN) {
        this.context = context;
        this.data = data;
        this.positionN = positionN;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_class, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Rows show getTitle, not a name field as in the other pop adapters.
        holder.mTv.setText(data.get(position).getTitle());
        // Both branches set visibility since a reused holder may carry the previous row's mark.
        if (positionN == position) {
            holder.mIv.setVisibility(View.VISIBLE);
        } else {
            holder.mIv.setVisibility(View.GONE);
        }
        // Attached unconditionally, so setOnItemClickListener must be called first, or tapping a
        // row dereferences a null listener.
        holder.itemPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }


    /**
     * Rebinds all rows: after setDuiHao(1), row 1 alone shows the image.
     */
    public void setDuiHao(int positionN) {
        this.positionN = positionN;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's container, label and mark views, filled by ButterKnife.bind through the
     * matching binding class.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pop)
        RelativeLayout itemPop;
        @BindView(R.id.item_pop_tv)
        TextView mTv;
        @BindView(R.id.item_pop_iv)
        ImageView mIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
