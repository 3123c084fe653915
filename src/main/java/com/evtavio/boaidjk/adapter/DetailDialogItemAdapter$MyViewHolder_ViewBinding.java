/*
 * Connects the two views of a DetailDialogItemAdapter row holder by ID. The constructor finds each
 * view in the source view and stores it on the holder, and unbind nulls those fields and releases
 * the holder.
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

public class DetailDialogItemAdapter$MyViewHolder_ViewBinding<T extends DetailDialogItemAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailDialogItemAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Looks up the row text and the clickable row layout, checking each one's type against the
    // field it fills.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_disease_item_tv, "field 'mTv'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_disease_item, "field 'mItem'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTv = null;
    target.mItem = null;

    this.target = null;
  }
}
