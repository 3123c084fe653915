/*
 * Shows a list of categories, with one text row for each. The row whose getCate_id equals the
 * selected id gets the title_top colour, and every other row gets text_dark1. Row taps go, with
 * the row position, to the listener given through setOnItemClickListener. setDefSelect swaps the
 * selected id and redraws all rows, so the highlight moves to the new row.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.ClassLiftBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class ClassLiftAdapter extends RecyclerView.Adapter<ClassLiftAdapter.MyViewHolder>{

    private Context context;
    private List<ClassLiftBean.ClassLiftDetailX> data;
    /**
     * Id of the highlighted category, compared with each row's getCate_id in onBindViewHolder.
     */
    private String cartId;
    public ClassLiftAdapter(Context context, List<ClassLiftBean.ClassLiftDetailX> data,String cartId) {
        this.context = context;
        this.data = data;
        this.cartId = cartId;
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_lift,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set a colour because holders are reused. Without the else, a recycled row
        // that was once selected would keep the highlight colour.
        if(cartId.equals(data.get(position).getCate_id())){
            holder.itemClassLiftTv.setTextColor(context.getResources().getColor(R.color.title_top));
        }else {
            holder.itemClassLiftTv.setTextColor(context.getResources().getColor(R.color.text_dark1));
        }
        holder.itemClassLiftTv.setText(data.get(position).getName());
        holder.itemClassLift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not a position read at tap
                // time.
                onRecyclerViewItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return data != null ? data.size() : 0;
    }

    public void setDefSelect(String cartId){
        this.cartId = cartId;
        // Redraws every row, because both the old and the new selected row need their colour
        // reset.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_class_lift_tv)
        TextView itemClassLiftTv;
        @BindView(R.id.item_class_lift)
        RelativeLayout itemClassLift;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
