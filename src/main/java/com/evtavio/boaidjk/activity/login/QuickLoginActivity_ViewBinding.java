/*
 * Connects QuickLoginActivity's annotated fields to views in its layout and forwards clicks on the
 * get-code and login views to onViewClicked. The constructor finds each view in the source view.
 * It keeps the two clickable views so unbind can later remove their listeners and clear every
 * field. A binding can be unbound only once.
 */
package com.evtavio.boaidjk.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class QuickLoginActivity_ViewBinding<T extends QuickLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  protected T target;

  private View view2131165902;

  private View view2131165899;

  @UiThread
  public QuickLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing or of the wrong type, ButterKnife throws an exception whose message
    // includes the quoted description.
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.quick_phone_ed, "field 'mPhoneEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quick_get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, R.id.quick_get_code, "field 'mGetCode'", TextView.class);
    view2131165902 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEd = Utils.findRequiredViewAsType(source, R.id.quick_code_ed, "field 'mCodeEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quick_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.quick_but, "field 'mBut'", Button.class);
    view2131165899 = view;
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
    // A second unbind on the same binding throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneEd = null;
    target.mGetCode = null;
    target.mCodeEd = null;
    target.mBut = null;

    // The listeners are removed so these views no longer hold a reference to the activity.
    view2131165902.setOnClickListener(null);
    view2131165902 = null;
    view2131165899.setOnClickListener(null);
    view2131165899 = null;

    this.target = null;
  }
}
