/*
 * Shows a web page from the intent's "url" extra inside this screen, with the "title" extra in the
 * navigation bar, and offers a consultation popup from an image button. initData configures and
 * loads the WebView and starts getZiXunData. Only a successful response stores the consultation
 * data and sets isShow, and only after that does a tap run showAll. CommonPopupWindow calls back
 * into getChildView to fill the popup. Its call button dials the shown number through callPhone,
 * either at once or after the CALL_PHONE request returns in onRequestPermissionsResult.
 */
package com.evtavio.boaidjk.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.ZiXunBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;

public class UnionWebViewActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.union_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.union_webView)
    WebView mWebView;
    @BindView(R.id.union_zixun)
    ImageView mZixun;
    @BindView(R.id.union)
    RelativeLayout layout;
    /**
     * Phone number view inside the popup. callPhone reads the number from it, so it only holds a
     * value after getChildView has run for a popup.
     */
    private TextView mPhone;
    private WebSettings mSettings;

    private CommonPopupWindow popupWindow;
    /**
     * Gate for the popup. It is set to true together with ziXunBeanX on a successful response, so
     * getChildView never reads ziXunBeanX before it holds data.
     */
    private Boolean isShow = false;
    private ZiXunBean.ZiXunBeanX ziXunBeanX;
    private String title;


    @Override
    protected int initLayout() {
        return R.layout.activity_union;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        setNavigation();
        // The request runs asynchronously, and until it succeeds, taps on the consultation image
        // do nothing.
        getZiXunData();

        mSettings = mWebView.getSettings();//获取webView 设置
        mSettings.setSupportZoom(false);//不支持放大缩小
        mSettings.setUseWideViewPort(true);//自适应大小
        mSettings.setLoadWithOverviewMode(true);//设置自适应屏幕，两者合用
        mSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        mSettings.setLoadsImagesAutomatically(true);//自动加载图片
        mSettings.setAppCacheEnabled(true);//打开缓存
        mSettings.setJavaScriptEnabled(true);//支持JavaScript
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setTextZoom(100);// 设置缩放百分比
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        //重写WebViewClient，不跳出系统浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress arrives as 0 to 100. At 100 the bar is removed with GONE, and below
                // that it shows the current value.
                if (newProgress == 100) {
                    //加载完毕后隐藏
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
    }


    @OnClick(R.id.union_zixun)
    public void onViewClicked() {
        if (isShow) {
            showAll();
        }
    }

    public void showAll() {
        // A new popup is built only when none exists or the previous one is no longer showing, so
        // repeated taps while it is open don't stack windows.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View upView = LayoutInflater.from(this).inflate(R.layout.popup_zixun, null);
            //测量View的宽高
            CommonPopupWindow.measureWidthAndHeight(upView);

            // Building the popup makes CommonPopupWindow call getChildView on this activity with
            // R.layout.popup_zixun.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_zixun)
                    .setWidthAndHeight(layout.getWidth() * 5 / 7, layout.getHeight() * 5 / 9)
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.AnimUp)//设置动画
                    .setViewOnclickListener(UnionWebViewActivity.this)
                    .create();
            int xoff = layout.getWidth() * 5 / 7;
            int yoff = layout.getHeight() * 5 / 9;
            // The offsets are measured from the layout's top-left and centre the popup. For a 1080
            // x 1800 layout, the width is 1080*5/7 = 771 (integer division) and the height is
            // 1000, so x = 540 - 385 = 155 and y = 900 - 500 = 400.
            popupWindow.showAtLocation(layout, Gravity.LEFT + Gravity.TOP, layout.getWidth() / 2 - xoff / 2, layout.getHeight() / 2 - yoff / 2);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the consultation layout is handled, and any other layout id is ignored.
        switch (layoutResId) {
            case R.layout.popup_zixun:
                ImageView mCancel = view.findViewById(R.id.popup_zixun_cancel);
                ImageView mIv = view.findViewById(R.id.popup_zixun_iv);
                Glide.with(this).load(ziXunBeanX.getZixun_pic()).placeholder(R.mipmap.home_ad).into(mIv);
                mPhone = view.findViewById(R.id.popup_zixun_phone);
                mPhone.setText(ziXunBeanX.getZixun_tel());
                final TextView mBut = view.findViewById(R.id.popup_zixun_but);
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                mBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From Android 6.0 (M), CALL_PHONE must be granted at run time. If it is
                        // missing, the answer arrives in onRequestPermissionsResult under code
                        // 1234 and the popup stays open. Below M, the call starts at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int mPermission = ContextCompat.checkSelfPermission(UnionWebViewActivity.this, Manifest.permission.CALL_PHONE);
                            if (mPermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(UnionWebViewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
                            } else {
                                callPhone();
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        } else {
                            callPhone();
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }


                    }
                });
                break;
        }

    }

    private void callPhone() {
        // ACTION_CALL dials directly without showing the dialer, which is why CALL_PHONE is
        // checked first. The "tel:" URI is built from the popup's number text.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mPhone.getText().toString());
        intent.setData(data);
        startActivity(intent);
    }

    public void getZiXunData() {
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://api.shop.example/API/Index/zixun")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // Only a code of "0000" enables the popup. Any other code shows the response's
                // message as a toast and leaves isShow false.
                ZiXunBean ziXunBean = info.getRetDetail(ZiXunBean.class);
                if ("0000".equals(ziXunBean.getCode())) {
                    isShow = true;
                    ziXunBeanX = ziXunBean.getData();

                } else {
                    ToastUtil.show(UnionWebViewActivity.this, ziXunBean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1234 matches the code used by the call button, and other codes go to the superclass.
        switch (requestCode) {
            case 1234:
                //如果允许
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
