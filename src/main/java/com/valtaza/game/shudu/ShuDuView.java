/*
 * Draws a 9×9 Sudoku grid as a square board centred horizontally inside the view, paints the
 * given, error and entered numbers, and turns taps into a 1-based cell selection. onMeasure sets
 * the board size, cell size and horizontal offset that onDraw and onTouchEvent both rely on. The
 * first index of board, fixedNumbers and errorMarks is the horizontal position and the second the
 * vertical one. setNumber loads a puzzle, taps then choose a cell, setNewNumber fills it, and
 * validate marks duplicates and reports the result.
 */
package com.valtaza.game.shudu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.valtaza.game.R;

import java.text.DecimalFormat;

public class ShuDuView extends View {

    /**
     * After onMeasure these hold the square board side, not the full view size; the leftover width
     * goes into offsetX.
     */
    public int boardWidth;
    public int boardHeight;
    public int[][] board = new int[9][9];
    public int thickLineColor;
    public int thinLineColor;
    public int selectedColor;
    public int errorColor;
    public int fixedNumberColor;
    public int numberColor;
    /**
     * A nonzero entry locks that cell: it is shaded, and setNewNumber and the highlight both skip
     * it.
     */
    public int[][] fixedNumbers = new int[9][9];
    /**
     * Holds the duplicated value for each clashing cell; only validate sets entries, and only
     * clearBoard resets them.
     */
    public int[][] errorMarks = new int[9][9];
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * 1-based positions set by a tap, with -1 meaning nothing is selected; index 1 to 9 maps to
     * array index 0 to 8.
     */
    public int selectedRow = -1;
    public int selectedCol = -1;
    public int cellSize = 0;
    public Paint paint;
    public DecimalFormat formatter = new DecimalFormat("0");

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.T);
        thickLineColor = a.getColor(R.styleable.T_X, getResources().getColor(R.color.d));
        thinLineColor = a.getColor(R.styleable.T_W, getResources().getColor(R.color.c));
        numberColor = a.getColor(R.styleable.T_Z, getResources().getColor(R.color.f));
        fixedNumberColor = a.getColor(R.styleable.T_Y, getResources().getColor(R.color.e));
        selectedColor = a.getColor(R.styleable.T_U, getResources().getColor(R.color.a));
        errorColor = a.getColor(R.styleable.T_V, getResources().getColor(R.color.b));
        a.recycle();
        initPaint();
    }

    @Keep
    public enum PlayRet {
        UNCOMPLETE,//未完成
        ERR,//错误
        COMPLETE//完成
    }

    /**
     * Returns UNCOMPLETE at the first empty cell, before any repaint. Otherwise it returns ERR if
     * any value repeats in a column, row or 3×3 box, and COMPLETE if none does. Both cells of
     * every clash are marked.
     */
    public final PlayRet validate() {
        PlayRet ret = PlayRet.COMPLETE;
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 9; ++j) {
                int item = board[i][j];
                if (item == 0) {
                    return PlayRet.UNCOMPLETE;
                }
                // Checks only the cells after this one along each line, so each pair is found
                // once.
                for (int k = i + 1; k < 9; ++k) {
                    if (item == board[k][j]) {
                        ret = PlayRet.ERR;
                        errorMarks[k][j] = item;
                        errorMarks[i][j] = item;
                    }
                }
                for (int k = j + 1; k < 9; ++k) {
                    if (item == board[i][k]) {
                        ret = PlayRet.ERR;
                        errorMarks[i][k] = item;
                        errorMarks[i][j] = item;
                    }
                }
                int ki = i / 3;
                int kj = j / 3;
                for (int u = 0; u < 3; ++u) {
                    for (int v = 0; v < 3; ++v) {
                        int p = ki * 3 + u;
                        int q = kj * 3 + v;
                        // Box cells that share a line with this cell are already covered by the
                        // two loops above. Example: for (4,4) the box loop checks only (3,3),
                        // (3,5), (5,3) and (5,5).
                        if (p == i || q == j) {
                            continue;
                        }
                        if (item == board[p][q]) {
                            ret = PlayRet.ERR;
                            errorMarks[p][q] = item;
                            errorMarks[i][j] = item;
                        }
                    }
                }
            }
        }
        invalidate();
        return ret;
    }

    public PlayRet clearSelectionAndValidate() {
        selectedCol = -1;
        selectedRow = -1;
        return validate();
    }

    /**
     * Gives fresh zeroed arrays, which also drops the arrays the board was sharing with a caller
     * of setNumber.
     */
    public void clearBoard() {
        board = null;
        fixedNumbers = null;
        errorMarks = null;
        board = new int[9][9];
        fixedNumbers = new int[9][9];
        errorMarks = new int[9][9];
        invalidate();
    }


    /**
     * Takes the 1-based selection. It draws nothing when there is no selection or when the cell
     * holds a given.
     */
    public final void drawSelectionHighlight(int i, int j, Canvas canvas, Paint paint) {
        if (i <= 0 || i > 9 || j <= 0 || j > 9) return;
        if (fixedNumbers[i - 1][j - 1] != 0) return;
        int r = i - 1;
        int c = j - 1;
        // The far corner comes from the selection fields, not the parameters; onDraw passes those
        // same fields in. Example: cellSize 100 and selection (3,2) give a rectangle from
        // (200,100) to (300,200).
        int resx = selectedRow == 9 ? boardWidth : selectedRow * cellSize;
        int resy = selectedCol == 9 ? boardHeight : selectedCol * cellSize;
        this.paint.setColor(selectedColor);
        drawRect(r * cellSize, c * cellSize, resx, resy, canvas, this.paint);
    }

    public final void drawRect(int x1, int y1, int x2, int y2, Canvas canvas, Paint p) {
        // Only x is shifted by offsetX, because the board is centred horizontally and starts at
        // the top.
        RectF rect = new RectF(x1 + offsetX, y1, x2 + offsetX, y2);
        canvas.drawRect(rect, p);
    }

    public final void drawCell(int i, int j, Canvas canvas, Paint p) {
        // Insets the fill by 6 px on every side so that grid lines stay visible around shaded
        // cells.
        drawRect((i) * cellSize + 6, (j) * cellSize + 6, (i + 1) * cellSize - 6, (j + 1) * cellSize - 6, canvas, p);
    }

    public int[][] getNumber() {
        return board;
    }

    /**
     * Scratch endpoints that onDraw overwrites on each pass before drawing one horizontal and one
     * vertical line.
     */
    public float hStartX = 0, hStartY = 0, hEndX = 0, hEndY = 0;
    public float vStartX = 0, vStartY = 0, vEndX = 0, vEndY = 0;
    public int offsetX = 0;

    public final void initPaint() {
        paint = new Paint();
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ten lines run in each direction. Every third line is a thick 4 px box border and the
        // rest are 1 px lines.
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                paint.setStrokeWidth(4);
                paint.setColor(thickLineColor);
                hStartX = 0;
                // Puts the last line exactly on the board edge rather than at 9 × cellSize.
                // Integer division can leave a gap there, for example 905 / 9 = 100.
                if (i == 9) {
                    hStartY = boardHeight;
                    hEndX = boardWidth;
                    hEndY = boardHeight;
                    vStartX = boardWidth;
                    vStartY = 0;
                    vEndX = boardWidth;
                    vEndY = boardHeight;
                } else if (i == 0) {
                    // A 4 px stroke centred at y=2 covers rows 0 to 4, so the top border is not
                    // half cut off by the view edge.
                    hStartY = 2;
                    hEndX = boardWidth;
                    hEndY = 2;
                    vStartX = 0;
                    vStartY = 0;
                    vEndX = 0;
                    vEndY = boardHeight;
                } else {
                    hStartY = i * cellSize;
                    hEndX = boardWidth;
                    hEndY = i * cellSize;
                    vStartX = i * cellSize;
                    vStartY = 0;
                    vEndX = i * cellSize;
                    vEndY = boardHeight;
                }
            } else {
                paint.setStrokeWidth(1);
                paint.setColor(thinLineColor);
                hStartX = 0;
                hStartY = i * cellSize;
                hEndX = boardWidth;
                hEndY = i * cellSize;
                vStartX = i * cellSize;
                vStartY = 0;
                vEndX = i * cellSize;
                vEndY = boardHeight;
            }
            canvas.drawLine(hStartX + offsetX, hStartY, hEndX + offsetX, hEndY, paint);
            canvas.drawLine(vStartX + offsetX, vStartY, vEndX + offsetX, vEndY, paint);
        }

        paint.setStrokeWidth(1);
        // The highlight is drawn before the numbers so that the digits appear on top of it.
        drawSelectionHighlight(selectedRow, selectedCol, canvas, paint);

        //number
        paint.setTextSize(cellSize / 2);
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                if (fixedNumbers[i][j] != 0) {
                    paint.setColor(fixedNumberColor);
                    drawCell(i, j, canvas, paint);
                }
                // Error shading is painted after the given shading, so a clashing given shows the
                // error colour.
                if (errorMarks[i][j] != 0) {
                    paint.setColor(errorColor);
                    drawCell(i, j, canvas, paint);
                }
                if (board[i][j] != 0) {
                    paint.setColor(numberColor);
                    // The baseline sits at 37.5% across and 62.5% down the cell. Example: with
                    // cellSize 100 and cell (0,0), the text goes at x = offsetX + 37.5 and y =
                    // 62.5, at size 50.
                    canvas.drawText(String.valueOf(board[i][j]), offsetX + cellSize * (i + 1 - 0.625F), cellSize * (j + 1 - 0.375F), paint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: measuring 1080×900 gives offsetX 90, a 900 px board and cellSize 100.
        boardWidth = getMeasuredWidth();
        boardHeight = getMeasuredHeight();

        //棋盘保持正方形，宽度多出时水平居中
        if (boardWidth > boardHeight) {
            offsetX = (boardWidth - boardHeight) / 2;
            boardWidth = boardHeight;
        } else {
            offsetX = 0;
            boardHeight = boardWidth;
        }
        cellSize = boardWidth / 9;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float x = Math.abs(touchDownX - event.getX());
                float y = Math.abs(touchDownY - event.getY());
                //判断是否是点击事件
                if (x > 20 || y > 20) break;
                if (touchDownX > offsetX && touchDownY > 0) {
                    // Turns the press position into a 1-based index by rounding up. Example:
                    // offsetX 0, cellSize 100 and x = 250 give ceil(2.5) = 3. The "0" formatter
                    // turns the double into an integer string.
                    selectedRow = Integer.valueOf(formatter.format(Math.ceil((touchDownX - offsetX) / cellSize)));
                    selectedCol = Integer.valueOf(formatter.format(Math.ceil(touchDownY / cellSize)));
                } else {
                    break;
                }

                invalidate();
                if (listener != null) {
                    int r = selectedRow - 1;
                    int c = selectedCol - 1;
                    // A press below or beyond the board edge gives an index of 10 or more. That is
                    // still stored as the selection, but no listener call is made for it.
                    if (r < 9 && c < 9) {
                        if (fixedNumbers[r][c] != 0) {
                            listener.onFilledCellClick(r, c);
                        } else {
                            listener.onEmptyCellClick(r, c);
                        }
                    }
                }
        }
        // ACTION_UP falls through to here after handling the tap, so the base class also sees it.
        return super.onTouchEvent(event);
    }

    public interface OnCellClickListener {

        void onFilledCellClick(int r, int c);

        void onEmptyCellClick(int r, int c);
    }

    public OnCellClickListener listener;

    public void setListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes only to an unlocked cell inside the 1 to 9 selection range, and repaints only after a
     * write.
     */
    public void setNewNumber(int number) {
        if (selectedRow < 1 || selectedRow > 9 || selectedCol < 1 || selectedCol > 9) {
            return;
        }
        if (fixedNumbers[selectedRow - 1][selectedCol - 1] != 0) {
            //不处理
        } else {
            board[selectedRow - 1][selectedCol - 1] = number;
            invalidate();
        }
    }

    public void setNumber(int[][] board) {
        selectedRow = -1;
        selectedCol = -1;
        // The view keeps the caller's array as its live board, so later writes here change that
        // array. The givens are copied by value into fixedNumbers.
        this.board = board;
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 9; ++j) {
                fixedNumbers[i][j] = board[i][j];
            }
        }
        invalidate();
    }

}
