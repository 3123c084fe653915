/*
 * Binds a ShareActivity's share panel. Seven views found under source are stored in the target's
 * fields and given click listeners that all call target.onViewClicked, which must tell them apart
 * by view id; share_rl is stored without a listener. Each clicked view is also kept in its own
 * private field so that unbind can remove its listener later. Six of the clicked views must be
 * LinearLayouts and share_cancel a TextView, or castView throws. unbind nulls the eight target
 * fields, detaches the seven listeners and then clears target, so it can run only once.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; the listeners capture the constructor's
   * final parameter, not this field.
   */
  protected T target;

  /**
   * Keeps the share_pyq view only so unbind can call setOnClickListener(null) on it; the six
   * fields below do the same for their views.
   */
  private View view2131165958;

  private View view2131165962;

  private View view2131165959;

  private View view2131165960;

  private View view2131165963;

  private View view2131165956;

  private View view2131165957;

  @UiThread
  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    view2131165958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    view2131165962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    view2131165959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqkj, "field 'shareQqkj' and method 'onViewClicked'");
    target.shareQqkj = Utils.castView(view, R.id.share_qqkj, "field 'shareQqkj'", LinearLayout.class);
    view2131165960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_xl, "field 'shareXl' and method 'onViewClicked'");
    target.shareXl = Utils.castView(view, R.id.share_xl, "field 'shareXl'", LinearLayout.class);
    view2131165963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel, "field 'shareCancel' and method 'onViewClicked'");
    target.shareCancel = Utils.castView(view, R.id.share_cancel, "field 'shareCancel'", TextView.class);
    view2131165956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ewm, "field 'shareEwm' and method 'onViewClicked'");
    target.shareEwm = Utils.castView(view, R.id.share_ewm, "field 'shareEwm'", LinearLayout.class);
    view2131165957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_rl is bound last and has no listener, so it has no matching private View field.
    target.shareRl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'shareRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sharePyq = null;
    target.shareWx = null;
    target.shareQq = null;
    target.shareQqkj = null;
    target.shareXl = null;
    target.shareCancel = null;
    target.shareEwm = null;
    target.shareRl = null;

    // Listeners are detached in the order they were attached, and each field is nulled right after
    // so the binding drops its view references.
    view2131165958.setOnClickListener(null);
    view2131165958 = null;
    view2131165962.setOnClickListener(null);
    view2131165962 = null;
    view2131165959.setOnClickListener(null);
    view2131165959 = null;
    view2131165960.setOnClickListener(null);
    view2131165960 = null;
    view2131165963.setOnClickListener(null);
    view2131165963 = null;
    view2131165956.setOnClickListener(null);
    view2131165956 = null;
    view2131165957.setOnClickListener(null);
    view2131165957 = null;

    this.target = null;
  }
}
