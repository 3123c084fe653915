/*
 * Butter Knife binder for KillAboutFragment. The constructor finds the required NRecyclerView by
 * id under the source view and stores it in mRecycler. unbind clears that field and the target, so
 * a second unbind throws IllegalStateException.
 */
package com.evtavio.boaidjk.fragment.kill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class KillAboutFragment_ViewBinding<T extends KillAboutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KillAboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.integral_shop_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
