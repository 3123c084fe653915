/*
 * Binds FeedBackActivity's text box and submit button from source and routes button clicks to the
 * activity's onViewClicked. The button is also kept here so that unbind can remove its listener
 * before clearing the activity's fields and target. A second unbind throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View view2131165423;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.feedbackEd = Utils.findRequiredViewAsType(source, R.id.feedback_ed, "field 'feedbackEd'", EditText.class);
    // One view instance serves both as the feedbackBut field and as the click source, so both
    // refer to the same button.
    view = Utils.findRequiredView(source, R.id.feedback_but, "field 'feedbackBut' and method 'onViewClicked'");
    target.feedbackBut = Utils.castView(view, R.id.feedback_but, "field 'feedbackBut'", Button.class);
    view2131165423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedbackEd = null;
    target.feedbackBut = null;

    // The listener is detached before the reference is dropped, so the button no longer points
    // back at the activity.
    view2131165423.setOnClickListener(null);
    view2131165423 = null;

    this.target = null;
  }
}
