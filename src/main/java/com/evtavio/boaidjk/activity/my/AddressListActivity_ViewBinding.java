/*
 * Links `AddressListActivity`'s annotated fields to views in the given `source` hierarchy and
 * routes clicks on the add and back views to `onViewClicked`. The constructor does the lookups and
 * listener setup, and `unbind` reverses both. It holds the two clickable views so their listeners
 * can be removed later.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so `unbind` can detach the click listener from the add view; `view2131165827` does
   * the same for the back view.
   */
  private View view2131165224;

  private View view2131165827;

  @UiThread
  public AddressListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from `source`, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.address_list_add, "field 'addressListAdd' and method 'onViewClicked'");
    target.addressListAdd = Utils.castView(view, R.id.address_list_add, "field 'addressListAdd'", TextView.class);
    view2131165224 = view;
    // Butter Knife's `DebouncingOnClickListener` drops clicks that arrive in quick succession
    // before calling `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.address_list_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.navigation_back, "field 'mBack'", LinearLayout.class);
    view2131165827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` fails here, because the first one nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the target's view fields so the activity no longer refers to the views.
    target.addressListAdd = null;
    target.mRecycler = null;
    target.mBack = null;

    view2131165224.setOnClickListener(null);
    view2131165224 = null;
    view2131165827.setOnClickListener(null);
    view2131165827 = null;

    this.target = null;
  }
}
