/*
 * Assigns and releases DiseaseMedicineActivity's single bound view. The constructor looks up the
 * recycler by id and casts it. unbind clears that field and then the target, so a second unbind
 * call throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class DiseaseMedicineActivity_ViewBinding<T extends DiseaseMedicineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DiseaseMedicineActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.home_item_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
