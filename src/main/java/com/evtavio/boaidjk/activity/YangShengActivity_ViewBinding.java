/*
 * Connects YangShengActivity's three annotated view fields to views found by id in a source view,
 * and unbind sets them back to null.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.video.NiceVideoPlayer;
import com.evtavio.boaidjk.view.NRecyclerView;

public class YangShengActivity_ViewBinding<T extends YangShengActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YangShengActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A layout missing one of these ids, or holding a
    // view of another type, fails here rather than later.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.yangsheng_video, "field 'mVideo'", NiceVideoPlayer.class);
    target.mTopRecycler = Utils.findRequiredViewAsType(source, R.id.yangsheng_top_recycler, "field 'mTopRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.yangsheng_recycler, "field 'mRecycler'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideo = null;
    target.mTopRecycler = null;
    target.mRecycler = null;

    this.target = null;
  }
}
