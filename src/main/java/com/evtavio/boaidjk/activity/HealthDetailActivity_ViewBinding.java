/*
 * Assigns and releases HealthDetailActivity's image and text views. The constructor finds each
 * view by id and casts it to ImageView or TextView. unbind nulls both fields and then the target,
 * so calling it again throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class HealthDetailActivity_ViewBinding<T extends HealthDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view class makes the lookup fail while binding, naming the field.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.health_detail_iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.health_detail_tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTv = null;

    this.target = null;
  }
}
