/*
 * Shows a web page inside the screen, under a navigation bar whose title comes from the launching
 * intent. initData reads the title, sets up navigation and configures the WebView, then picks the
 * page to load. When the title is exactly "关于我们" it loads the stored about-us address; otherwise
 * it loads the intent's "url" extra. Link taps load in the same WebView, and a progress bar
 * follows each load.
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
 * 关于我们
 */

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.about_webView)
    WebView mWebView;

    @BindView(R.id.about_progressBar)
    ProgressBar mProgressBar;

    private WebSettings mSettings;

    private String title;

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

        // Must be non-null, since it is dereferenced in the comparison below and shown as the
        // navigation title.
        title = getIntent().getStringExtra("title");

        setNavigation();

        mSettings = mWebView.getSettings();
        mSettings.setSupportZoom(false);
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then scale to fit the screen.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS );
        // Fixes text scale at 100 percent, so the system font size setting does not enlarge page
        // text.
        mSettings.setTextZoom(100);
        if (title.equals("关于我们")) {
            mWebView.loadUrl(SharedPreferencesUtil.getMeUrl(AboutMeActivity.this));
        } else {
            mWebView.loadUrl(getIntent().getStringExtra("url"));
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the url keeps every link navigation inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    mProgressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
    }
}
