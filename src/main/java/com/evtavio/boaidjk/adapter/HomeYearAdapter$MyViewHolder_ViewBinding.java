/*
 * Connects the three view fields of a HomeYearAdapter holder, image, title and row container, to
 * the views with matching ids under the source view. unbind nulls them again, and a second unbind
 * throws.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class HomeYearAdapter$MyViewHolder_ViewBinding<T extends HomeYearAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeYearAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view type differs from the
    // one given.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_home_year_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_home_year_title, "field 'mTitle'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_home_year, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mItem = null;

    this.target = null;
  }
}
