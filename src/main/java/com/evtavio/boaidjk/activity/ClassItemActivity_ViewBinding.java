/*
 * Binds a ClassItemActivity's views. The constructor looks up four views under source, stores them
 * in the target's fields, and routes clicks on the class and sort text views to
 * target.onViewClicked. The two clicked views are also kept in view2131165263 and view2131165266
 * so that unbind can detach their listeners. unbind must follow the constructor and may run once:
 * it nulls every field it set, and a second call throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class ClassItemActivity_ViewBinding<T extends ClassItemActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View view2131165263;

  private View view2131165266;

  @UiThread
  public ClassItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if class_item_class is missing from source, so a layout without it
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.class_item_class, "field 'classItemClass' and method 'onViewClicked'");
    target.classItemClass = Utils.castView(view, R.id.class_item_class, "field 'classItemClass'", TextView.class);
    view2131165263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_item_sort, "field 'classItemSort' and method 'onViewClicked'");
    target.classItemSort = Utils.castView(view, R.id.class_item_sort, "field 'classItemSort'", TextView.class);
    view2131165266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTop = Utils.findRequiredViewAsType(source, R.id.class_item_top, "field 'mTop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.class_item_recycler, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classItemClass = null;
    target.classItemSort = null;
    target.mTop = null;
    target.mRecyclerView = null;

    view2131165263.setOnClickListener(null);
    view2131165263 = null;
    view2131165266.setOnClickListener(null);
    view2131165266 = null;

    this.target = null;
  }
}
