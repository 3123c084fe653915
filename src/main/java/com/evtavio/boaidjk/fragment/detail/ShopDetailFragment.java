/*
 * Loads a product's description page into a WebView. The address is built from the goods_id extra
 * on the host activity's intent. The settings fit the page to the screen width with JavaScript
 * enabled, a progress bar follows loading until it reaches 100, and links that are followed load
 * in the same view.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseFragment;

/**
 * 商品详情
 */

public class ShopDetailFragment extends BaseFragment {

    @BindView(R.id.details_details_webView)
    WebView mWebView;
    @BindView(R.id.details_details_progressBar)
    ProgressBar mProgressBar;
    private WebSettings mSettings;
    private String url;

    private String goods_id;


    @Override
    protected int initLayout() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initData(View view) {
        goods_id = getActivity().getIntent().getStringExtra("goods_id");
        // goods_id is appended as-is, without URL encoding.
        url = "http://test.mall.example:85/mobile/shop/goods_ms?goods_id="+goods_id;
        mSettings = mWebView.getSettings();
        mSettings.setSupportZoom(false);
        // Wide viewport combined with overview mode scales the page to fit the screen width.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Fixes text scaling at 100 percent.
        mSettings.setTextZoom(100);
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set to GONE, and nothing here makes it visible again for later
                // navigations.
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
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
