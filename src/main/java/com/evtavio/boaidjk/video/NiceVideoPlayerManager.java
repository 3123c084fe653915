/*
 * Process-wide singleton holding the NiceVideoPlayer that last called start. Hosts call
 * releaseNiceVideoPlayer when a screen stops and onBackPressd from their back handling.
 */
package com.evtavio.boaidjk.video;

/**
 * 记住当前正在使用的播放器：新的播放器开始时释放旧的；页面停止时释放；返回键先退出全屏。
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        // The same player starting again keeps its registration and is not released here.
        if (mVideoPlayer != videoPlayer) {
            releaseNiceVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    public void releaseNiceVideoPlayer() {
        // releasePlayer also leaves full screen and resets the player to IDLE.
        if (mVideoPlayer != null) {
            mVideoPlayer.releasePlayer();
            mVideoPlayer = null;
        }
    }

    /** 当前播放器全屏时退出全屏并返回 true(返回键已处理) */
    public boolean onBackPressd() {
        if (mVideoPlayer != null && mVideoPlayer.isFullScreen()) {
            mVideoPlayer.exitFullScreen();
            return true;
        }
        return false;
    }
}
