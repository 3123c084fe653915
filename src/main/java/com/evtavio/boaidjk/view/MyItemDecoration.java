/*
 * Leaves a thin gap under every row of a RecyclerView and paints it in the line colour.
 * getItemOffsets reserves the space and onDraw fills it.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtavio.boaidjk.R;

/**
 * 条目下方的分割线(1dp，颜色 line)。
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public MyItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.line));
        // About 1dp, truncated to whole pixels but never below 1px: density 0.75 gives 1 and
        // density 2.625 gives 2.
        height = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, so the last row also gets a line.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills exactly the strip reserved under each visible child.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
