/*
 * Assigns and releases ExpertsUnionActivity's two bound views. The constructor looks each one up
 * by id and casts it to the field's type. unbind nulls both fields and then the target, so calling
 * unbind twice throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class ExpertsUnionActivity_ViewBinding<T extends ExpertsUnionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertsUnionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.home_item_recycler, "field 'mRecycler'", NRecyclerView.class);
    // A missing or wrongly typed view makes findRequiredViewAsType fail while binding; the message
    // names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.home_item, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.layout = null;

    this.target = null;
  }
}
