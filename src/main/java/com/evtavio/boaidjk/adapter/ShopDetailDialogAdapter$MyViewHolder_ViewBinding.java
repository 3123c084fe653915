/*
 * Connects a ShopDetailDialogAdapter group holder to its title text and nested option list. The
 * constructor finds both required views in the row layout and assigns them; unbind sets them and
 * the target back to null.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class ShopDetailDialogAdapter$MyViewHolder_ViewBinding<T extends ShopDetailDialogAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailDialogAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.item_class_right_recycler, "field 'mRecycler'", CustomRecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_class_right_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mName = null;

    this.target = null;
  }
}
