/*
 * Connects ShopDetailDialogActivity's annotated fields to views in the inflated layout and routes
 * clicks on the cancel, input, minus and plus views to its onViewClicked. ButterKnife.bind in the
 * activity finds this class by the activity's class name plus the _ViewBinding suffix. The
 * constructor does the lookups and wiring, and unbind undoes them once by clearing the fields and
 * detaching the click listeners set here.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ShopDetailDialogActivity_ViewBinding<T extends ShopDetailDialogActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Views that get a click listener here, kept only so unbind can remove those listeners.
   */
  private View cancelView;
  private View inputView;
  private View jianView;
  private View jiaView;

  @UiThread
  public ShopDetailDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required view that is missing from source or has the wrong type makes the lookup throw
    // with this description naming the field, so the layout must contain every id used below.
    target.detailDialogTop = Utils.findRequiredViewAsType(source, R.id.detail_dialog_top, "field 'detailDialogTop'", LinearLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.detail_dialog_iv, "field 'mIv'", ImageView.class);
    // Reused for each clickable view, which is found once, cast into its field, remembered and
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.detail_dialog_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.detail_dialog_cancel, "field 'mCancel'", RelativeLayout.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_dialog_input, "field 'mInput' and method 'onViewClicked'");
    target.mInput = Utils.castView(view, R.id.detail_dialog_input, "field 'mInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_dialog_jian, "field 'mJian' and method 'onViewClicked'");
    target.mJian = Utils.castView(view, R.id.detail_dialog_jian, "field 'mJian'", ImageView.class);
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.detail_dialog_number, "field 'mNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_dialog_jia, "field 'mJia' and method 'onViewClicked'");
    target.mJia = Utils.castView(view, R.id.detail_dialog_jia, "field 'mJia'", ImageView.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.detail_dialog_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.detail_dialog_price, "field 'mPrice'", TextView.class);
    target.mGuige = Utils.findRequiredViewAsType(source, R.id.detail_dialog_guige, "field 'mGuige'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailDialogTop = null;
    target.mIv = null;
    target.mCancel = null;
    target.mInput = null;
    target.mJian = null;
    target.mNumber = null;
    target.mJia = null;
    target.mRecycler = null;
    target.mPrice = null;
    target.mGuige = null;

    // Only the listeners set in the constructor are removed. The activity's own listeners on the
    // top area and the long press stay in place.
    cancelView.setOnClickListener(null);
    cancelView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;

    this.target = null;
  }
}
