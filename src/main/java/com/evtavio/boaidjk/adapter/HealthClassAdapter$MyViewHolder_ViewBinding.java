/*
 * Connects the three views of a HealthClassAdapter row holder by ID: the label text, the clickable
 * row layout and a plain View shown as the selection marker. The constructor stores each one on
 * the holder. unbind nulls them and clears target, and it throws if called again.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class HealthClassAdapter$MyViewHolder_ViewBinding<T extends HealthClassAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HealthClassAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCityTv = Utils.findRequiredViewAsType(source, R.id.item_city_tv, "field 'itemCityTv'", TextView.class);
    target.itemCity = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'itemCity'", RelativeLayout.class);
    // This is looked up as a plain View, so no type check beyond View applies.
    target.itemCityV = Utils.findRequiredView(source, R.id.item_city_v, "field 'itemCityV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCityTv = null;
    target.itemCity = null;
    target.itemCityV = null;

    this.target = null;
  }
}
