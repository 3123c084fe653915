/*
 * Binds the five views of a saved-item row onto a MyCollectAdapter.MyViewHolder and later clears
 * them. The constructor finds each view by id in the row and casts it. unbind nulls those fields
 * and drops the target, so a second unbind throws instead of running again.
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

public class MyCollectAdapter$MyViewHolder_ViewBinding<T extends MyCollectAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and it
    // names the quoted field in the error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_my_collect_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_my_collect_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_my_collect_price, "field 'mPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.item_my_collect_input, "field 'mInput'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_my_collect, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mInput = null;
    target.mItem = null;

    this.target = null;
  }
}
