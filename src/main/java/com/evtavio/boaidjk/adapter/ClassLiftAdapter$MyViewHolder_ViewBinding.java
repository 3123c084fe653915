/*
 * Connects a ClassLiftAdapter row holder to its views. The constructor finds the text view and the
 * row layout in the inflated row and stores them on the holder. unbind clears both fields and its
 * own target, so each binding can be released only once.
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

public class ClassLiftAdapter$MyViewHolder_ViewBinding<T extends ClassLiftAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassLiftAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemClassLiftTv = Utils.findRequiredViewAsType(source, R.id.item_class_lift_tv, "field 'itemClassLiftTv'", TextView.class);
    target.itemClassLift = Utils.findRequiredViewAsType(source, R.id.item_class_lift, "field 'itemClassLift'", RelativeLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClassLiftTv = null;
    target.itemClassLift = null;
  }
}
