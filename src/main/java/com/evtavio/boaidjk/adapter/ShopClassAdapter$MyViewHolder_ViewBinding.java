/*
 * Wires a ShopClassAdapter row holder to its views and later releases them. The constructor finds
 * three required views in the row's inflated layout and stores them on the holder; unbind clears
 * them and the held target, and may run only once.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ShopClassAdapter$MyViewHolder_ViewBinding<T extends ShopClassAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopClassAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type; the quoted string names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_shop4_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_shop4_content, "field 'mContent'", TextView.class);
    target.itemShop4 = Utils.findRequiredViewAsType(source, R.id.item_shop_4, "field 'itemShop4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mContent = null;
    target.itemShop4 = null;

    this.target = null;
  }
}
