/*
 * Binds the three text views of one points-history row onto a MyIntegralAdapter.MyViewHolder and
 * later clears them. The constructor finds each view by id and casts it. unbind nulls the fields
 * and drops the target, so it works only once.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class MyIntegralAdapter$MyViewHolder_ViewBinding<T extends MyIntegralAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyIntegralAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or is not a TextView. The quoted field name appears
    // in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_my_integral_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_my_integral_time, "field 'mTime'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_my_integral_num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;
    target.mNum = null;

    this.target = null;
  }
}
