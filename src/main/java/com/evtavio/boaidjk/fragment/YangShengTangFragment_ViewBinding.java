/*
 * Connects the yang-sheng-tang fragment's fields to views in its inflated layout and sends clicks
 * on four of them to the fragment's single onViewClicked handler. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the target's fields have been cleared. unbind works once only: a second call finds target
 * null and throws IllegalStateException.
 */
package com.evtavio.boaidjk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;

public class YangShengTangFragment_ViewBinding<T extends YangShengTangFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here as well as on the target because unbind nulls the target's
   * fields first and still needs these references to remove the listeners.
   */
  private View view2131166145;

  private View view2131166140;

  private View view2131166142;

  private View view2131166147;

  @UiThread
  public YangShengTangFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBannerRecycler = Utils.findRequiredViewAsType(source, R.id.yang_banner, "field 'mBannerRecycler'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that exception's message to name the field and method.
    view = Utils.findRequiredView(source, R.id.yang_jiang, "field 'mJiang' and method 'onViewClicked'");
    target.mJiang = Utils.castView(view, R.id.yang_jiang, "field 'mJiang'", ImageView.class);
    view2131166145 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while another is still
    // being handled. All four listeners call the same onViewClicked, so the fragment has to tell
    // the source apart from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yang_health, "field 'mHealth' and method 'onViewClicked'");
    target.mHealth = Utils.castView(view, R.id.yang_health, "field 'mHealth'", ImageView.class);
    view2131166140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners, so only their references are set here and cleared
    // in unbind.
    target.mJiangTv = Utils.findRequiredViewAsType(source, R.id.yang_jiang_tv, "field 'mJiangTv'", TextView.class);
    target.mHealthTv = Utils.findRequiredViewAsType(source, R.id.yang_health_tv, "field 'mHealthTv'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.yang_indicator, "field 'mIndicator'", BannerIndicator.class);
    view = Utils.findRequiredView(source, R.id.yang_hot_more, "field 'mHotMore' and method 'onViewClicked'");
    target.mHotMore = Utils.castView(view, R.id.yang_hot_more, "field 'mHotMore'", LinearLayout.class);
    view2131166142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.yang_hot_recycler, "field 'mHotRecycler'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yang_video_more, "field 'mVideoMore' and method 'onViewClicked'");
    target.mVideoMore = Utils.castView(view, R.id.yang_video_more, "field 'mVideoMore'", LinearLayout.class);
    view2131166147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoRecycler = Utils.findRequiredViewAsType(source, R.id.yang_video_recycler, "field 'mVideoRecycler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind would otherwise dereference cleared fields, so the spent state is reported
    // explicitly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerRecycler = null;
    target.mJiang = null;
    target.mHealth = null;
    target.mJiangTv = null;
    target.mHealthTv = null;
    target.mIndicator = null;
    target.mHotMore = null;
    target.mHotRecycler = null;
    target.mVideoMore = null;
    target.mVideoRecycler = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views stop keeping the fragment reachable.
    view2131166145.setOnClickListener(null);
    view2131166145 = null;
    view2131166140.setOnClickListener(null);
    view2131166140 = null;
    view2131166142.setOnClickListener(null);
    view2131166142 = null;
    view2131166147.setOnClickListener(null);
    view2131166147 = null;

    // Clearing target marks this binding as used up, which is what the null check at the start of
    // unbind tests.
    this.target = null;
  }
}
