package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Looks up the views of a DiseaseItemAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class DiseaseItemAdapter$MyViewHolder_ViewBinding<T extends DiseaseItemAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiseaseItemAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_disease_item_tv, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;

    this.target = null;
  }
}
