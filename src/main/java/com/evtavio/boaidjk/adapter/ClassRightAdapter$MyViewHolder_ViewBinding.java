/*
 * Connects a ClassRightAdapter row holder to its views. The constructor finds the nested
 * CustomRecyclerView and the group name text in the inflated row and stores them on the holder.
 * unbind nulls both fields and its own target.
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

public class ClassRightAdapter$MyViewHolder_ViewBinding<T extends ClassRightAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassRightAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRightRecycler = Utils.findRequiredViewAsType(source, R.id.item_class_right_recycler, "field 'itemRightRecycler'", CustomRecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_class_right_name, "field 'mName'", TextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRightRecycler = null;
    target.mName = null;
  }
}
