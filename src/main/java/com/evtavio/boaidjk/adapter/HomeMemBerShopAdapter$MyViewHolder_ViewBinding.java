/*
 * Connects the five view fields of a HomeMemBerShopAdapter holder to the views with matching ids
 * under the source view. unbind later nulls them so the holder no longer references the views. The
 * constructor runs first, and unbind may run only once.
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

public class HomeMemBerShopAdapter$MyViewHolder_ViewBinding<T extends HomeMemBerShopAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMemBerShopAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs. mInput is looked up as an
    // ImageView because the holder declares it so.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_home_member_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_home_member_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_home_member_price, "field 'mPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.item_home_member_input, "field 'mInput'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_home_member, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a repeated call throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mInput = null;
    target.mItem = null;

    this.target = null;
  }
}
