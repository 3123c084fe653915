/*
 * Connects a YangTitleAdapter row holder to its label text and clickable background layout. The
 * constructor looks up both required views; unbind nulls them and the target, and a second unbind
 * throws IllegalStateException.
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

public class YangTitleAdapter$MyViewHolder_ViewBinding<T extends YangTitleAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YangTitleAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCityTv = Utils.findRequiredViewAsType(source, R.id.item_city_tv, "field 'itemCityTv'", TextView.class);
    // itemCity is the view whose background the adapter switches to mark the selected row.
    target.itemCity = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'itemCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCityTv = null;
    target.itemCity = null;

    this.target = null;
  }
}
