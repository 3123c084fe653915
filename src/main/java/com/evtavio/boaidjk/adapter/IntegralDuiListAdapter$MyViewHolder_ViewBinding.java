/*
 * Connects the six view fields of an IntegralDuiListAdapter holder to views found by id under the
 * source view, so the adapter can fill image, title, order number, points and the two action
 * labels. unbind sets them back to null, and only the first call succeeds.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class IntegralDuiListAdapter$MyViewHolder_ViewBinding<T extends IntegralDuiListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralDuiListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here with the field name, so layout changes
    // fail when the row is created.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.dui_list_iv, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dui_list_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.dui_list_time, "field 'mTime'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.dui_list_integral, "field 'mIntegral'", TextView.class);
    target.mCha = Utils.findRequiredViewAsType(source, R.id.dui_list_cha, "field 'mCha'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.dui_list_sure, "field 'mSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached only on a repeated unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTitle = null;
    target.mTime = null;
    target.mIntegral = null;
    target.mCha = null;
    target.mSure = null;

    this.target = null;
  }
}
