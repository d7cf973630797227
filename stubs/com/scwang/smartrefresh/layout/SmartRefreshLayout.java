/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served by any registry): a pull
 * down at the top of its content refreshes, a pull up at the bottom loads more, each shown by its
 * header or footer until finished. The project's SwipeContainer and CombinedListener are the
 * library's RefreshLayout and OnRefreshLoadMoreListener under other names.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.listener.CombinedListener;
import ui.swipe.SwipeContainer;

public class SmartRefreshLayout extends LinearLayout implements SwipeContainer {

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private CombinedListener mListener;
    private boolean mEnabled = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger here is a fixed 60 dp; the library derives its trigger from the height of
        // the header or footer.
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // The content takes what the header and footer leave.
        mContent.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, 0);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(CombinedListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Starts a refresh as if pulled, once the layout is set up.
     */
    public boolean autoRefresh() {
        post(this::refresh);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) mHeader.setVisibility(GONE);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) mFooter.setVisibility(GONE);
        return this;
    }

    @Override
    public SwipeContainer setSwipeEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    private void refresh() {
        if (mRefreshing || mLoading) return;
        mRefreshing = true;
        if (mHeader != null) mHeader.setVisibility(VISIBLE);
        if (mListener != null) mListener.onAttached(this);
    }

    private void loadMore() {
        if (mRefreshing || mLoading) return;
        mLoading = true;
        if (mFooter != null) mFooter.setVisibility(VISIBLE);
        if (mListener != null) mListener.onInsetsChanged(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mEnabled && !mRefreshing && !mLoading) {
            float dy = ev.getY() - mDownY;
            return dy > mTouchSlop && !mContent.canScrollVertically(-1)
                    || dy < -mTouchSlop && !mContent.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Nothing moves while the finger drags, and the header or footer shows only after release
        // past the trigger, whereas in the library the header and content follow the finger during
        // the pull.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            if (dy > mTriggerDistance) {
                refresh();
            } else if (dy < -mTriggerDistance) {
                loadMore();
            }
        }
        return action != MotionEvent.ACTION_CANCEL;
    }
}
