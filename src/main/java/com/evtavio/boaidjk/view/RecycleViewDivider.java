/*
 * Reserves a strip beside every item of a RecyclerView and fills it with a solid colour. The strip
 * goes under the item when orientation equals LinearLayoutManager.HORIZONTAL, and to its right for
 * any other value. getItemOffsets and onDraw test orientation the same way, so the painted strip
 * always lies in the reserved gap.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtavio.boaidjk.R;

/**
 * 分割线。orientation 为 LinearLayoutManager.HORIZONTAL 时画在每项下方的横线，
 * 为 VERTICAL 时画在每项右侧的竖线。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final int dividerHeight;

    public RecycleViewDivider(Context context, int orientation) {
        // Defaults to a 2-pixel divider in the line colour. The size is in raw pixels, not dp.
        this(context, orientation, 2, context.getResources().getColor(R.color.line));
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            } else {
                // For a child spanning x 0 to 300 with dividerHeight 2, this paints x 300 to 302
                // over the child's full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
