/*
 * Fills a pop-list row holder's three view fields by id from its inflated layout and clears them
 * in unbind, which throws if called a second time.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class PopAdapter$MyViewHolder_ViewBinding<T extends PopAdapter.MyViewHolder> implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public PopAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row container; the adapter attaches its click handler here rather than to the text or
    // image.
    target.itemPop = Utils.findRequiredViewAsType(source, R.id.item_pop, "field 'itemPop'", RelativeLayout.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_pop_tv, "field 'mTv'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_pop_iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind instead of clearing fields on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPop = null;
    target.mTv = null;
    target.mIv = null;

    this.target = null;
  }
}
