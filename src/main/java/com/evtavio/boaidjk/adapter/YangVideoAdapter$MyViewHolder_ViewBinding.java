/*
 * Attaches a YangVideoAdapter row holder to the seven views of its layout: five text views, an
 * image view and the LinearLayout that takes clicks. The constructor resolves each view by id and
 * checks its type before assigning it to the holder. unbind reverses this by nulling every field
 * and then the target.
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

public class YangVideoAdapter$MyViewHolder_ViewBinding<T extends YangVideoAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YangVideoAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_video_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_video_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_video_time, "field 'mTime'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_video_iv, "field 'mIv'", ImageView.class);
    target.mPopName = Utils.findRequiredViewAsType(source, R.id.item_video_pop_name, "field 'mPopName'", TextView.class);
    target.mPopPosition = Utils.findRequiredViewAsType(source, R.id.item_video_pop_position, "field 'mPopPosition'", TextView.class);
    // Every lookup here is required, so a layout missing any of these ids fails when the holder is
    // built, not later during bind.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_video, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mName = null;
    target.mTime = null;
    target.mIv = null;
    target.mPopName = null;
    target.mPopPosition = null;
    target.mItem = null;

    this.target = null;
  }
}
