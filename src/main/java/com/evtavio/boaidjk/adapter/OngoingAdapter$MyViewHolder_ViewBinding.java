/*
 * Binds the three text views of a countdown row onto an OngoingAdapter.MyViewHolder and later
 * clears them. The constructor looks up each view by id and casts it. unbind nulls the fields and
 * drops the target, so a second call throws.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class OngoingAdapter$MyViewHolder_ViewBinding<T extends OngoingAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OngoingAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or not a TextView, and it names the
    // quoted field.
    target.itemAboutStartTv = Utils.findRequiredViewAsType(source, R.id.item_about_start_tv, "field 'itemAboutStartTv'", TextView.class);
    target.itemAboutTime = Utils.findRequiredViewAsType(source, R.id.item_about_time, "field 'itemAboutTime'", TextView.class);
    target.itemAboutBut = Utils.findRequiredViewAsType(source, R.id.item_about_but, "field 'itemAboutBut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAboutStartTv = null;
    target.itemAboutTime = null;
    target.itemAboutBut = null;

    this.target = null;
  }
}
