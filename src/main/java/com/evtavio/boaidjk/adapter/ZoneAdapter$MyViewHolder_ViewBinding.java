/*
 * Fills the five view fields of a ZoneAdapter row from its layout and clears them again. The
 * constructor looks up mIv, mTitle, mContent, mPrice and mItem in the source view; unbind sets the
 * same five back to null and drops the target, so it works once per binding.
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

/**
 * Looks up the views of a ZoneAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class ZoneAdapter$MyViewHolder_ViewBinding<T extends ZoneAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZoneAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_zone_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_zone_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_zone_content, "field 'mContent'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_zone_price, "field 'mPrice'", TextView.class);
    // mItem is the row's LinearLayout container, the view ZoneAdapter gives its click listener.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_zone, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mContent = null;
    target.mPrice = null;
    target.mItem = null;

    this.target = null;
  }
}
