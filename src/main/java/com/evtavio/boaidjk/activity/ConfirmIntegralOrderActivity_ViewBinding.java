/*
 * Connects ConfirmIntegralOrderActivity's view fields to views found under the given root. It
 * routes clicks on the buy button and both address rows to onViewClicked. Each lookup fails at
 * once if the id is missing or the view has the wrong type. The three clickable views are kept in
 * fields so that unbind can detach their listeners before it clears everything.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class ConfirmIntegralOrderActivity_ViewBinding<T extends ConfirmIntegralOrderActivity> implements Unbinder {
  /**
   * The activity being bound. Cleared in unbind, and its null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131165343;

  private View view2131165340;

  private View view2131165341;

  @UiThread
  public ConfirmIntegralOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mPrice'", TextView.class);
    // One lookup serves both the field assignment and the click binding; the description string is
    // used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.confirm_order_buy, "field 'mBuy' and method 'onViewClicked'");
    target.mBuy = Utils.castView(view, R.id.confirm_order_buy, "field 'mBuy'", TextView.class);
    view2131165343 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they are forwarded to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_address, "field 'mAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_address_ll, "field 'mAddressLl' and method 'onViewClicked'");
    target.mAddressLl = Utils.castView(view, R.id.confirm_order_address_ll, "field 'mAddressLl'", RelativeLayout.class);
    view2131165340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_address_null, "field 'mAddressNull' and method 'onViewClicked'");
    target.mAddressNull = Utils.castView(view, R.id.confirm_order_address_null, "field 'mAddressNull'", RelativeLayout.class);
    view2131165341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCouponsRl = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupons_rl, "field 'mCouponsRl'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_order_recycler, "field 'mRecycler'", CustomRecyclerView.class);
    target.mFreight = Utils.findRequiredViewAsType(source, R.id.confirm_order_freight, "field 'mFreight'", TextView.class);
    target.mCoupons = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupons, "field 'mCoupons'", TextView.class);
    target.mZhifb = Utils.findRequiredViewAsType(source, R.id.confirm_order_zhifb, "field 'mZhifb'", RadioButton.class);
    target.mWeixin = Utils.findRequiredViewAsType(source, R.id.confirm_order_weixin, "field 'mWeixin'", RadioButton.class);
    target.mPayLl = Utils.findRequiredViewAsType(source, R.id.confirm_order_pay, "field 'mPayLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrice = null;
    target.mBuy = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mAddressNull = null;
    target.mCouponsRl = null;
    target.mRecycler = null;
    target.mFreight = null;
    target.mCoupons = null;
    target.mZhifb = null;
    target.mWeixin = null;
    target.mPayLl = null;

    // Removing the listeners stops the views from keeping a reference back to the activity through
    // the click handlers.
    view2131165343.setOnClickListener(null);
    view2131165343 = null;
    view2131165340.setOnClickListener(null);
    view2131165340 = null;
    view2131165341.setOnClickListener(null);
    view2131165341 = null;

    this.target = null;
  }
}
