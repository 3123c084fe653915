/*
 * Butter Knife binding for ClassificationFragment. The constructor finds the search box, title bar
 * and both lists in the source view by id and stores them in the fragment's fields. unbind clears
 * those fields and drops the target, so it can run only once per binding.
 */
package com.evtavio.boaidjk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class ClassificationFragment_ViewBinding<T extends ClassificationFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup must find a view of the stated type, or construction fails with an error naming
   * the field in its description string.
   */
  @UiThread
  public ClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.classSearch = Utils.findRequiredViewAsType(source, R.id.class_search, "field 'classSearch'", EditText.class);
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", RelativeLayout.class);
    target.liftRecycler = Utils.findRequiredViewAsType(source, R.id.class_lift_recycler, "field 'liftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.class_right_recycler, "field 'rightRecycler'", NRecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classSearch = null;
    target.classTitle = null;
    target.liftRecycler = null;
    target.rightRecycler = null;

    this.target = null;
  }
}
