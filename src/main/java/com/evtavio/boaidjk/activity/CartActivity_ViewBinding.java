/*
 * Connects CartActivity's fields to views in the given root and sends clicks on three of them to
 * onViewClicked. Each clickable view is also kept in its own field so that unbind can remove its
 * listener. unbind then sets every bound field and the target to null, and throws if it is called
 * a second time.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class CartActivity_ViewBinding<T extends CartActivity> implements Unbinder {
  protected T target;

  private View view2131165285;

  private View view2131165277;

  private View view2131165280;

  @UiThread
  public CartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: found once, cast for the field, kept for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cart_right_rl, "field 'cartRightRl' and method 'onViewClicked'");
    target.cartRightRl = Utils.castView(view, R.id.cart_right_rl, "field 'cartRightRl'", RelativeLayout.class);
    view2131165285 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.cart_right_tv, "field 'rightTv'", TextView.class);
    // The select-all view is a CheckBox, so its checked state has already toggled by the time
    // onViewClicked reads isChecked.
    view = Utils.findRequiredView(source, R.id.cart_allSelected, "field 'cartAllSelected' and method 'onViewClicked'");
    target.cartAllSelected = Utils.castView(view, R.id.cart_allSelected, "field 'cartAllSelected'", CheckBox.class);
    view2131165277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.cartPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cartPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_go_play, "field 'cartGoPlay' and method 'onViewClicked'");
    target.cartGoPlay = Utils.castView(view, R.id.cart_go_play, "field 'cartGoPlay'", TextView.class);
    view2131165280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recyclerView, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cartRightRl = null;
    target.rightTv = null;
    target.cartAllSelected = null;
    target.cartNum = null;
    target.cartPrice = null;
    target.cartGoPlay = null;
    target.mRecyclerView = null;

    // Listeners are removed from the stored views so they no longer call into the released
    // activity.
    view2131165285.setOnClickListener(null);
    view2131165285 = null;
    view2131165277.setOnClickListener(null);
    view2131165277 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;

    this.target = null;
  }
}
