/*
 * Binds the WebView details_details_webView and the ProgressBar details_details_progressBar to a
 * ShopDetailFragment's mWebView and mProgressBar. unbind() nulls both fields and then the target,
 * so a second unbind() throws IllegalStateException.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class ShopDetailFragment_ViewBinding<T extends ShopDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view has another type, naming
    // the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.details_details_webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.details_details_progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
