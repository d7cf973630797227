/*
 * Stand-in for jaaksi pickerview's PickerView (not served by any registry): a wheel of the
 * adapter's items around the selected one. A vertical drag moves the selection a row at a time;
 * a tap on a row selects it while tapping is allowed.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.jaaksi.pickerview.adapter.WheelAdapter;

public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> mAdapter;
    private int mSelectedPosition;
    private boolean mCanTap = true;
    private boolean mDisallowInterceptTouch;
    private int[] mShadowsColors = {0xefffffff, 0x0cffffff};
    private DefaultCenterDecoration mCenterDecoration;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint();
    private float mDownY;
    private int mDownPosition;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mSelectedPosition = 0;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        mDisallowInterceptTouch = disallowInterceptTouch;
    }

    /**
     * @param colors the shadow from the top and bottom edge inwards; null for none
     */
    public void setShadowsColors(int[] colors) {
        mShadowsColors = colors;
        invalidate();
    }

    public void setCenterDecoration(DefaultCenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    private void select(int position) {
        int selected = Math.max(0, Math.min(count() - 1, position));
        if (selected != mSelectedPosition) {
            mSelectedPosition = selected;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        int centerTop = Math.round(itemHeight * (VISIBLE_ITEMS / 2));
        boolean filled = mCenterDecoration != null && mCenterDecoration.isFilled();
        if (mCenterDecoration != null) {
            mCenterDecoration.drawIndicator(canvas, 0, centerTop, getWidth(), Math.round(centerTop + itemHeight));
        }
        for (int row = 0; row < VISIBLE_ITEMS; row++) {
            int position = mSelectedPosition + row - VISIBLE_ITEMS / 2;
            if (position < 0 || position >= count()) {
                continue;
            }
            boolean center = position == mSelectedPosition;
            mTextPaint.setColor(center ? (filled ? Color.WHITE : Color.BLACK) : Color.GRAY);
            float baseline = itemHeight * row + itemHeight / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(position)), getWidth() / 2f, baseline, mTextPaint);
        }
        if (mShadowsColors != null) {
            float shadow = itemHeight * (VISIBLE_ITEMS / 2);
            mShadowPaint.setShader(new LinearGradient(0, 0, 0, shadow, mShadowsColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), shadow, mShadowPaint);
            mShadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - shadow, mShadowsColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - shadow, getWidth(), getHeight(), mShadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownPosition = mSelectedPosition;
                if (mDisallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The selection jumps a whole row at a time and stops when the finger lifts,
                // whereas the library's wheel scrolls smoothly and keeps flinging after release.
                select(mDownPosition + Math.round((mDownY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (mCanTap) {
                        select(mSelectedPosition + (int) (event.getY() / itemHeight()) - VISIBLE_ITEMS / 2);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
