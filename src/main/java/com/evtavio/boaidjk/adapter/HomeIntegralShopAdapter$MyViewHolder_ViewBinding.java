/*
 * Connects the five view fields of a HomeIntegralShopAdapter holder to the views with matching ids
 * under the source view. unbind later sets them back to null so the holder stops referencing the
 * views. The constructor runs first, and unbind can run only once.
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

public class HomeIntegralShopAdapter$MyViewHolder_ViewBinding<T extends HomeIntegralShopAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeIntegralShopAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. A layout change that drops or retypes a view therefore fails here, at bind
    // time.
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
    // target is cleared at the end of the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mDui = null;
    target.mItem = null;

    this.target = null;
  }
}
