/*
 * Draws a row of small dots, one per page, with the dot at the current position fully white and
 * the others half-transparent white. setNumber sizes the row, and setPosition only moves the
 * highlight.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的圆点指示器：number 个点，第 position 个高亮。
 */
public class BannerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int number;
    private int position;

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dot radius is 3dp in pixels, so at density 2 it is 6px.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setNumber(int number) {
        this.number = number;
        // The highlight goes back to the first dot. A new layout is requested because the measured
        // width depends on number.
        position = 0;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot owns a slot four radii wide, so 3 dots at radius 6 ask for 72 by 12 pixels.
        // resolveSize then fits this to the parent's limits.
        int width = (int) (number * radius * 4);
        int height = (int) (radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row in the actual width and steps half a slot in to the first dot's centre.
        // With width 100, 3 dots and radius 6, this is (100 - 72) / 2 + 12 = 26, giving centres at
        // 26, 50 and 74.
        float start = (getWidth() - number * radius * 4) / 2 + radius * 2;
        for (int i = 0; i < number; i++) {
            // A position outside 0..number-1 leaves every dot dim.
            paint.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(start + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
