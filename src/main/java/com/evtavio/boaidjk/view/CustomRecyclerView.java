/*
 * Lets a RecyclerView placed inside a scrolling parent grow to the height of all its rows instead
 * of scrolling by itself.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在 ScrollView 等可滚动布局里的 RecyclerView：高度不固定时展开显示全部条目，不自己滚动。
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, drags and flings are left to the outer scroll view.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // Any height that is not exact becomes a very large AT_MOST bound. The shift keeps the
            // size inside the bits MeasureSpec keeps for size, since its top two bits hold the
            // mode.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
