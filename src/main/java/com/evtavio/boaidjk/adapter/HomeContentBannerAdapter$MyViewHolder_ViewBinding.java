package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Looks up the views of a HomeContentBannerAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class HomeContentBannerAdapter$MyViewHolder_ViewBinding<T extends HomeContentBannerAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeContentBannerAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_banner_iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;

    this.target = null;
  }
}
