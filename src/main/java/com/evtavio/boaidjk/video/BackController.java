/*
 * Implemented by the screen hosting a NiceVideoPlayer; the player calls backBut from back().
 */
package com.evtavio.boaidjk.video;

/**
 * 播放器返回键(非全屏时)的处理。
 */
public interface BackController {
    void backBut();
}
