/*
 * Binds a CartAdapter.MyViewHolder to its row layout. The constructor finds nine views by id and
 * stores them in the holder: the checkbox, image, title, content and price, then mJian, mNum, mJia
 * and mDel. unbind nulls every one of those fields and then the target, so it can run once per
 * binding.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class CartAdapter$MyViewHolder_ViewBinding<T extends CartAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CartAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // A missing id, or a view of the wrong class, makes the matching lookup throw with the quoted
    // field name, so the item layout and the holder must agree.
    this.target = target;

    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_cart_cb, "field 'mCb'", CheckBox.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_cart_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_cart_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_cart_content, "field 'mContent'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_cart_price, "field 'mPrice'", TextView.class);
    target.mJian = Utils.findRequiredViewAsType(source, R.id.item_cart_jian, "field 'mJian'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_cart_num, "field 'mNum'", TextView.class);
    target.mJia = Utils.findRequiredViewAsType(source, R.id.item_cart_jia, "field 'mJia'", ImageView.class);
    // mDel is looked up by R.id.cart_del rather than an item_cart id, so the row layout must carry
    // that exact id.
    target.mDel = Utils.findRequiredViewAsType(source, R.id.cart_del, "field 'mDel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCb = null;
    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mPrice = null;
    target.mJian = null;
    target.mNum = null;
    target.mJia = null;
    target.mDel = null;

    this.target = null;
  }
}
