/*
 * Connects ClassificationActivity's annotated fields and its click handler to views found under a
 * source view. The constructor looks up each required view by id and casts it into the matching
 * field. For class_back and class_search it also installs a debouncing click listener that
 * forwards to onViewClicked, keeping those two views in view2131165310 and view2131165317 so
 * unbind can detach the listeners. unbind nulls every field the constructor set and succeeds only
 * once.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class ClassificationActivity_ViewBinding<T extends ClassificationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  protected T target;

  private View view2131165310;

  private View view2131165317;

  @UiThread
  public ClassificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is required: a layout without class_back makes binding fail, and the message names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.class_back, "field 'classBack' and method 'onViewClicked'");
    target.classBack = Utils.castView(view, R.id.class_back, "field 'classBack'", RelativeLayout.class);
    view2131165310 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on back does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_search, "field 'classSearch' and method 'onViewClicked'");
    target.classSearch = Utils.castView(view, R.id.class_search, "field 'classSearch'", EditText.class);
    view2131165317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liftRecycler = Utils.findRequiredViewAsType(source, R.id.class_lift_recycler, "field 'liftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.class_right_recycler, "field 'rightRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classBack = null;
    target.classSearch = null;
    target.liftRecycler = null;
    target.rightRecycler = null;

    // Removing the listeners keeps the views from holding references back to target after unbind.
    view2131165310.setOnClickListener(null);
    view2131165310 = null;
    view2131165317.setOnClickListener(null);
    view2131165317 = null;

    this.target = null;
  }
}
