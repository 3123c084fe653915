/*
 * Binds the layout's integral_shop_recycler view to an AboutFragment's mRecycler field as an
 * NRecyclerView. unbind() nulls that field and then the target, so any second unbind() throws
 * IllegalStateException.
 */
package com.evtavio.boaidjk.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is absent from source or the view is not an NRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.integral_shop_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
