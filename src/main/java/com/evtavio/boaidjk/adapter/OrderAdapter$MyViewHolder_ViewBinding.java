/*
 * Fills an order row holder's eight view fields by looking each one up by id in the row's inflated
 * layout, and clears them again in unbind. The constructor must run first; unbind then nulls the
 * same eight fields and drops the target, so a second unbind finds no target and throws.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class OrderAdapter$MyViewHolder_ViewBinding<T extends OrderAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public OrderAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view is not of the given
    // class, Butter Knife's Utils throws with the quoted field description in the message, so a
    // layout without one of these ids fails when the holder is created.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.item_order_recycler, "field 'mRecycler'", CustomRecyclerView.class);
    // Kept as a plain View because the adapter only toggles its visibility.
    target.itemOrderV = Utils.findRequiredView(source, R.id.item_order_v, "field 'itemOrderV'");
    target.mStats = Utils.findRequiredViewAsType(source, R.id.order_stats, "field 'mStats'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mNumber'", TextView.class);
    target.mShopNum = Utils.findRequiredViewAsType(source, R.id.order_shop_num, "field 'mShopNum'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPrice'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'mCancel'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'mPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the fields below are only touched while a target is still
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.itemOrderV = null;
    target.mStats = null;
    target.mNumber = null;
    target.mShopNum = null;
    target.mPrice = null;
    target.mCancel = null;
    target.mPay = null;

    this.target = null;
  }
}
