/*
 * Connects LoginActivity to its layout. The constructor stores each required view in the
 * activity's fields. It attaches debouncing click listeners to the forget-password, quick-login
 * and login views, and each listener forwards to onViewClicked. unbind nulls the fields, detaches
 * those three listeners and releases the target. Calling it twice throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here so unbind can detach their listeners independently of the
   * activity fields.
   */
  private View loginForgetPasswordView;

  private View loginQuickView;

  private View loginButView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.login_phone_ed, "field 'mPhoneEd'", EditText.class);
    // The lookup fails with this description if the layout lacks the id, so renaming an id means
    // updating the annotation too.
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'mForgetPassword' and method 'onViewClicked'");
    target.mForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'mForgetPassword'", TextView.class);
    loginForgetPasswordView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits double submissions from one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEd = Utils.findRequiredViewAsType(source, R.id.login_password_ed, "field 'mPasswordEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_quick, "field 'mQuick' and method 'onViewClicked'");
    target.mQuick = Utils.castView(view, R.id.login_quick, "field 'mQuick'", TextView.class);
    loginQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.login_but, "field 'mBut'", Button.class);
    loginButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBack gets no listener here; LoginActivity attaches its own in setNavigation.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.navigation_back, "field 'mBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; clearing it again would fail on the nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneEd = null;
    target.mForgetPassword = null;
    target.mPasswordEd = null;
    target.mQuick = null;
    target.mBut = null;
    target.mBack = null;

    // Listeners are removed through the saved views, because the activity fields were nulled just
    // above.
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    loginQuickView.setOnClickListener(null);
    loginQuickView = null;
    loginButView.setOnClickListener(null);
    loginButView = null;

    // The target is released last, which makes any later unbind call throw instead of touching
    // nulled views.
    this.target = null;
  }
}
