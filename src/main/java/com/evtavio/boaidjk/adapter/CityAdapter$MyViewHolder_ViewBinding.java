/*
 * Binds a CityAdapter.MyViewHolder. The constructor finds the text view, the row container and a
 * plain View by id, and unbind clears all three once.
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

public class CityAdapter$MyViewHolder_ViewBinding<T extends CityAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CityAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCityTv = Utils.findRequiredViewAsType(source, R.id.item_city_tv, "field 'itemCityTv'", TextView.class);
    target.itemCity = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'itemCity'", RelativeLayout.class);
    // Uses the untyped findRequiredView because the holder field is a plain View, so no cast is
    // needed.
    target.itemCityV = Utils.findRequiredView(source, R.id.item_city_v, "field 'itemCityV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCityTv = null;
    target.itemCity = null;
    target.itemCityV = null;

    this.target = null;
  }
}
