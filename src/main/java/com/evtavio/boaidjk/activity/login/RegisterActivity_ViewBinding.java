/*
 * Connects RegisterActivity's seven annotated fields to views in its layout and forwards clicks on
 * the get-code and submit views to onViewClicked. The constructor finds each view in the source
 * view and keeps the two clickable views for later cleanup. unbind removes their listeners, clears
 * every field and marks the binding as cleared, so it can run only once.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  protected T target;

  /**
   * These two fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131165911;

  private View view2131165908;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing or of the wrong type, ButterKnife throws an exception whose message
    // includes the quoted description.
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.register_phone_ed, "field 'mPhoneEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, R.id.register_get_code, "field 'mGetCode'", TextView.class);
    view2131165911 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four plain input fields are looked up without listeners, because only the two buttons
    // trigger actions.
    target.mCodeEd = Utils.findRequiredViewAsType(source, R.id.register_code_ed, "field 'mCodeEd'", EditText.class);
    target.mPasswordEd = Utils.findRequiredViewAsType(source, R.id.register_password_ed, "field 'mPasswordEd'", EditText.class);
    target.mSurePasswordEd = Utils.findRequiredViewAsType(source, R.id.register_sure_password_ed, "field 'mSurePasswordEd'", EditText.class);
    target.mInviteEd = Utils.findRequiredViewAsType(source, R.id.register_invite_ed, "field 'mInviteEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.register_but, "field 'mBut'", Button.class);
    view2131165908 = view;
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
    target.mPasswordEd = null;
    target.mSurePasswordEd = null;
    target.mInviteEd = null;
    target.mBut = null;

    // The listeners are removed so these views no longer hold a reference to the activity.
    view2131165911.setOnClickListener(null);
    view2131165911 = null;
    view2131165908.setOnClickListener(null);
    view2131165908 = null;

    this.target = null;
  }
}
