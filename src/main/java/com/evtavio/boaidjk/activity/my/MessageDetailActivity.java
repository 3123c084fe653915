/*
 * Shows a single message whose data arrives in the intent extras "image", "title", "time" and
 * "content", the keys MessageActivity sets. Glide loads the image into the top ImageView, and the
 * three strings go into their text views; the screen makes no network request.
 */
package com.evtavio.boaidjk.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.info_detail_iv)
    ImageView infoDetailIv;
    @BindView(R.id.info_detail_tv_title)
    TextView infoDetailTvTitle;
    @BindView(R.id.info_detail_tv_time)
    TextView infoDetailTvTime;
    @BindView(R.id.info_detail_tv_details)
    TextView infoDetailTvDetails;

    @Override
    protected int initLayout() {
        return R.layout.activity_info_detail;
    }

    @Override
    protected void initData() {
        setNavigation();
        // home_ad is shown while the image loads. DiskCacheStrategy.NONE keeps Glide from writing
        // this image to its disk cache.
        Glide.with(this)
                .load(getIntent().getStringExtra("image"))
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(infoDetailIv);
        // A missing extra yields null, which the TextView shows as empty text.
        infoDetailTvTitle.setText(getIntent().getStringExtra("title"));
        infoDetailTvTime.setText(getIntent().getStringExtra("time"));
        infoDetailTvDetails.setText(getIntent().getStringExtra("content"));
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("消息详情");
    }

}
