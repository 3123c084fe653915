/*
 * Binds SecondsKillActivity's two tab labels and two underline views from the source view and
 * nulls them on unbind; the tab containers are not bound here, since the activity looks them up
 * itself.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class SecondsKillActivity_ViewBinding<T extends SecondsKillActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SecondsKillActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.auctionIngTv = Utils.findRequiredViewAsType(source, R.id.auction_ing_tv, "field 'auctionIngTv'", TextView.class);
    target.auctionStartTv = Utils.findRequiredViewAsType(source, R.id.auction_start_tv, "field 'auctionStartTv'", TextView.class);
    // The underlines are plain View fields, so findRequiredView is used without a type check.
    target.auctionIngV = Utils.findRequiredView(source, R.id.auction_ing_v, "field 'auctionIngV'");
    target.auctionStartV = Utils.findRequiredView(source, R.id.auction_start_v, "field 'auctionStartV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.auctionIngTv = null;
    target.auctionStartTv = null;
    target.auctionIngV = null;
    target.auctionStartV = null;

    this.target = null;
  }
}
