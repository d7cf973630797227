/*
 * Stand-in for jaaksi pickerview's DefaultCenterDecoration (not served by any registry): fills the
 * selected row and draws a line above and below it.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DefaultCenterDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLineWidth;
    private int mLineColor = Color.LTGRAY;
    private int mFillColor = Color.TRANSPARENT;

    public DefaultCenterDecoration(Context context) {
        mLineWidth = context.getResources().getDisplayMetrics().density;
    }

    public DefaultCenterDecoration setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        return this;
    }

    public DefaultCenterDecoration setLineColor(int lineColor) {
        mLineColor = lineColor;
        return this;
    }

    /**
     * @param color the fill of the selected row
     */
    public DefaultCenterDecoration setDrawable(int color) {
        mFillColor = color;
        return this;
    }

    boolean isFilled() {
        return Color.alpha(mFillColor) > 0;
    }

    void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        mPaint.setColor(mFillColor);
        canvas.drawRect(left, top, right, bottom, mPaint);
        if (mLineWidth > 0) {
            mPaint.setColor(mLineColor);
            canvas.drawRect(left, top, right, top + mLineWidth, mPaint);
            canvas.drawRect(left, bottom - mLineWidth, right, bottom, mPaint);
        }
    }
}
