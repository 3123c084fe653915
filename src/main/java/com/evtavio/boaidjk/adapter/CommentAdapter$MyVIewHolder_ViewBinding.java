/*
 * Connects a CommentAdapter row holder to its views. The constructor finds the comment text, star
 * image, user name and time views by id and stores them on the holder. unbind nulls all four
 * fields and the target, and it allows only one call.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class CommentAdapter$MyVIewHolder_ViewBinding<T extends CommentAdapter.MyVIewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAdapter$MyVIewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_comment_title, "field 'mTitle'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.item_comment_star, "field 'mStar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_comment_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_comment_time, "field 'mTime'", TextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mStar = null;
    target.mName = null;
    target.mTime = null;
  }
}
