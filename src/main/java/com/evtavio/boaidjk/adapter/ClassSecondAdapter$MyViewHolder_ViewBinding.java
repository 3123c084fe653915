/*
 * Connects a ClassSecondAdapter row holder to its six views: the image, title, content, price, add
 * icon and the row layout. Each view is looked up by its id in the inflated row and stored on the
 * holder. unbind nulls all six fields and the target.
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

public class ClassSecondAdapter$MyViewHolder_ViewBinding<T extends ClassSecondAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassSecondAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_class_second_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_class_second_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_class_second_content, "field 'mContent'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_class_secon_price, "field 'mPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.item_class_second_input, "field 'mInput'", ImageView.class);
    target.itemClassSecon = Utils.findRequiredViewAsType(source, R.id.item_class_secon, "field 'itemClassSecon'", LinearLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // Throws if called twice, since the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTitle = null;
    target.mContent = null;
    target.mPrice = null;
    target.mInput = null;
    target.itemClassSecon = null;
  }
}
