/*
 * Binds the five views of one integral shop row onto an IntegralShopAdapter.MyViewHolder and later
 * clears them. The constructor looks up each view by id inside the row and casts it. unbind nulls
 * the same fields and then drops the target, so unbind can run only once per binding.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class IntegralShopAdapter$MyViewHolder_ViewBinding<T extends IntegralShopAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralShopAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted field name appears in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_integral_shop_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_integral_shop_title, "field 'mTitle'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_integral_shop_num, "field 'mNum'", TextView.class);
    target.mDui = Utils.findRequiredViewAsType(source, R.id.item_integral_shop_dui, "field 'mDui'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_integral_shop_item, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and stops here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mNum = null;
    target.mDui = null;
    target.mItem = null;

    this.target = null;
  }
}
