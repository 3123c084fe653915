/*
 * Assigns and releases FamousDoctorActivity's two bound views: the top recycler as a plain
 * RecyclerView and the grid as an NRecyclerView, each found by id. unbind nulls both fields and
 * then the target; a second call sees the null target and throws IllegalStateException.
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

public class FamousDoctorActivity_ViewBinding<T extends FamousDoctorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FamousDoctorActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The two views are cast to different types, so each id must point to a view of the matching
    // class.
    target.topRecycler = Utils.findRequiredViewAsType(source, R.id.child_top_recycler, "field 'topRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topRecycler = null;
    target.mRecycler = null;

    this.target = null;
  }
}
