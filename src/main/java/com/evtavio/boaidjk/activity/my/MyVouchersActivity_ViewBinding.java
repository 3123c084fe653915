/*
 * Butter Knife binding that finds the NRecyclerView by id and stores it in the activity's
 * mRecycler field. unbind later clears that field and this binding's reference to the activity.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class MyVouchersActivity_ViewBinding<T extends MyVouchersActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyVouchersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not an NRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.home_item_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
