/*
 * Wires the views of an ApplyActivity layout into the activity's fields and routes clicks to its
 * single handler. The constructor looks up each view by id in the given root, casts it and assigns
 * it to the matching field on the target. Three views (city, agreement text and submit button)
 * also get a click listener that forwards to onViewClicked, and are kept in fields so unbind can
 * detach them. unbind reverses all of this and may run only once per binding.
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

/**
 * Holds the target between construction and unbind; a null target marks the binding as already
 * cleared.
 */
public class ApplyActivity_ViewBinding<T extends ApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the city view's listener; the same pattern applies to the two
   * fields below.
   */
  private View view2131296355;

  private View view2131296384;

  private View view2131296357;

  @UiThread
  public ApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an error quoting the given field description when the id is
    // absent or of the wrong type, so the layout must contain every id bound here.
    target.mNameEd = Utils.findRequiredViewAsType(source, R.id.apply_name_ed, "field 'mNameEd'", EditText.class);
    target.mCardEd = Utils.findRequiredViewAsType(source, R.id.apply_card_ed, "field 'mCardEd'", EditText.class);
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.apply_phone_ed, "field 'mPhoneEd'", EditText.class);
    target.mBankEd = Utils.findRequiredViewAsType(source, R.id.apply_bank_ed, "field 'mBankEd'", EditText.class);
    target.mOpenBankEd = Utils.findRequiredViewAsType(source, R.id.apply_open_bank_ed, "field 'mOpenBankEd'", EditText.class);
    // Looked up as a plain View first because the same reference is both cast into the field and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.apply_city, "field 'mCityEd' and method 'onViewClicked'");
    target.mCityEd = Utils.castView(view, R.id.apply_city, "field 'mCityEd'", TextView.class);
    view2131296355 = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession before
    // calling the shared handler, which tells the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressEd = Utils.findRequiredViewAsType(source, R.id.apply_address, "field 'mAddressEd'", EditText.class);
    target.mPop = Utils.findRequiredViewAsType(source, R.id.apply_pop, "field 'mPop'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.apply_code, "field 'mCode'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.apply_cb, "field 'mCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_xieyi, "field 'mXieyi' and method 'onViewClicked'");
    target.mXieyi = Utils.castView(view, R.id.apply_xieyi, "field 'mXieyi'", TextView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button uses the same handler as the city and agreement views.
    view = Utils.findRequiredView(source, R.id.apply_but, "field 'applyBut' and method 'onViewClicked'");
    target.applyBut = Utils.castView(view, R.id.apply_but, "field 'applyBut'", TextView.class);
    view2131296357 = view;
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
    // A second call lands here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameEd = null;
    target.mCardEd = null;
    target.mPhoneEd = null;
    target.mBankEd = null;
    target.mOpenBankEd = null;
    target.mCityEd = null;
    target.mAddressEd = null;
    target.mPop = null;
    target.mCode = null;
    target.mCb = null;
    target.mXieyi = null;
    target.applyBut = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into a cleared activity.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;

    this.target = null;
  }
}
