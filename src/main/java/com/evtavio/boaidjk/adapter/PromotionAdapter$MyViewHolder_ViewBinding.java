/*
 * Fills a promotion row holder's nine view fields by id from its inflated layout, and clears them
 * in unbind. The constructor does every lookup at once, so a layout missing any of the nine ids or
 * holding a view of another class fails when the holder is built. unbind nulls the same nine
 * fields, then drops the target, so calling it twice throws.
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

public class PromotionAdapter$MyViewHolder_ViewBinding<T extends PromotionAdapter.MyViewHolder>
    implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is what a repeated
   * unbind detects.
   */
  protected T target;

  @UiThread
  public PromotionAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw, quoting the field description, if the id is absent or the view's
    // class differs from the one given.
    target.mDazhe = Utils.findRequiredViewAsType(source, R.id.item_promotion_dazhe, "field 'mDazhe'", ImageView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_promotion_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_promotion_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_promotion_price, "field 'mPrice'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.item_promotion_old_price, "field 'mOldPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.item_promotion_input, "field 'mInput'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_promotion_num, "field 'mNum'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.item_promotion_number, "field 'mNumber'", TextView.class);
    // The whole row container, which the adapter uses as the click target.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_promotion, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; fields are cleared only while a target is still held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDazhe = null;
    target.mIv = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mOldPrice = null;
    target.mInput = null;
    target.mNum = null;
    target.mNumber = null;
    target.mItem = null;

    // Dropping the target after clearing its fields lets the guard above catch any later unbind.
    this.target = null;
  }
}
