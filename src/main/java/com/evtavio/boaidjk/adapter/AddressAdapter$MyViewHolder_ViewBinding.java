/*
 * Binds an AddressAdapter.MyViewHolder to one inflated row. The constructor looks up seven views
 * by id and stores them in the holder, and unbind clears them again. No click listeners are
 * attached here; the adapter sets them each time a row is bound.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class AddressAdapter$MyViewHolder_ViewBinding<T extends AddressAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddressAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Each lookup below throws if its id is missing or the view has the wrong class, and the
    // message names the quoted field, so the row layout and the holder must stay in step.
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_address_pop_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.item_address_pop_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.item_address_pop_address, "field 'mAddress'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_address_cb, "field 'mCb'", CheckBox.class);
    target.mEd = Utils.findRequiredViewAsType(source, R.id.item_address_ed, "field 'mEd'", TextView.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.item_address_del, "field 'mDel'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mCb = null;
    target.mEd = null;
    target.mDel = null;
    target.mItem = null;

    // Clearing target is what lets a repeated unbind be detected above.
    this.target = null;
  }
}
