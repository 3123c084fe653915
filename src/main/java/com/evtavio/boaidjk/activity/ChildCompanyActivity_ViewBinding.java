/*
 * Binds ChildCompanyActivity's two recycler views from the given root and sets them to null on
 * unbind. No click listeners are set here, and a second unbind throws because target is cleared at
 * the end of the first.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class ChildCompanyActivity_ViewBinding<T extends ChildCompanyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChildCompanyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mTopRecycler only has to be a RecyclerView, while mRecycler must be an NRecyclerView. A view
    // of another type fails the type check with the quoted field description.
    target.mTopRecycler = Utils.findRequiredViewAsType(source, R.id.child_top_recycler, "field 'mTopRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopRecycler = null;
    target.mRecycler = null;

    this.target = null;
  }
}
