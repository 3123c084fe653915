/*
 * Connects a YangHotAdapter row holder to the five views of its layout: the picture, time, title,
 * description text and the clickable row container. The constructor finds each required view by id
 * and type. unbind clears all five fields and the target, after which the holder no longer refers
 * to those views.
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

public class YangHotAdapter$MyViewHolder_ViewBinding<T extends YangHotAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YangHotAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_hot_iv, "field 'mIv'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_hot_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_hot_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_hot_content, "field 'mContent'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_hot, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTime = null;
    target.mTitle = null;
    target.mContent = null;
    target.mItem = null;

    this.target = null;
  }
}
