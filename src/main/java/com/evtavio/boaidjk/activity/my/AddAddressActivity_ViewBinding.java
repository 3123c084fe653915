/*
 * Connects AddAddressActivity's annotated fields to views found under the given root view. Clicks
 * on the region field and the submit button go to onViewClicked through debouncing listeners that
 * drop rapid repeat taps. The constructor looks up each required view by id and fails, quoting the
 * field description, if one is missing or of the wrong type. unbind clears the fields and the two
 * stored click views, and a second call throws.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the region field; view2131165217 does the
   * same for the submit button.
   */
  private View view2131165219;

  private View view2131165217;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'mPhone'", EditText.class);
    // Fetched as a plain View first, because this view needs both the typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_address_city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = Utils.castView(view, R.id.add_address_city, "field 'mCity'", EditText.class);
    view2131165219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.add_address_address, "field 'mAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.add_address_but, "field 'mBut'", TextView.class);
    view2131165217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCb = Utils.findRequiredViewAsType(source, R.id.add_address_cb, "field 'mCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mCity = null;
    target.mAddress = null;
    target.mBut = null;
    target.mCb = null;

    view2131165219.setOnClickListener(null);
    view2131165219 = null;
    view2131165217.setOnClickListener(null);
    view2131165217 = null;
  }
}
