/*
 * Butter Knife binder for ZoneShopDetailsActivity. The constructor looks up each bound view in
 * source by id, assigns it to the activity's field and throws if a view is missing or of the wrong
 * type. It also routes clicks on the consult and buy-now views to onViewClicked. unbind() undoes
 * this by clearing the fields and both click listeners, and it can run only once.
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

public class ZoneShopDetailsActivity_ViewBinding<T extends ZoneShopDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove this view's click listener; view2131166165 has the same role
   * for the buy-now view.
   */
  private View view2131166171;

  private View view2131166165;

  @UiThread
  public ZoneShopDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.zone_shop_detail_back, "field 'mBack'", RelativeLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.zone_shop_detail_search, "field 'mSearch'", RelativeLayout.class);
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.zone_shop_detail_shop_tv, "field 'mShopTv'", TextView.class);
    target.mShopV = Utils.findRequiredView(source, R.id.zone_shop_detail_shop_v, "field 'mShopV'");
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.zone_shop_detail_detail_tv, "field 'mDetailTv'", TextView.class);
    target.mDetailV = Utils.findRequiredView(source, R.id.zone_shop_detail_detail_v, "field 'mDetailV'");
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.zone_shop_detail_comment_tv, "field 'mCommentTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, R.id.zone_shop_detail_comment_v, "field 'mCommentV'");
    view = Utils.findRequiredView(source, R.id.zone_shop_detail_zixun, "field 'mZixun' and method 'onViewClicked'");
    target.mZixun = Utils.castView(view, R.id.zone_shop_detail_zixun, "field 'mZixun'", TextView.class);
    view2131166171 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zone_shop_detail_now_buy, "field 'mNowBuy' and method 'onViewClicked'");
    target.mNowBuy = Utils.castView(view, R.id.zone_shop_detail_now_buy, "field 'mNowBuy'", TextView.class);
    view2131166165 = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mSearch = null;
    target.mShopTv = null;
    target.mShopV = null;
    target.mDetailTv = null;
    target.mDetailV = null;
    target.mCommentTv = null;
    target.mCommentV = null;
    target.mZixun = null;
    target.mNowBuy = null;

    // Removing the listeners drops the inner objects that hold target, so these views no longer
    // keep the activity reachable.
    view2131166171.setOnClickListener(null);
    view2131166171 = null;
    view2131166165.setOnClickListener(null);
    view2131166165 = null;

    this.target = null;
  }
}
