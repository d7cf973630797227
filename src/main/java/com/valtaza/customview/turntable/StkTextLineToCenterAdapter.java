/*
 * Draws each turntable sector as a filled wedge, then writes its text along a straight line that
 * runs from the rim, at the sector's middle angle, in to the center. The same Paint first fills
 * the wedge with bgColor and then draws the text. The item's color and size replace the Paint's
 * values only when set (nonzero color, positive size), so a zero textColor leaves the text in
 * bgColor.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

import turntable.BaseTurnTableAdapter;

@Keep
public class StkTextLineToCenterAdapter extends BaseTurnTableAdapter<StkTurnTableItem> {
    //文字水平偏移量（圆心所在的枢纽轴处）
    private float textHOffset = 0;

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float sweepAngle, Paint paint, int index) {
        StkTurnTableItem item = getItem(index);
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

        // 自动计算路径图形位置
        float diameter = rectF.width();  // 区域圆直径
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // drawArc angles run clockwise from 3 o'clock; adding 90 makes 0 point at 12 o'clock. For
        // example, startAngle -90 and sweep 60 give 30.
        float angle = startAngle + 90 + sweepAngle / 2;  // 从调用方的角度加工到绘制区域用标准角度
        float radius = diameter / 2.0f;
        int intAngle = (int) angle;
        float x;
        float y;
        // Each branch finds the rim point at that angle, measured clockwise from the top. Angle 30
        // with radius 200 takes the second branch and gives x = centerX + 100 and y = centerY -
        // about 173.
        if (intAngle == 0) {
            x = centerX;
            y = centerY - radius;
        } else if (intAngle < 90) {
            x = (float) (centerX + Math.cos((float) Math.toRadians(90 - angle)) * radius);
            y = (float) (centerY - Math.sin((float) Math.toRadians(90 - angle)) * radius);
        } else if (intAngle == 90) {
            x = centerX + radius;
            y = centerY;
        } else if (intAngle < 180) {
            x = (float) (centerX + Math.cos((float) Math.toRadians(angle - 90)) * radius);
            y = (float) (centerY + Math.sin((float) Math.toRadians(angle - 90)) * radius);
        } else if (intAngle == 180) {
            x = centerX;
            y = centerY + radius;
        } else if (intAngle < 270) {
            x = (float) (centerX - Math.cos((float) Math.toRadians(270 - angle)) * radius);
            y = (float) (centerY + Math.sin((float) Math.toRadians(270 - angle)) * radius);
        } else if (intAngle == 270) {
            x = centerX - radius;
            y = centerY;
        } else if (intAngle < 360) {
            x = (float) (centerX - Math.sin((float) Math.toRadians(360 - angle)) * radius);
            y = (float) (centerY - Math.cos((float) Math.toRadians(360 - angle)) * radius);
        } else {
            x = centerX;
            y = centerY - radius;
        }

        // The path runs from the rim to the center, so the text starts at the rim and reads
        // inward.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(centerX, centerY);

        // Starts a quarter of the leftover length in from the rim: radius 200 and text 80 wide
        // give (200 - 80) / 4 = 30.
        float textStartOffset = (radius - paint.measureText(item.text)) / 2 / 2;
        textStartOffset += textHOffset;  // 水平偏移
        // The vertical offset of half the text size moves the baseline to the lower side of the
        // line, roughly centering the glyphs on it; size 40 gives 20.
        canvas.drawTextOnPath(item.text, path, textStartOffset, paint.getTextSize() / 2, paint);
    }

    /**
     * Added to the start offset along the line; positive values move the text toward the center.
     */
    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }
}
