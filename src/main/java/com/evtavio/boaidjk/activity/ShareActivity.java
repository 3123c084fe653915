/*
 * Shows a panel of share targets and sends the app's share link to the chosen platform through
 * ShareUtils.shareWeb, with the link and description text read from SharedPreferencesUtil.
 * Touching the surrounding layout or the cancel button closes the panel, and the code button opens
 * TwoCodeActivity instead. Results coming back from platform apps are passed on to UMShareAPI, and
 * the SDK's hold on this activity is released in onDestroy.
 */
package com.evtavio.boaidjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.my.TwoCodeActivity;
import com.evtavio.boaidjk.utils.ShareDefaultcontent;
import com.evtavio.boaidjk.utils.ShareUtils;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareActivity extends Activity {


    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_qqkj)
    LinearLayout shareQqkj;
    @BindView(R.id.share_xl)
    LinearLayout shareXl;
    @BindView(R.id.share_cancel)
    TextView shareCancel;
    @BindView(R.id.share_ewm)
    LinearLayout shareEwm;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);
        // This binds the annotated fields and the onViewClicked handler. It has to follow
        // setContentView because the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        // Any touch that reaches the outer layout closes the panel on its first event, usually
        // ACTION_DOWN, and returning true consumes it. Touches that a child view consumes never
        // reach this listener.
        shareRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });
    }

    /**
     * One handler serves all seven views and switches on the clicked view's id.
     */
    @OnClick({R.id.share_cancel, R.id.share_ewm, R.id.share_pyq, R.id.share_wx, R.id.share_qq, R.id.share_qqkj, R.id.share_xl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_cancel:
                finish();
                break;
            case R.id.share_ewm:
                // Finishing right after starting the code screen means back from there skips this
                // panel.
                Intent intent = new Intent(ShareActivity.this,TwoCodeActivity.class);
                startActivity(intent);
                finish();
                break;
            // Every platform case sends the same content: the stored code URL as link, the fixed
            // default title, the stored share text as description, an empty string and the logo
            // resource. Only the SHARE_MEDIA target differs.
            case R.id.share_pyq:
                //微信朋友圈
                ShareUtils.shareWeb(ShareActivity.this,
                        SharedPreferencesUtil.getCodeUrl(this),
                        ShareDefaultcontent.title,
                        SharedPreferencesUtil.getShareInfo(this),
                        "",
                        R.mipmap.logo,
                        SHARE_MEDIA.WEIXIN_CIRCLE);

                break;
            case R.id.share_wx:
                //微信好友
                ShareUtils.shareWeb(ShareActivity.this,
                        SharedPreferencesUtil.getCodeUrl(this),
                        ShareDefaultcontent.title,
                        SharedPreferencesUtil.getShareInfo(this),
                        "",
                        R.mipmap.logo,
                        SHARE_MEDIA.WEIXIN);

                break;
            case R.id.share_qq:
                //QQ好友
                ShareUtils.shareWeb(ShareActivity.this,
                        SharedPreferencesUtil.getCodeUrl(this),
                        ShareDefaultcontent.title,
                        SharedPreferencesUtil.getShareInfo(this),
                        "",
                        R.mipmap.logo,
                        SHARE_MEDIA.QQ);
                break;
            case R.id.share_qqkj:
                //QQ空间
                ShareUtils.shareWeb(ShareActivity.this,
                        SharedPreferencesUtil.getCodeUrl(this),
                        ShareDefaultcontent.title,
                        SharedPreferencesUtil.getShareInfo(this),
                        "",
                        R.mipmap.logo,
                        SHARE_MEDIA.QZONE);
                break;
            case R.id.share_xl:
                //新浪微博
                ShareUtils.shareWeb(ShareActivity.this,
                        SharedPreferencesUtil.getCodeUrl(this),
                        ShareDefaultcontent.title,
                        SharedPreferencesUtil.getShareInfo(this),
                        "",
                        R.mipmap.logo,
                        SHARE_MEDIA.SINA);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to the share SDK, which needs it to complete shares that return
        // from a platform app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share SDK drop what it holds for this activity once the panel is gone.
        UMShareAPI.get(this).release();
    }

}
