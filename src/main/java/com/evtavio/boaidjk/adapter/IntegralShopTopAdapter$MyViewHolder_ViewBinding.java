/*
 * Binds the five views of one top integral shop row onto an IntegralShopTopAdapter.MyViewHolder
 * and later clears them. The constructor looks up each view by id in the row and casts it. unbind
 * nulls the fields and drops the target, so a second unbind throws.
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

public class IntegralShopTopAdapter$MyViewHolder_ViewBinding<T extends IntegralShopTopAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralShopTopAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.integral_shop_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.integral_shop_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.integral_shop_price, "field 'mPrice'", TextView.class);
    target.mDui = Utils.findRequiredViewAsType(source, R.id.integral_shop_dui, "field 'mDui'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.integral_shop_item, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mDui = null;
    target.mItem = null;

    this.target = null;
  }
}
