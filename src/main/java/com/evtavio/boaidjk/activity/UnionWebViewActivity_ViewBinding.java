/*
 * Connects UnionWebViewActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the consultation image to onViewClicked. unbind later clears those references
 * and the listener.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class UnionWebViewActivity_ViewBinding<T extends UnionWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the consultation image.
   */
  private View zixunView;

  @UiThread
  public UnionWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.union_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.union_webView, "field 'mWebView'", WebView.class);
    // The consultation view is fetched untyped first because it serves both the mZixun field and
    // the click binding. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.union_zixun, "field 'mZixun' and method 'onViewClicked'");
    target.mZixun = Utils.castView(view, R.id.union_zixun, "field 'mZixun'", ImageView.class);
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.union, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgressBar = null;
    target.mWebView = null;
    target.mZixun = null;
    target.layout = null;

    zixunView.setOnClickListener(null);
    zixunView = null;

    this.target = null;
  }
}
