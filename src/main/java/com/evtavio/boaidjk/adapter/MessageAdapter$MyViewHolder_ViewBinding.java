/*
 * Wires the five views of a message row into a MessageAdapter.MyViewHolder. The constructor
 * assigns each holder field from the row view, and unbind sets them all back to null and drops the
 * holder. unbind may run only once; a second call throws IllegalStateException.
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

/**
 * Looks up the views of a MessageAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class MessageAdapter$MyViewHolder_ViewBinding<T extends MessageAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public MessageAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is by R.id inside the row view; the quoted field name only appears in the error
    // message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_message_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_message_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_message_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_message_time, "field 'mTime'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_message, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;
    target.mItem = null;

    // Clearing target last lets the null check above catch any later unbind.
    this.target = null;
  }
}
