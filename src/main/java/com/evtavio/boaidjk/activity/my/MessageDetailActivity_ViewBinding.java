/*
 * Binds MessageDetailActivity's image view and its three text views from source by id. unbind
 * nulls those four fields and then target, so a second call throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class; the quoted field
    // name goes into that error message.
    target.infoDetailIv = Utils.findRequiredViewAsType(source, R.id.info_detail_iv, "field 'infoDetailIv'", ImageView.class);
    target.infoDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.info_detail_tv_title, "field 'infoDetailTvTitle'", TextView.class);
    target.infoDetailTvTime = Utils.findRequiredViewAsType(source, R.id.info_detail_tv_time, "field 'infoDetailTvTime'", TextView.class);
    target.infoDetailTvDetails = Utils.findRequiredViewAsType(source, R.id.info_detail_tv_details, "field 'infoDetailTvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard rejects a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // No click listeners were set in the constructor, so clearing the fields is all the cleanup
    // these views need.
    target.infoDetailIv = null;
    target.infoDetailTvTitle = null;
    target.infoDetailTvTime = null;
    target.infoDetailTvDetails = null;

    this.target = null;
  }
}
