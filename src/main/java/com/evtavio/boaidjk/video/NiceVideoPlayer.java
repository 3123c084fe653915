/*
 * Plays one URL with a MediaPlayer drawn on a TextureView and keeps a state machine that drives
 * the attached controller. start registers with NiceVideoPlayerManager, then creates and prepares
 * a MediaPlayer; its callbacks and every other change pass through setState to the controller.
 * Texture and controller share one container that moves into the activity content view for full
 * screen and back again. setUp must come before start, which reads url and headers.
 */
package com.evtavio.boaidjk.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * 视频播放器：android.media.MediaPlayer 把 setUp 给的地址播放到 TextureView 上，控制器盖在上面。
 */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** 系统 MediaPlayer 播放(唯一的播放器类型) */
    public static final int TYPE_NATIVE = 222;

    /**
     * Play states passed to the controller; STATE_ERROR is -1 and the others run from 0 to 4.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_COMPLETED = 4;
    static final int STATE_ERROR = -1;

    private int playerType = TYPE_NATIVE;
    /**
     * Holds both the TextureView and the controller, so they move together between this view and
     * the full-screen parent.
     */
    private final FrameLayout container;
    private final TextureView textureView;
    /**
     * Latest available surface texture, or null when none exists; start attaches it if present.
     */
    private SurfaceTexture surfaceTexture;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;
    private BackController backController;
    private String url;
    private Map<String, String> headers;
    private int state = STATE_IDLE;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        // Added after the TextureView so it draws on top; the state call brings its display up to
        // date at once.
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(state);
    }

    public void setBackController(BackController backController) {
        this.backController = backController;
    }

    /** 从头播放 setUp 给的地址(正在播放的先释放) */
    public void start() {
        // Registering first lets the manager release a different player; for this same player it
        // does nothing, and releaseMedia then drops the old MediaPlayer.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        releaseMedia();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            // If no surface exists yet, onSurfaceTextureAvailable attaches one later.
            if (surfaceTexture != null) {
                mediaPlayer.setSurface(new Surface(surfaceTexture));
            }
            mediaPlayer.prepareAsync();
            // The prepared listener later starts playback and moves the state to PLAYING.
            setState(STATE_PREPARING);
        } catch (Exception e) {
            // Any failure in setting the source or preparing ends in STATE_ERROR, which makes the
            // controller show its error text.
            setState(STATE_ERROR);
        }
    }

    /** 播放中暂停，暂停时继续，其他状态重新开始 */
    void togglePlay() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (state == STATE_PAUSED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (state != STATE_PREPARING) {
            start();
        }
    }

    public void releasePlayer() {
        releaseMedia();
        if (fullScreen) {
            exitFullScreen();
        }
        setState(STATE_IDLE);
    }

    private void releaseMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    /** 控制器的返回键：全屏时退出全屏，否则交给 BackController */
    void back() {
        if (fullScreen) {
            exitFullScreen();
        } else if (backController != null) {
            backController.backBut();
        }
    }

    boolean isFullScreen() {
        return fullScreen;
    }

    void enterFullScreen() {
        // Needs an Activity context for the content view and orientation, so otherwise nothing
        // happens. fullScreen becomes true only here, which lets exitFullScreen cast the context
        // without a check.
        if (fullScreen || !(getContext() instanceof Activity)) return;
        Activity activity = (Activity) getContext();
        // The whole container moves, so video and controls cover the activity layout while this
        // view stays in place, empty.
        removeView(container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreen = true;
    }

    void exitFullScreen() {
        if (!fullScreen) return;
        Activity activity = (Activity) getContext();
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Portrait is set on exit whatever orientation was in use before.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        if (mediaPlayer != null) {
            // A new texture, such as one created after the container is reattached, is handed to a
            // live player so the video keeps drawing.
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        // Returning true lets the TextureView release the texture, so the stale reference is
        // dropped.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
