/*
 * Binds ZoneShopFragment's views. The constructor looks up each bound id in the given root view,
 * casts it to the field's type and assigns it, and unbind sets those fields back to null. Keeping
 * the target lets unbind reach the fragment later, and clearing it afterwards marks the binding as
 * spent.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class ZoneShopFragment_ViewBinding<T extends ZoneShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZoneShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error that findRequiredViewAsType raises when the id is
    // absent from the layout or the view has another type.
    target.topBannerRecycler = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'topBannerRecycler'", RecyclerView.class);
    target.top_indicator = Utils.findRequiredViewAsType(source, R.id.shop_indicator, "field 'top_indicator'", BannerIndicator.class);
    target.topRecycler = Utils.findRequiredViewAsType(source, R.id.shop_top_recycler, "field 'topRecycler'", CustomRecyclerView.class);
    target.mYhRecycler = Utils.findRequiredViewAsType(source, R.id.shop_yh_recycler, "field 'mYhRecycler'", CustomRecyclerView.class);
    target.mGnRecycler = Utils.findRequiredViewAsType(source, R.id.shop_gn_recycler, "field 'mGnRecycler'", CustomRecyclerView.class);
    target.mGgRecycler = Utils.findRequiredViewAsType(source, R.id.shop_gg_recycler, "field 'mGgRecycler'", CustomRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'mPrice'", TextView.class);
    target.mTjRecycler = Utils.findRequiredViewAsType(source, R.id.shop_tj_recycler, "field 'mTjRecycler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second call fail here with an IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBannerRecycler = null;
    target.top_indicator = null;
    target.topRecycler = null;
    target.mYhRecycler = null;
    target.mGnRecycler = null;
    target.mGgRecycler = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mTjRecycler = null;

    this.target = null;
  }
}
