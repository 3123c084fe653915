/*
 * Connects ForgetPasswordActivity to its layout. The constructor finds each required view in the
 * source view and stores it in the activity's field. It then attaches debouncing click listeners
 * on the get-code and submit views, and both listeners forward to onViewClicked. unbind undoes
 * this by nulling the fields, detaching both listeners and dropping the target. A second unbind
 * call throws IllegalStateException.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept here so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View forgetGetCodeView;

  private View forgetButView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.forget_phone_ed, "field 'mPhoneEd'", EditText.class);
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // the layout and the annotations must match.
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, R.id.forget_get_code, "field 'mGetCode'", TextView.class);
    forgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEd = Utils.findRequiredViewAsType(source, R.id.forget_code_ed, "field 'mCodeEd'", EditText.class);
    target.mPasswordEd = Utils.findRequiredViewAsType(source, R.id.forget_password_ed, "field 'mPasswordEd'", EditText.class);
    target.mSurePasswordEd = Utils.findRequiredViewAsType(source, R.id.forget_sure_password_ed, "field 'mSurePasswordEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.forget_but, "field 'mBut'", Button.class);
    forgetButView = view;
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
    // target serves as the bound flag. It is cleared last, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneEd = null;
    target.mGetCode = null;
    target.mCodeEd = null;
    target.mPasswordEd = null;
    target.mSurePasswordEd = null;
    target.mBut = null;

    forgetGetCodeView.setOnClickListener(null);
    forgetGetCodeView = null;
    forgetButView.setOnClickListener(null);
    forgetButView = null;

    this.target = null;
  }
}
