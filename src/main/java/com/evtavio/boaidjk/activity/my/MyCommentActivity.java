/*
 * Shows the signed-in user's comment list as a web page. initData sets the title bar, configures
 * the WebView and loads the page with the stored token in the query string. It then attaches
 * clients that drive the progress bar and keep link navigation inside the same view, and it reuses
 * the about screen's layout and view ids.
 */
package com.evtavio.boaidjk.activity.my;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

/**
 * 类描述：我的评论
 */

public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.about_webView)
    WebView mWebView;
    @BindView(R.id.about_progressBar)
    ProgressBar mProgressBar;
    private WebSettings mSettings;

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        setNavigation();
        // These settings are applied before loadUrl so the first load uses them. A wide viewport
        // with overview mode fits the page to the screen width, and text zoom 100 ignores the
        // system font scale.
        mSettings = mWebView.getSettings();
        mSettings.setSupportZoom(false);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setTextZoom(100);
        mWebView.loadUrl("https://app.healthshop.example/wap/users/pingjia_list.html?token=" + SharedPreferencesUtil.getToken(this));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and nothing here shows it again; below 100 it tracks
                // the percentage.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的评论");
    }
}
