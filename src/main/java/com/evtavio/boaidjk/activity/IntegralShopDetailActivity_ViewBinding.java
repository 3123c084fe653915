/*
 * Binds the eleven fields of IntegralShopDetailActivity to views found in the source view and
 * routes clicks from five of them to its onViewClicked. Each clickable view is also kept in a
 * private field of this class so unbind can remove its listener. The text views and underline
 * views are only looked up.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class IntegralShopDetailActivity_ViewBinding<T extends IntegralShopDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can clear its click listener after the target's field has been
   * nulled.
   */
  private View view2131165556;

  private View view2131165567;

  private View view2131165561;

  private View view2131165558;

  private View view2131165564;

  @UiThread
  public IntegralShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast to the field's type, saved and
    // given a listener, so the field and the listener refer to the same view.
    View view;
    view = Utils.findRequiredView(source, R.id.integral_detail_back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the found view is not of the field's type, here RelativeLayout.
    target.mBack = Utils.castView(view, R.id.integral_detail_back, "field 'mBack'", RelativeLayout.class);
    view2131165556 = view;
    // Every listener calls the same onViewClicked, which tells the buttons apart by view id, and
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.integral_detail_shop_tv, "field 'mShopTv'", TextView.class);
    target.mShopV = Utils.findRequiredView(source, R.id.integral_detail_shop_v, "field 'mShopV'");
    view = Utils.findRequiredView(source, R.id.integral_detail_shop, "field 'mShop' and method 'onViewClicked'");
    target.mShop = Utils.castView(view, R.id.integral_detail_shop, "field 'mShop'", RelativeLayout.class);
    view2131165567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.integral_detail_detail_tv, "field 'mDetailTv'", TextView.class);
    target.mDetailV = Utils.findRequiredView(source, R.id.integral_detail_detail_v, "field 'mDetailV'");
    view = Utils.findRequiredView(source, R.id.integral_detail_detail, "field 'mDetail' and method 'onViewClicked'");
    target.mDetail = Utils.castView(view, R.id.integral_detail_detail, "field 'mDetail'", RelativeLayout.class);
    view2131165561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.integral_detail_comment_tv, "field 'mCommentTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, R.id.integral_detail_comment_v, "field 'mCommentV'");
    view = Utils.findRequiredView(source, R.id.integral_detail_comment, "field 'mComment' and method 'onViewClicked'");
    target.mComment = Utils.castView(view, R.id.integral_detail_comment, "field 'mComment'", RelativeLayout.class);
    view2131165558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_detail_dui, "field 'mDui' and method 'onViewClicked'");
    // The redeem button is bound as a TextView, not a RelativeLayout, to match its field type.
    target.mDui = Utils.castView(view, R.id.integral_detail_dui, "field 'mDui'", TextView.class);
    view2131165564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mShopTv = null;
    target.mShopV = null;
    target.mShop = null;
    target.mDetailTv = null;
    target.mDetailV = null;
    target.mDetail = null;
    target.mCommentTv = null;
    target.mCommentV = null;
    target.mComment = null;
    target.mDui = null;

    // Listeners are removed through the saved views, not through the target's fields, because
    // those fields were nulled just above.
    view2131165556.setOnClickListener(null);
    view2131165556 = null;
    view2131165567.setOnClickListener(null);
    view2131165567 = null;
    view2131165561.setOnClickListener(null);
    view2131165561 = null;
    view2131165558.setOnClickListener(null);
    view2131165558 = null;
    view2131165564.setOnClickListener(null);
    view2131165564 = null;

    // Clearing target last releases the activity and marks this binder as used.
    this.target = null;
  }
}
