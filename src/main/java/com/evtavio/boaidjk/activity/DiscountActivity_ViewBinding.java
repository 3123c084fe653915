/*
 * Binds DiscountActivity's mRecycler to home_item_recycler, failing at bind time if that view is
 * missing, and clears it on unbind.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class DiscountActivity_ViewBinding<T extends DiscountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DiscountActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.home_item_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
