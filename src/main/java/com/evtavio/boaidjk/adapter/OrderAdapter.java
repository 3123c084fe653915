/*
 * Shows a list of orders, one card per OrderBean, each with a horizontal nested list of its line
 * items and two action buttons. The labels and visibility of those buttons depend on the order's
 * pay and order status strings. onBindViewHolder builds a new OrderItemAdapter from the order's
 * getSonlist on every bind and fills the text views. Taps on the pay and cancel buttons are passed
 * as the bound position to listeners, which must be registered before rows are bound. The
 * constructor keeps a reference to the caller's list, so changes to it need a notify call on the
 * adapter to show up.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.OrderBean;
import com.evtavio.boaidjk.bean.OrderItemBean;
import com.evtavio.boaidjk.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    private Context context;
    private List<OrderBean> data;
    /**
     * Replaced on every bind, so it refers only to the item adapter of the row bound most
     * recently.
     */
    private OrderItemAdapter adapter;
    /**
     * Null until set; while null, onBindViewHolder attaches no click handler to the pay button,
     * and the same holds for onPayListener and the cancel button.
     */
    private OnCancelListener onCancelListener = null;
    private OnPayListener onPayListener = null;

    public OrderAdapter(Context context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The divider view is hidden on the first row only; both branches set visibility because
        // holders are reused between positions.
        if (position == 0) {
            holder.itemOrderV.setVisibility(View.GONE);
        } else {
            holder.itemOrderV.setVisibility(View.VISIBLE);
        }

        // The nested adapter gets its own copy, so later changes to the bean's list do not reach
        // it; getSonlist must not return null, or addAll throws.
        List<OrderItemBean> list = new ArrayList<OrderItemBean>();
        list.clear();
        list.addAll(data.get(position).getSonlist());

        adapter = new OrderItemAdapter(context, list);
        // A new layout manager per bind, because a layout manager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        holder.mRecycler.setLayoutManager(layoutManager);
        holder.mRecycler.setAdapter(adapter);

        holder.mNumber.setText(data.get(position).getOrder_sn());
        holder.mStats.setText(data.get(position).getOrder_statusms());
        // Wraps the count in a label, for example an order_num of 3 shows 共3件商品.
        holder.mShopNum.setText("共" + data.get(position).getOrder_num() + "件商品");
        holder.mPrice.setText(data.get(position).getOrder_amount());
        // recycled holders may have the cancel button hidden from a previous item
        holder.mCancel.setVisibility(View.VISIBLE);
        // Both statuses are compared with equals, so getPay_status and getOrder_status must not
        // return null. With pay_status "0" and order_status "20", pay is hidden and cancel reads
        // 删除订单; any other order_status shows both, as 取消订单 and 去付款.
        if (data.get(position).getPay_status().equals("0")) {
            holder.mPay.setVisibility(View.VISIBLE);
            if (data.get(position).getOrder_status().equals("20")) {
                holder.mPay.setVisibility(View.GONE);
                holder.mCancel.setText("删除订单");
            } else {
                holder.mCancel.setText("取消订单");
                holder.mPay.setText("去付款");
            }
        } else {
            // For any pay_status other than "0": order_status "10" hides cancel and turns pay into
            // 确认收货; every other status hides pay and labels cancel 删除订单.
            holder.mPay.setVisibility(View.VISIBLE);
            if (data.get(position).getOrder_status().equals("10")) {
                holder.mCancel.setVisibility(View.GONE);
                holder.mPay.setText("确认收货");
            } else {
                if (data.get(position).getOrder_status().equals("15")) {
                    holder.mCancel.setText("删除订单");
                    holder.mPay.setVisibility(View.GONE);
                } else {
                    holder.mCancel.setText("删除订单");
                    holder.mPay.setVisibility(View.GONE);
                }
            }
        }

        // The handler is replaced on each bind with one that carries this row's bind-time
        // position, for example tapping pay on the third card calls onPayClick(2).
        if (onPayListener != null) {
            holder.mPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPayListener.onPayClick(position);
                }
            });
        }

        if (onCancelListener != null) {
            holder.mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelListener.onCancelClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        return data != null ? data.size() : 0;
    }

    /**
     * Takes effect only for rows bound afterwards, since handlers are attached in
     * onBindViewHolder.
     */
    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Receives the bound position of the row whose pay button was tapped.
     */
    public interface OnPayListener {
        void onPayClick(int position);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Receives the bound position of the row whose cancel button was tapped.
     */
    public interface OnCancelListener {
        void onCancelClick(int position);
    }

    /**
     * Holds the views of one order card; ButterKnife.bind fills the annotated fields through the
     * matching binding class, which throws if any of the ids is missing from the layout.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_recycler)
        CustomRecyclerView mRecycler;
        @BindView(R.id.item_order_v)
        View itemOrderV;
        @BindView(R.id.order_stats)
        TextView mStats;
        @BindView(R.id.order_number)
        TextView mNumber;
        @BindView(R.id.order_shop_num)
        TextView mShopNum;
        @BindView(R.id.order_price)
        TextView mPrice;
        @BindView(R.id.order_cancel)
        TextView mCancel;
        @BindView(R.id.order_pay)
        TextView mPay;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
