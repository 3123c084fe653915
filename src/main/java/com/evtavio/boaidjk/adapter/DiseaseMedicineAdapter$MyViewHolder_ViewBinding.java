/*
 * Connects the four views of a DiseaseMedicineAdapter row holder by ID: the title text, the arrow
 * image, the clickable header layout and the nested CustomRecyclerView. The constructor finds each
 * one in the source view and stores it on the holder. unbind nulls all four fields and clears
 * target.
 */
package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class DiseaseMedicineAdapter$MyViewHolder_ViewBinding<T extends DiseaseMedicineAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiseaseMedicineAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemDiseaseTitle = Utils.findRequiredViewAsType(source, R.id.item_disease_title, "field 'itemDiseaseTitle'", TextView.class);
    target.itemDiseaseRight = Utils.findRequiredViewAsType(source, R.id.item_disease_right, "field 'itemDiseaseRight'", ImageView.class);
    target.itemDiseaseRl = Utils.findRequiredViewAsType(source, R.id.item_disease_rl, "field 'itemDiseaseRl'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.item_disease_recycler, "field 'mRecycler'", CustomRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws rather than
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemDiseaseTitle = null;
    target.itemDiseaseRight = null;
    target.itemDiseaseRl = null;
    target.mRecycler = null;

    this.target = null;
  }
}
