/*
 * Draws each turntable sector as a filled wedge and writes its text along the sector's outer arc,
 * centered between the sector's edges. As in the line-to-center adapter, an item's color or size
 * replaces the Paint's only when it is nonzero or positive.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

import turntable.BaseTurnTableAdapter;

@Keep
public class StkTextOnArcAdapter extends BaseTurnTableAdapter<StkTurnTableItem> {
    //文字垂直偏移量（圆心所在的枢纽轴处）
    private float textVOffset = 0;

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float sweepAngle, Paint paint, int index) {
        StkTurnTableItem item = getItem(index);

        // Letter spacing is set before measuring, so the measured width includes it and the
        // centering accounts for it.
        paint.setLetterSpacing(.1f);
        // 绘制区域背景
        paint.setColor(item.bgColor);
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);

        // 根据给定的color设置
        int textColor = item.textColor;
        if (textColor != 0) {
            paint.setColor(textColor);
        }

        // 根据给定的textSize设置
        int textSize = item.textSize;
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }

        Path path = new Path();
        // The arc follows the rim clockwise from startAngle, so the text reads in the direction of
        // the sweep.
        path.addArc(rectF, startAngle, sweepAngle);

        float textWidth = paint.measureText(item.text);
        float radius = rectF.width() / 2.0f;
        // radius * sweep / 2 in radians is half the arc. For example, radius 200 and sweep 60 give
        // about 105, so text 80 wide starts at about 65.
        float startOffset = (float) (radius * (sweepAngle / 2 / 180.0f * Math.PI)) - textWidth / 2;
        // A vertical offset of radius / 5, plus textVOffset, pushes the baseline inward from the
        // rim, for example 40 px for radius 200.
        canvas.drawTextOnPath(item.text, path, startOffset, radius / 5.0f + textVOffset, paint);
    }

    public void setTextVOffset(float textVOffset) {
        this.textVOffset = textVOffset;
    }
}
