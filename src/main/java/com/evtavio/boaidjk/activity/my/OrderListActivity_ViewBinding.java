/*
 * Butter Knife binding for OrderListActivity. It looks up the five tab labels, underline views and
 * clickable rows by id and writes them into the activity's fields. It also routes a click on each
 * row to onViewClicked. Each row is also kept in its own field here, so unbind can remove the
 * listeners after clearing the activity's fields. unbind can run only once.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the all-tab row so unbind can detach its click listener. The four fields below do the
   * same for the pay, send, closed and comment rows.
   */
  private View view2131165849;

  private View view2131165859;

  private View view2131165862;

  private View view2131165852;

  private View view2131165855;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each row: one lookup yields both the field value and the view that gets the
    // listener.
    View view;
    target.mAllTv = Utils.findRequiredViewAsType(source, R.id.order_list_all_tv, "field 'mAllTv'", TextView.class);
    target.mAllV = Utils.findRequiredView(source, R.id.order_list_all_v, "field 'mAllV'");
    // The description string names both the field and the click method, so an error for a missing
    // id mentions both uses.
    view = Utils.findRequiredView(source, R.id.order_list_all_rl, "field 'mAllRl' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored in the activity.
    target.mAllRl = Utils.castView(view, R.id.order_list_all_rl, "field 'mAllRl'", RelativeLayout.class);
    view2131165849 = view;
    // Debouncing listener: after one click it ignores further clicks until the main thread
    // re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.order_list_pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayV = Utils.findRequiredView(source, R.id.order_list_pay_v, "field 'mPayV'");
    view = Utils.findRequiredView(source, R.id.order_list_pay_rl, "field 'mPayRl' and method 'onViewClicked'");
    target.mPayRl = Utils.castView(view, R.id.order_list_pay_rl, "field 'mPayRl'", RelativeLayout.class);
    view2131165859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send tab's label is bound as a TextView under the field name mSendRv.
    target.mSendRv = Utils.findRequiredViewAsType(source, R.id.order_list_send_rv, "field 'mSendRv'", TextView.class);
    target.mSendV = Utils.findRequiredView(source, R.id.order_list_send_v, "field 'mSendV'");
    view = Utils.findRequiredView(source, R.id.order_list_send_rl, "field 'mSendRl' and method 'onViewClicked'");
    target.mSendRl = Utils.castView(view, R.id.order_list_send_rl, "field 'mSendRl'", RelativeLayout.class);
    view2131165862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClosedTv = Utils.findRequiredViewAsType(source, R.id.order_list_closed_tv, "field 'mClosedTv'", TextView.class);
    target.mClosedV = Utils.findRequiredView(source, R.id.order_list_closed_v, "field 'mClosedV'");
    view = Utils.findRequiredView(source, R.id.order_list_closed_rl, "field 'mClosedRl' and method 'onViewClicked'");
    target.mClosedRl = Utils.castView(view, R.id.order_list_closed_rl, "field 'mClosedRl'", RelativeLayout.class);
    view2131165852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.order_list_comment_tv, "field 'mCommentTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, R.id.order_list_comment_v, "field 'mCommentV'");
    view = Utils.findRequiredView(source, R.id.order_list_comment_rl, "field 'mCommentRl' and method 'onViewClicked'");
    target.mCommentRl = Utils.castView(view, R.id.order_list_comment_rl, "field 'mCommentRl'", RelativeLayout.class);
    view2131165855 = view;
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
    // Stops a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the activity no longer points at views from the old layout.
    target.mAllTv = null;
    target.mAllV = null;
    target.mAllRl = null;
    target.mPayTv = null;
    target.mPayV = null;
    target.mPayRl = null;
    target.mSendRv = null;
    target.mSendV = null;
    target.mSendRl = null;
    target.mClosedTv = null;
    target.mClosedV = null;
    target.mClosedRl = null;
    target.mCommentTv = null;
    target.mCommentV = null;
    target.mCommentRl = null;

    // Removing the listeners drops the anonymous classes that hold target. Each stored row is then
    // nulled.
    view2131165849.setOnClickListener(null);
    view2131165849 = null;
    view2131165859.setOnClickListener(null);
    view2131165859 = null;
    view2131165862.setOnClickListener(null);
    view2131165862 = null;
    view2131165852.setOnClickListener(null);
    view2131165852 = null;
    view2131165855.setOnClickListener(null);
    view2131165855 = null;

    this.target = null;
  }
}
