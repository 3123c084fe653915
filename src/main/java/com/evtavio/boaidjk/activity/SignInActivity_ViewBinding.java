/*
 * Binds SignInActivity's three text fields and its sign-in button from source, and sends button
 * clicks to target.onViewClicked. viewBut keeps the button so that unbind can remove that listener
 * after nulling the four fields, and then it clears target.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  /**
   * The only clicked view, held so that unbind can detach its listener.
   */
  private View viewBut;

  @UiThread
  public SignInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNum = Utils.findRequiredViewAsType(source, R.id.sign_in_num, "field 'mNum'", TextView.class);
    target.mLxNum = Utils.findRequiredViewAsType(source, R.id.sign_in_lxnum, "field 'mLxNum'", TextView.class);
    target.mGuize = Utils.findRequiredViewAsType(source, R.id.sign_in_guize, "field 'mGuize'", TextView.class);
    // The button is found once and used both for the typed mBut field and for the listener.
    view = Utils.findRequiredView(source, R.id.sign_in_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.sign_in_but, "field 'mBut'", TextView.class);
    viewBut = view;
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
    // A second unbind finds target null and throws before it reaches the nulled viewBut.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNum = null;
    target.mLxNum = null;
    target.mGuize = null;
    target.mBut = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    this.target = null;
  }
}
