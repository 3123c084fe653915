/*
 * Binds ShopDetailsActivity's header, tab-label and bottom-bar views found under source into its
 * @BindView fields, and wires the five bottom views to onViewClicked. mShopV, mDetailV and
 * mCommentV are plain Views, so they skip the type check. Each clicked view is kept in a private
 * field so that unbind can remove its listener after nulling the thirteen target fields. unbind
 * then clears target, so a second call throws.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ShopDetailsActivity_ViewBinding<T extends ShopDetailsActivity> implements Unbinder {
  /**
   * The listeners use the final constructor parameter, not this field, so clearing it in unbind
   * does not affect them; unbind detaches them separately.
   */
  protected T target;

  /**
   * Keeps shop_detail_zixun only so unbind can detach its listener; viewCollect through viewNowBuy
   * serve the same purpose for their views.
   */
  private View viewZixun;

  private View viewCollect;

  private View viewCartLl;

  private View viewInput;

  private View viewNowBuy;

  @UiThread
  public ShopDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mBack and mSearch get no listener here; initData sets the activity itself as their
    // OnClickListener.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.shop_detail_back, "field 'mBack'", RelativeLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.shop_detail_search, "field 'mSearch'", RelativeLayout.class);
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_shop_tv, "field 'mShopTv'", TextView.class);
    // findRequiredView returns a plain View, which matches the type of mShopV, so no cast is
    // needed.
    target.mShopV = Utils.findRequiredView(source, R.id.shop_detail_shop_v, "field 'mShopV'");
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_detail_tv, "field 'mDetailTv'", TextView.class);
    target.mDetailV = Utils.findRequiredView(source, R.id.shop_detail_detail_v, "field 'mDetailV'");
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_comment_tv, "field 'mCommentTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, R.id.shop_detail_comment_v, "field 'mCommentV'");
    // All five bottom views share onViewClicked, and the activity tells them apart by getId.
    view = Utils.findRequiredView(source, R.id.shop_detail_zixun, "field 'mZixun' and method 'onViewClicked'");
    target.mZixun = Utils.castView(view, R.id.shop_detail_zixun, "field 'mZixun'", TextView.class);
    viewZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_collect, "field 'mCollect' and method 'onViewClicked'");
    target.mCollect = Utils.castView(view, R.id.shop_detail_collect, "field 'mCollect'", TextView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_cart_ll, "field 'mCartLl' and method 'onViewClicked'");
    target.mCartLl = Utils.castView(view, R.id.shop_detail_cart_ll, "field 'mCartLl'", LinearLayout.class);
    viewCartLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_input, "field 'mInput' and method 'onViewClicked'");
    target.mInput = Utils.castView(view, R.id.shop_detail_input, "field 'mInput'", TextView.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_detail_now_buy, "field 'mNowBuy' and method 'onViewClicked'");
    target.mNowBuy = Utils.castView(view, R.id.shop_detail_now_buy, "field 'mNowBuy'", TextView.class);
    viewNowBuy = view;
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
    // A null target means unbind already ran; throwing here keeps the nulled view fields from
    // being dereferenced.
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
    target.mCollect = null;
    target.mCartLl = null;
    target.mInput = null;
    target.mNowBuy = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    viewZixun.setOnClickListener(null);
    viewZixun = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewCartLl.setOnClickListener(null);
    viewCartLl = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewNowBuy.setOnClickListener(null);
    viewNowBuy = null;

    this.target = null;
  }
}
