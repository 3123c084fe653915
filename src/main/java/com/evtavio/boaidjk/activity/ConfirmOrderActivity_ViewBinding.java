/*
 * Connects ConfirmOrderActivity's annotated fields to the views in its layout and routes clicks on
 * the buy button and both address areas to onViewClicked. The constructor looks up each view by id
 * and stores the three clickable views so that unbind can later detach their listeners. unbind
 * nulls every bound field and listener, and it throws if the bindings were already cleared.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from these three views; the other views get
   * no listener.
   */
  private View buyView;

  private View addressLlView;

  private View addressNullView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mPrice'", TextView.class);
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails when the screen is bound rather than later on click.
    View view = Utils.findRequiredView(source, R.id.confirm_order_buy, "field 'mBuy' and method 'onViewClicked'");
    target.mBuy = Utils.castView(view, R.id.confirm_order_buy, "field 'mBuy'", TextView.class);
    buyView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to onViewClicked,
    // which lowers the chance of a double tap submitting the order twice.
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
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_address_null, "field 'mAddressNull' and method 'onViewClicked'");
    target.mAddressNull = Utils.castView(view, R.id.confirm_order_address_null, "field 'mAddressNull'", RelativeLayout.class);
    addressNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_order_recycler, "field 'mRecycler'", CustomRecyclerView.class);
    target.mFreight = Utils.findRequiredViewAsType(source, R.id.confirm_order_freight, "field 'mFreight'", TextView.class);
    target.mCoupons = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupons, "field 'mCoupons'", TextView.class);
    target.mZhifb = Utils.findRequiredViewAsType(source, R.id.confirm_order_zhifb, "field 'mZhifb'", RadioButton.class);
    target.mWeixin = Utils.findRequiredViewAsType(source, R.id.confirm_order_weixin, "field 'mWeixin'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a second unbind; it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrice = null;
    target.mBuy = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mAddressNull = null;
    target.mRecycler = null;
    target.mFreight = null;
    target.mCoupons = null;
    target.mZhifb = null;
    target.mWeixin = null;

    // Removing the listeners lets the views stop holding the anonymous classes that reference
    // target, before the stored views are dropped.
    buyView.setOnClickListener(null);
    buyView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    addressNullView.setOnClickListener(null);
    addressNullView = null;

    this.target = null;
  }
}
