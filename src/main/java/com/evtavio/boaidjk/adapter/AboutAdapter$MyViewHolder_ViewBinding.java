package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Looks up the views of an AboutAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class AboutAdapter$MyViewHolder_ViewBinding<T extends AboutAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AboutAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemAboutStartTv = Utils.findRequiredViewAsType(source, R.id.item_about_start_tv, "field 'itemAboutStartTv'", TextView.class);
    target.itemAboutTime = Utils.findRequiredViewAsType(source, R.id.item_about_time, "field 'itemAboutTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAboutStartTv = null;
    target.itemAboutTime = null;

    this.target = null;
  }
}
