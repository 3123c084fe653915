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

/**
 * Looks up the views of a HomeDoctorAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class HomeDoctorAdapter$MyViewHolder_ViewBinding<T extends HomeDoctorAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeDoctorAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.item_home_doctor_iv, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_home_doctor_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_home_doctor_content, "field 'mContent'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_home_doctor, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mName = null;
    target.mContent = null;
    target.mItem = null;

    this.target = null;
  }
}
