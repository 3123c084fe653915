/*
 * Connects the four views of an ExpertsUnionAdapter row holder by ID: the clickable row layout,
 * the image, and the name and title text views. The constructor finds each one in the source view,
 * checks its type and stores it on the holder. unbind nulls the four fields and clears target, so
 * calling it a second time throws.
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

public class ExpertsUnionAdapter$MyViewHolder_ViewBinding<T extends ExpertsUnionAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertsUnionAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_union, "field 'mItem'", LinearLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_union_iv, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_union_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_union_title, "field 'mTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItem = null;
    target.mIv = null;
    target.mName = null;
    target.mTitle = null;

    this.target = null;
  }
}
