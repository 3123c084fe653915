/*
 * Draws the cover, title and buttons over a NiceVideoPlayer and turns clicks into player calls.
 * The player links itself through setNiceVideoPlayer and pushes each state into
 * onPlayStateChanged, which decides what is visible.
 */
package com.evtavio.boaidjk.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtavio.boaidjk.R;

/**
 * 盖在 NiceVideoPlayer 上的控制器：封面图、标题、返回、播放/暂停、全屏、状态提示。
 */
public class TxVideoPlayerController extends FrameLayout implements View.OnClickListener {

    private final ImageView mImage;
    private final TextView mTitle;
    private final ImageView mPlay;
    private final TextView mState;
    private final TextView mFull;
    private NiceVideoPlayer mPlayer;

    public TxVideoPlayerController(Context context) {
        super(context);
        // Inflated with this view as the attached root, so the layout's views become children of
        // the controller.
        LayoutInflater.from(context).inflate(R.layout.video_tx_controller, this, true);
        mImage = findViewById(R.id.tx_controller_image);
        mTitle = findViewById(R.id.tx_controller_title);
        mPlay = findViewById(R.id.tx_controller_play);
        mState = findViewById(R.id.tx_controller_state);
        mFull = findViewById(R.id.tx_controller_full);
        findViewById(R.id.tx_controller_back).setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mFull.setOnClickListener(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** 封面图，播放开始前显示 */
    public ImageView imageView() {
        return mImage;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mPlayer = player;
    }

    void onPlayStateChanged(int state) {
        // The cover hides only while playing or paused, the play icon shows pause only while
        // playing, and the button hides while preparing. The status text shows while preparing or
        // on error, with the error message only for STATE_ERROR.
        mImage.setVisibility(state == NiceVideoPlayer.STATE_PLAYING || state == NiceVideoPlayer.STATE_PAUSED ? GONE : VISIBLE);
        mPlay.setImageResource(state == NiceVideoPlayer.STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mPlay.setVisibility(state == NiceVideoPlayer.STATE_PREPARING ? GONE : VISIBLE);
        mState.setVisibility(state == NiceVideoPlayer.STATE_PREPARING || state == NiceVideoPlayer.STATE_ERROR ? VISIBLE : GONE);
        mState.setText(state == NiceVideoPlayer.STATE_ERROR ? "播放出错" : "正在准备...");
    }

    @Override
    public void onClick(View v) {
        // Clicks before a player is linked do nothing.
        if (mPlayer == null) return;
        if (v.getId() == R.id.tx_controller_back) {
            mPlayer.back();
        } else if (v.getId() == R.id.tx_controller_play) {
            mPlayer.togglePlay();
        } else if (mPlayer.isFullScreen()) {
            mPlayer.exitFullScreen();
        } else {
            mPlayer.enterFullScreen();
        }
    }
}
