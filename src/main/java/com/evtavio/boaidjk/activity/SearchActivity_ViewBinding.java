/*
 * Wires SearchActivity's four fields to their views in the source view and routes clicks on the
 * back area and the right text to onViewClicked through debouncing listeners. The two clickable
 * views are kept in fields so that unbind can remove their listeners. unbind clears the activity
 * fields, the listeners and the target, and may run only once.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.BamAutoLineList;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back view's click listener.
   */
  private View view2131165965;

  private View view2131165982;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks for
    // LinearLayout and throws, naming the field, if the type does not match.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.search_back, "field 'mBack'", LinearLayout.class);
    view2131165965 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // rapid double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'mEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_right_text, "field 'mRightText' and method 'onViewClicked'");
    target.mRightText = Utils.castView(view, R.id.search_right_text, "field 'mRightText'", TextView.class);
    view2131165982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineList = Utils.findRequiredViewAsType(source, R.id.search_lineList, "field 'mLineList'", BamAutoLineList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mEd = null;
    target.mRightText = null;
    target.mLineList = null;

    // Removing the listeners drops the references the anonymous classes hold to the captured
    // target.
    view2131165965.setOnClickListener(null);
    view2131165965 = null;
    view2131165982.setOnClickListener(null);
    view2131165982 = null;

    this.target = null;
  }
}
