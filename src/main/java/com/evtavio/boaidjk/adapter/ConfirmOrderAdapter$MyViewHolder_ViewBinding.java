/*
 * Connects a ConfirmOrderAdapter row holder to its six views: the image, price, quantity, title,
 * spec text and the row layout. Each view is found by id in the inflated row and stored on the
 * holder. unbind clears every field and the target.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ConfirmOrderAdapter$MyViewHolder_ViewBinding<T extends ConfirmOrderAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_iv, "field 'mIv'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_price, "field 'mPrice'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_num, "field 'mNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_title, "field 'mTitle'", TextView.class);
    target.mGuige = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_guige, "field 'mGuige'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_confirm_order, "field 'mItem'", RelativeLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mPrice = null;
    target.mNum = null;
    target.mTitle = null;
    target.mGuige = null;
    target.mItem = null;
  }
}
