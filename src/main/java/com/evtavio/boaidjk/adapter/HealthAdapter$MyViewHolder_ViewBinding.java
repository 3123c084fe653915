/*
 * Connects the five views of a HealthAdapter row holder by ID: the image, the title, time and
 * content text views, and the clickable row layout. The constructor finds each one in the source
 * view, fails if a view is missing or of the wrong type, and stores it on the holder. unbind nulls
 * all five fields and clears target, and it throws if the bindings were already cleared.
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

public class HealthAdapter$MyViewHolder_ViewBinding<T extends HealthAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HealthAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_health_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_health_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_health_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_health_content, "field 'mContent'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_health, "field 'mItem'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.mItem = null;

    this.target = null;
  }
}
