/*
 * Reports each scroll change of a ScrollView to one optional listener.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 把滚动位置回调给 OnScrollListener 的 ScrollView。
 */
public class MyScrollview extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener listener;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept. A later call replaces it, and null stops the callbacks.
     */
    public void setScrolListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Passes the new top scroll offset in pixels; the horizontal values are not passed on.
            listener.onScroll(t);
        }
    }
}
