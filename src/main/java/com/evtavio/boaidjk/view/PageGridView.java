/*
 * Shows adapter items in a two-row grid that scrolls sideways and, when scrolling stops, settles
 * on the nearest whole page of the view's width. Taps are found by a GestureDetector that sees
 * touch events as they pass through. The item under the finger is reported with its adapter
 * position.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 两行横向分页的宫格：条目由 RecyclerView.Adapter 提供，停下时对齐到整页，点击条目回调 OnItemClickListener。
 */
public class PageGridView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(PageGridView parent, int position);
    }

    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two rows, filled column by column and scrolling horizontally. A later setLayoutManager
        // call would replace this.
        setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Finds the visible child at the tap point. getChildAdapterPosition can return
                // NO_POSITION for a child whose data is being changed.
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(PageGridView.this, getChildAdapterPosition(child));
                }
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The detector only watches. Returning false keeps scrolling and the children's
                // own touch handling working.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The width check avoids dividing by zero before the first layout.
        if (state == SCROLL_STATE_IDLE && getWidth() > 0) {
            int offset = computeHorizontalScrollOffset();
            // Rounds to the nearest page. With width 1000, offset 1400 gives (1400 + 500) / 1000 =
            // 1, and offset 1600 gives page 2.
            int page = (offset + getWidth() / 2) / getWidth();
            // Clamps to the furthest the content can scroll, so a partly filled last page stops at
            // the end. For example, with range 2500 and extent 1000, a target of 2000 becomes
            // 1500.
            int target = Math.min(page * getWidth(), computeHorizontalScrollRange() - computeHorizontalScrollExtent());
            if (target != offset) {
                // The settling scroll ends in another idle state. The offset then equals the
                // target, so no further scroll starts.
                smoothScrollBy(target - offset, 0);
            }
        }
    }
}
