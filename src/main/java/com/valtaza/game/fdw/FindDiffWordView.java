/*
 * A custom view that fills its padded area with a grid of one-character cells, all showing one
 * word except a few random cells showing a different one, which the user taps to find. setWords
 * measures the characters, fixes the cell size and flags a relayout. The next onDraw builds the
 * grid and picks the odd cells. Each Cell then draws its text and an icon chosen from the view's
 * shared flash, found and hint lists. Touches either mark an odd cell found or flash a majority
 * cell for one second, reporting each to the Listener. Until setWords is called nothing is laid
 * out, so the view draws nothing.
 */
package com.valtaza.game.fdw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.RectUtil;

public class FindDiffWordView extends View {
    /**
     * rightWord fills most cells and errWord fills errCount randomly chosen cells; setWords
     * requires each to be at most one character.
     */
    private String rightWord, errWord;
    private int errCount;

    /**
     * Set in setWords: one character's width plus cellPaddingX, and font ascent plus descent plus
     * cellPaddingY.
     */
    private float cellWidth, cellHeight;

    /**
     * Halved and negated, these are the deltas passed to RectUtil.scaleRectByDelta to get the rect
     * used for hit testing and for the border.
     */
    private int cellPaddingX, cellPaddingY;

    /**
     * Distance from a cell's vertical centre down to the text baseline. For example, ascent -30
     * and descent 8 give 30 - 38/2 = 11, so the 38 px glyph box spans centre-19 to centre+19.
     */
    private float baselineOffset = 0;

    private boolean drawBorder;
    private Paint borderPaint;

    private Paint textPaint;

    /**
     * Raised by setWords and consumed in onDraw, so that the grid is built only once the view has
     * a real size.
     */
    private boolean needsLayout = false;
    /**
     * Every cell in row-major order; the three lists below hold references into it and are cleared
     * whenever the grid is rebuilt.
     */
    private List<Cell> cells = new ArrayList<>();
    /**
     * Odd cells already tapped, drawn with the right icon.
     */
    private List<Cell> foundCells = new ArrayList<>();

    private Bitmap errorBitmap, rightBitmap;

    /**
     * Majority cells tapped within the last second, drawn with the error icon.
     */
    private List<Cell> flashCells = new ArrayList<>();
    /**
     * Odd cells revealed by showHint.
     */
    private List<Cell> hintCells = new ArrayList<>();

    /**
     * Runs the delayed flash removals on the UI thread; its pending callbacks are dropped on
     * detach.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Listener listener;

    public FindDiffWordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindDiffWordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FindDiffWordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Defaults when an attribute is absent: black bold 25sp text, 10dp cell padding, no
        // border, and a 1dp border in the text colour. The font is read only on API 26 and up.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FindDiffWordView);
        int textColor = arr.getColor(R.styleable.FindDiffWordView_textColor, Color.BLACK);
        int textSize = arr.getDimensionPixelSize(R.styleable.FindDiffWordView_textSize, SizeUtils.sp2px(25));
        boolean textBold = arr.getBoolean(R.styleable.FindDiffWordView_textBold, true);
        Typeface textFont = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textFont = arr.getFont(R.styleable.FindDiffWordView_textFont);
        }
        cellPaddingX = arr.getDimensionPixelSize(R.styleable.FindDiffWordView_cellPaddingX, SizeUtils.dp2px(10));
        cellPaddingY = arr.getDimensionPixelSize(R.styleable.FindDiffWordView_cellPaddingY, SizeUtils.dp2px(10));
        drawBorder = arr.getBoolean(R.styleable.FindDiffWordView_drawBorder, false);
        int borderWidth = arr.getDimensionPixelSize(R.styleable.FindDiffWordView_borderWidth, SizeUtils.dp2px(1));
        int borderColor = arr.getColor(R.styleable.FindDiffWordView_borderColor, textColor);

        Drawable errorDrawable = arr.getDrawable(R.styleable.FindDiffWordView_errorIcon);
        // Falls back to the bundled icon. The result is converted to a bitmap once, so draw can
        // scale it into each cell's rect.
        if (errorDrawable == null) {
            errorDrawable = getResources().getDrawable(R.drawable.ic_fdw_error);
        }
        errorBitmap = ImageUtils.drawable2Bitmap(errorDrawable);

        Drawable rightDrawable = arr.getDrawable(R.styleable.FindDiffWordView_rightIcon);
        if (rightDrawable == null) {
            rightDrawable = getResources().getDrawable(R.drawable.ic_fdw_right);
        }
        rightBitmap = ImageUtils.drawable2Bitmap(rightDrawable);

        arr.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the horizontal centre of the cell.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(textBold);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (textFont != null) {
                textPaint.setTypeface(textFont);
            }
        }

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    private void drawCells(Canvas canvas) {
        for (Cell cell : cells) {
            cell.draw(canvas);
        }
    }

    /**
     * Rebuilds from scratch: it drops all tap and hint state, then fits as many whole cells as the
     * padded area holds, with truncation leaving any remainder empty. For example, 1000 px across
     * with cellWidth 70 gives 14 columns.
     */
    private void layoutCells() {
        flashCells.clear();
        foundCells.clear();
        hintCells.clear();
        cells.clear();
        int actualWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int actualHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int horCellCount = (int) (actualWidth / cellWidth);
        int verCellCount = (int) (actualHeight / cellHeight);

        // Holds the indices not yet picked; removing each pick keeps the odd cells distinct.
        List<Integer> indexList = new ArrayList<>();

        for (int y = 0; y < verCellCount; y++) {
            for (int x = 0; x < horCellCount; x++) {
                indexList.add(y * horCellCount + x);
                Cell cell = new Cell();
                cell.text = rightWord;
                cell.rect = new RectF();
                cell.rect.left = getPaddingLeft() + x * cellWidth;
                cell.rect.right = cell.rect.left + cellWidth;
                cell.rect.top = getPaddingTop() + y * cellHeight;
                cell.rect.bottom = cell.rect.top + cellHeight;
                cells.add(cell);
            }
        }

        Random random = new Random();
        // Capped at the cell count, so an errCount larger than the grid turns every cell odd, and
        // zero or a negative count turns none.
        for (int i = 0; (i < errCount && i < cells.size()); i++) {
            int index = random.nextInt(indexList.size());
            cells.get(indexList.get(index)).text = errWord;
            indexList.remove(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents queued flash removals from invalidating the view after it has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layout is deferred to draw time so that getWidth and getHeight reflect the measured
        // size.
        if (needsLayout) {
            layoutCells();
            needsLayout = false;
        }

        drawCells(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is handled. The first cell whose shrunk rect contains the point decides
        // the outcome, and taps on padding or gaps do nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            find:
            {
                for (final Cell cell : cells) {
                    if (cell.hitTest(x, y)) {
                        // True here means a majority-word cell was tapped.
                        if (cell.isTargetWord()) {
                            // The contains check stops a second tap from re-posting the removal
                            // while the cell is still flashing.
                            if (!flashCells.contains(cell)) {
                                flashCells.add(cell);
                                // After 1000 ms the cell leaves flashCells and is redrawn without
                                // the error icon.
                                handler.postDelayed(() -> removeFlashCell(cell), 1000);
                                invalidate();

                                // 点到正确内容时回调
                                if (listener != null) {
                                    listener.onRightWordTapped();
                                }
                            }
                        } else {
                            // Repeated taps on an already found cell neither re-add it nor report
                            // progress again.
                            if (!foundCells.contains(cell)) {
                                foundCells.add(cell);
                                invalidate();
                                // 通知进度
                                if (listener != null) {
                                    // Reports errCount as given for total, and the number of
                                    // distinct odd cells tapped so far for current.
                                    listener.onProgress(errCount, foundCells.size());
                                }
                            }
                        }
                        // Stops after the first hit, since the grid's rects do not overlap.
                        break find;
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    private void removeFlashCell(Cell cell) {
        flashCells.remove(cell);
        invalidate();
    }

    /**
     * Each call reveals the first not-yet-hinted odd cell in row-major order; once every odd cell
     * is hinted, it does nothing.
     */
    public void showHint() {
        for (Cell cell : cells) {
            if (!cell.isTargetWord() && !hintCells.contains(cell)) {
                hintCells.add(cell);
                invalidate();
                break;
            }
        }
    }

    /**
     * Strings longer than one character throw. The sizes computed here feed the next layout, which
     * also re-randomizes the odd cells and clears all found, flash and hint state.
     */
    public void setWords(@NonNull String rightWord, @NonNull String errWord, int errCount) {
        if (rightWord.length() > 1 || errWord.length() > 1) {
            throw new IllegalArgumentException("The length of param rightWord and errWord must be 1");
        }

        this.rightWord = rightWord;
        this.errWord = errWord;
        this.errCount = errCount;

        String text = rightWord + errWord;
        // Averages the two characters' widths so both fit one cell width; for example, measureText
        // of 150 gives 75, plus 30 px padding gives a 105 px cell.
        float textUnitWidth = textPaint.measureText(text) / text.length();
        cellWidth = textUnitWidth + cellPaddingX;

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        cellHeight = Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent) + cellPaddingY;

        baselineOffset = Math.abs(fontMetrics.ascent) - (Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent)) / 2f;

        needsLayout = true;
        invalidate();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reads the view's paints, padding, baselineOffset and state lists directly, so it only works
     * as an inner class of this view.
     */
    private class Cell {
        String text;
        RectF rect;

        boolean hitTest(float x, float y) {
            RectF r = RectUtil.scaleRectByDelta(rect, -cellPaddingX / 2f, -cellPaddingY / 2f);
            return r.contains(x, y);
        }

        /**
         * Draws the border, then the centred text, then any icon scaled over the whole rect. When
         * a cell is in both flashCells and foundCells, the error icon wins; a hint draws the right
         * icon on top regardless.
         */
        void draw(Canvas canvas) {
            if (drawBorder) {
                canvas.drawRect(RectUtil.scaleRectByDelta(rect, -cellPaddingX / 2f, -cellPaddingY / 2f), borderPaint);
            }

            float textX = rect.left + rect.width() / 2;
            float textY = rect.top + rect.height() / 2 + baselineOffset;

            canvas.drawText(text, textX, textY, textPaint);

            Bitmap icon = null;
            if (flashCells.contains(this)) {
                if (errorBitmap != null) {
                    icon = errorBitmap;
                    canvas.drawBitmap(icon, null, rect, textPaint);
                }
            } else if (foundCells.contains(this)) {
                if (rightBitmap != null) {
                    icon = rightBitmap;
                    canvas.drawBitmap(icon, null, rect, textPaint);
                }
            }

            if (hintCells.contains(this)) {
                if (rightBitmap != null) {
                    canvas.drawBitmap(rightBitmap, null, rect, textPaint);
                }
            }
        }

        boolean isTargetWord() {
            return text.equals(rightWord);
        }
    }

    /**
     * Called from onTouchEvent on the UI thread.
     */
    public interface Listener {

        void onRightWordTapped();

        void onProgress(int total, int current);

    }
}
