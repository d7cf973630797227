/*
 * Tiles one or two watermark strings over the drawn image. The constructor reads text size, color
 * and line space attributes into a single Paint. Setters change that Paint or the texts, and raise
 * needCalculateTextPaths only when text bounds or layout can change. On draw, calculateTextPaths
 * consumes that flag, clears both path lists and lets the style's layout method refill them with
 * straight segments, each as long as its text; drawWatermark then writes the first text on one
 * side of every segment and the second on the other. Paths are built from getWidth and getHeight,
 * so they only make sense once the view has been sized.
 */
package com.valtaza.customview.img;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.customview.R$styleable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Image view that draws one or two lines of watermark text, tiled in one of three styles. The text
 * paths are cached and rebuilt in onDraw only after a setter or a new size marks them stale.
 */
@Keep
public class StkWatermarkImgView extends AppCompatImageView {

    /**
     * Chooses which calculateFor method lays out the paths; only ZUO_XIE also rotates the canvas
     * when drawing.
     */
    public enum WatermarkStyle {
        ZUO_XIE("\u5de6\u659c"),
        HORIZONTAL("\u6c34\u5e73"),
        VERTICAL("\u5782\u76f4");

        WatermarkStyle(String desc) {
        }
    }

    /**
     * Drawn with its baseline gapSpace on the upper side of each of its paths; null or empty means
     * no paths are built for it.
     */
    private String watermarkText;
    /**
     * Drawn on the lower side of its paths, mirroring watermarkText, and shares their start
     * positions.
     */
    private String watermarkText1;
    private WatermarkStyle style = WatermarkStyle.ZUO_XIE;
    private Paint textPaint;
    /**
     * Pixel gap between the two texts; it is only read in drawWatermark, so changing it needs no
     * path rebuild.
     */
    private int watermarkTextLineSpace;
    /**
     * Starts false, so nothing is laid out until onSizeChanged or a setter that changes something
     * sets it.
     */
    private boolean needCalculateTextPaths = false;
    /**
     * Taller of the two text bounds, refreshed by every layout method even when that method
     * returns early.
     */
    private int textHeight;
    /**
     * One entry per tiled copy, in view coordinates, or for ZUO_XIE in the coordinates of the
     * rotated canvas.
     */
    private List<Path> watermarkTextPaths = new ArrayList<>();
    private List<Path> watermarkText1Paths = new ArrayList<>();

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their index in styleableAttrs; the TypedArray is recycled once
        // the three values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.styleableAttrs);
        int textSize = typedArray.getDimensionPixelSize(R$styleable.textSizeIndex, SizeUtils.sp2px(18.0F));
        int textColor = typedArray.getColor(R$styleable.textColorIndex, Color.parseColor("#AEAEAE"));
        int textLineSpace = typedArray.getDimensionPixelSize(R$styleable.textLineSpaceIndex, SizeUtils.dp2px(2.0F));
        typedArray.recycle();
        watermarkTextLineSpace = textLineSpace;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /**
     * Lays out 7 rows spread evenly down the view, each repeating the texts from left to right
     * with one text width of gap.
     */
    private void calculateForHorizontal() {
        Rect rect = new Rect();
        int watermarkTextWidth = 0, watermarkTextHeight = 0, watermarkText1Width = 0, watermarkText1Height = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            watermarkTextWidth = rect.width();
            watermarkTextHeight = rect.height();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            watermarkText1Width = rect.width();
            watermarkText1Height = rect.height();
        }
        // Step and stagger come from the first text's width when it has one, otherwise from the
        // second's; both texts share each start x.
        int maxWidth = watermarkTextWidth > 0 ? watermarkTextWidth : watermarkText1Width;
        textHeight = Math.max(watermarkTextHeight, watermarkText1Height);
        // With both texts empty or null no paths are built, so onDraw draws nothing.
        if (maxWidth <= 0) return;
        int lineCount = 7;
        // For example, height 700 gives a gap of 100 and rows at y 50, 150 and so on up to 650.
        float lineGapSpace = getHeight() / (lineCount * 1.f);
        for (int i = 0; i < lineCount; ++i) {
            // Even rows start half a width left of zero and odd rows half a width right of it,
            // staggering neighbouring rows; the halving is integer division.
            float offsetX = i % 2 == 0 ? -maxWidth / 2 : maxWidth / 2;
            float topOffsetX = offsetX;
            float offsetY = i * lineGapSpace + lineGapSpace / 2;
            // With width 600 and maxWidth 100, row 0 gets copies at x -50, 150, 350 and 550, and
            // 750 ends the loop.
            while (topOffsetX < getWidth()) {
                if (watermarkTextWidth > 0) {
                    Path path = new Path();
                    path.moveTo(topOffsetX, offsetY);
                    path.lineTo(topOffsetX + watermarkTextWidth, offsetY);
                    watermarkTextPaths.add(path);
                }

                if (watermarkText1Width > 0) {
                    Path path = new Path();
                    path.moveTo(topOffsetX, offsetY);
                    path.lineTo(topOffsetX + watermarkText1Width, offsetY);
                    watermarkText1Paths.add(path);
                }
                // Advancing by twice the width leaves a blank the size of one text between copies.
                topOffsetX += maxWidth * 2;
            }
        }
    }

    /**
     * Lays out 4 columns across the view, each repeating the texts from the bottom edge upward so
     * they read from bottom to top.
     */
    private void calculateForVertical() {
        Rect rect = new Rect();
        int watermarkTextWidth = 0, watermarkTextHeight = 0, watermarkText1Width = 0, watermarkText1Height = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            watermarkTextWidth = rect.width();
            watermarkTextHeight = rect.height();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            watermarkText1Width = rect.width();
            watermarkText1Height = rect.height();
        }
        int maxWidth = watermarkTextWidth > 0 ? watermarkTextWidth : watermarkText1Width;
        textHeight = Math.max(watermarkTextHeight, watermarkText1Height);
        if (maxWidth <= 0) return;
        int lineCount = 4;
        // For example, width 400 gives columns at x 50, 150, 250 and 350.
        float lineGapSpace = getWidth() / (lineCount * 1.f);
        for (int i = 0; i < lineCount; ++i) {
            // Even columns start half a width below the bottom edge and odd ones half a width
            // above it, staggering neighbouring columns.
            float offsetY = i % 2 == 0 ? getHeight() + maxWidth / 2 : getHeight() - maxWidth / 2;
            float topOffsetY = offsetY;
            float offsetX = i * lineGapSpace + lineGapSpace / 2;
            // With height 800 and maxWidth 100, an even column gets segments starting at y 850,
            // 650, 450, 250 and 50, each running 100 px upward, and -150 ends the loop.
            while (topOffsetY > 0) {
                if (watermarkTextWidth > 0) {
                    Path path = new Path();
                    path.moveTo(offsetX, topOffsetY);
                    // The segment runs upward, so the text's baseline turns to point toward the
                    // top of the view.
                    path.lineTo(offsetX, topOffsetY - watermarkTextWidth);
                    watermarkTextPaths.add(path);
                }

                if (watermarkText1Width > 0) {
                    Path path = new Path();
                    path.moveTo(offsetX, topOffsetY);
                    path.lineTo(offsetX, topOffsetY - watermarkText1Width);
                    watermarkText1Paths.add(path);
                }
                topOffsetY -= maxWidth * 2;
            }
        }
    }

    /**
     * Lays out horizontal rows that drawWatermark later rotates by -45 degrees about the canvas
     * origin, which turns them into diagonal rows.
     */
    private void calculateForZuoXie() {
        Rect rect = new Rect();
        int watermarkTextWidth = 0, watermarkTextHeight = 0, watermarkText1Width = 0, watermarkText1Height = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            watermarkTextWidth = rect.width();
            watermarkTextHeight = rect.height();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            watermarkText1Width = rect.width();
            watermarkText1Height = rect.height();
        }
        int maxWidth = watermarkTextWidth > 0 ? watermarkTextWidth : watermarkText1Width;
        textHeight = Math.max(watermarkTextHeight, watermarkText1Height);
        if (maxWidth <= 0) return;
        int lineCount = 8;
        // line gap is based on 7 lines while 8 are drawn, to cover the rotated area
        float lineGapSpace = getHeight() / 7.f;
        for (int i = 0; i < lineCount; ++i) {
            // Every row starts one and a half view widths left of zero, and rows are not
            // staggered, so that after the rotation the rows also cover the lower-left part of the
            // view. With width 400 and maxWidth 100, copies start at -600, -400, -200, 0 and 200.
            float offsetX = -getWidth() * 1.5f;
            float topOffsetX = offsetX;
            float offsetY = i * lineGapSpace + lineGapSpace / 2;
            while (topOffsetX < getWidth()) {
                if (watermarkTextWidth > 0) {
                    Path path = new Path();
                    path.moveTo(topOffsetX, offsetY);
                    path.lineTo(topOffsetX + watermarkTextWidth, offsetY);
                    watermarkTextPaths.add(path);
                }

                if (watermarkText1Width > 0) {
                    Path path = new Path();
                    path.moveTo(topOffsetX, offsetY);
                    path.lineTo(topOffsetX + watermarkText1Width, offsetY);
                    watermarkText1Paths.add(path);
                }
                topOffsetX += maxWidth * 2;
            }
        }
    }

    /**
     * Runs at most once per stale mark: the flag is cleared up front, and the lists are emptied
     * because each layout method only appends to them.
     */
    private void calculateTextPaths() {
        if (!needCalculateTextPaths) return;
        needCalculateTextPaths = false;
        watermarkTextPaths.clear();
        watermarkText1Paths.clear();
        switch (style) {
            default:
            case ZUO_XIE:
                calculateForZuoXie();
                break;
            case HORIZONTAL:
                calculateForHorizontal();
                break;
            case VERTICAL:
                calculateForVertical();
                break;
        }
    }

    /**
     * Every layout depends on width and height, so a new size marks the paths stale; the rebuild
     * waits for the next onDraw.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needCalculateTextPaths = true;
    }

    /**
     * The image is drawn first by super, so the watermark sits on top; stale paths are rebuilt
     * here, just before they are used.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateTextPaths();
        drawWatermark(canvas);
    }

    /**
     * Draws every cached path with the current Paint, so color and alpha changes take effect
     * without a rebuild.
     */
    private void drawWatermark(Canvas canvas) {
        if (style == WatermarkStyle.ZUO_XIE) {
            // Save and restore keep the -45 degree rotation from carrying over into any drawing
            // after this method.
            canvas.save();
            canvas.rotate(-45);
        }
        // Baseline offset from each path. For example, textHeight 40 and line space 6 give 23, so
        // the first text sits 23 px on one side of its path and the second 23 px on the other, 46
        // px baseline to baseline.
        int gapSpace = (textHeight + watermarkTextLineSpace) / 2;
        for (Path path : watermarkTextPaths) {
            canvas.drawTextOnPath(watermarkText, path, 0, -gapSpace, textPaint);
        }
        for (Path path : watermarkText1Paths) {
            canvas.drawTextOnPath(watermarkText1, path, 0, gapSpace, textPaint);
        }
        if (style == WatermarkStyle.ZUO_XIE) {
            canvas.restore();
        }
    }

    public WatermarkStyle getStyle() {
        return style;
    }

    /**
     * Alpha of the Paint, which setTextColor also overwrites.
     */
    public int getTextAlpha() {
        return textPaint.getAlpha();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public String getWatermarkText1() {
        return watermarkText1;
    }

    public int getWatermarkTextLineSpace() {
        return watermarkTextLineSpace;
    }

    /**
     * A new style lays the paths out again; setting the same style does nothing.
     */
    public void setStyle(WatermarkStyle style) {
        if (this.style != style) {
            this.style = style;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Only the Paint changes, so the cached paths are reused.
     */
    public void setTextAlpha(int textAlpha) {
        textPaint.setAlpha(textAlpha);
        invalidate();
    }

    /**
     * Paint.setColor also takes alpha from the color's alpha channel, so this replaces any earlier
     * setTextAlpha value; call setTextAlpha after it to keep a custom alpha.
     */
    public void setTextColor(@ColorInt int textColor) {
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * Text size changes the text bounds and so the segment lengths and spacing, which forces a
     * rebuild; an equal size is ignored.
     */
    public void setTextSize(float textSize) {
        if (textPaint.getTextSize() != textSize) {
            textPaint.setTextSize(textSize);
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Objects.equals accepts null on either side; an equal text triggers nothing.
     */
    public void setWatermarkText(@NonNull String watermarkText) {
        if (!Objects.equals(this.watermarkText, watermarkText)) {
            this.watermarkText = watermarkText;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Null behaves like empty here: the layout builds no paths for the second line, so it is not
     * drawn.
     */
    public void setWatermarkText1(String watermarkText1) {
        if (!Objects.equals(this.watermarkText1, watermarkText1)) {
            this.watermarkText1 = watermarkText1;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * Only redraws, because the line space is read at draw time and not during path layout.
     */
    public void setWatermarkTextLineSpace(int textLineSpace) {
        if (this.watermarkTextLineSpace != textLineSpace) {
            this.watermarkTextLineSpace = textLineSpace;
            invalidate();
        }
    }
}
