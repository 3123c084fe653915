/*
 * Feeds a RecyclerView with addresses, one row per AddressBean, showing name, phone, a joined
 * address line and a default checkbox. The owner registers up to four callbacks through setters:
 * row click, edit, delete and set default. Each callback reports only the row position, and the
 * caller changes the list and refreshes through setListData. A callback must be set before rows
 * are bound, because onBindViewHolder attaches a listener only when that callback is non-null.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.AddressBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    private Context context;
    private List<AddressBean> data;
    /**
     * The four callbacks start as null. While a callback is null, binding attaches no new listener
     * to its view.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = null;
    private EditAddress editAddress = null;
    private DelAddress delAddress = null;
    private MoRenAddress moRenAddress = null;

    public AddressAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        AddressBean bean = data.get(position);
        holder.mName.setText(bean.getName());
        holder.mPhone.setText(bean.getMobile());
        // Joins getSheng, getShi, getQu and getAddress with no separator after the label, so the
        // parts A, B, C and D appear as the label followed by ABCD.
        holder.mAddress.setText("收货地址：" + bean.getSheng() + bean.getShi() + bean.getQu() + bean.getAddress());
        // Only the exact string "1" checks the box. equals is called on the bean value, so that
        // value must not be null.
        holder.mCb.setChecked(bean.getIs_default().equals("1"));
        if (moRenAddress != null) {
            holder.mCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time this runs, the box has already toggled. A box that is now
                    // checked asks for this row to become the default. A tap on the current
                    // default re-checks it, so the default box can never be cleared by hand.
                    if (holder.mCb.isChecked()) {
                        moRenAddress.setMoRen(position);
                    } else {
                        holder.mCb.setChecked(true);
                    }
                }
            });
        }
        if (editAddress != null) {
            holder.mEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was last bound.
                    editAddress.setEdit(position);
                }
            });
        }
        if (delAddress != null) {
            holder.mDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAddress.setDel(position);
                }
            });
        }
        if (onRecyclerViewItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Replaces the whole list and redraws every row. Passing null shows an empty list, because
     * getItemCount then returns 0.
     */
    public void setListData(List<AddressBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_address_pop_name)
        TextView mName;
        @BindView(R.id.item_address_pop_phone)
        TextView mPhone;
        @BindView(R.id.item_address_pop_address)
        TextView mAddress;
        @BindView(R.id.item_address_cb)
        CheckBox mCb;
        @BindView(R.id.item_address_ed)
        TextView mEd;
        @BindView(R.id.item_address_del)
        TextView mDel;
        @BindView(R.id.item_address)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which must happen
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setEditAddress(EditAddress editAddress) {
        this.editAddress = editAddress;
    }

    /**
     * The three callback interfaces below receive the adapter position of the tapped row, as
     * captured at bind time.
     */
    public interface EditAddress {
        void setEdit(int po);
    }

    public void setDelAddress(DelAddress delAddress) {
        this.delAddress = delAddress;
    }

    public interface DelAddress {
        void setDel(int po);
    }

    public void setMoRenAddress(MoRenAddress moRenAddress) {
        this.moRenAddress = moRenAddress;
    }

    public interface MoRenAddress {
        void setMoRen(int po);
    }
}
