/*
 * Connects the four annotated fields of IntegralShopActivity to views in the given source view,
 * and clears them again on unbind.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class IntegralShopActivity_ViewBinding<T extends IntegralShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, so a renamed or removed view fails
    // at bind time rather than later as a null field.
    target.mIntegralV = Utils.findRequiredView(source, R.id.integral_shop_integral_v, "field 'mIntegralV'");
    target.mListV = Utils.findRequiredView(source, R.id.integral_shop_list_v, "field 'mListV'");
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_shop_integral_tv, "field 'mIntegralTv'", TextView.class);
      target.mRecycler = Utils.findRequiredViewAsType(source, R.id.integral_shop_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIntegralV = null;
    target.mListV = null;
    target.mIntegralTv = null;
      target.mRecycler = null;

    this.target = null;
  }
}
