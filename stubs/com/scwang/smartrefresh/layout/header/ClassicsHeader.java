/*
 * Stand-in for SmartRefreshLayout v1's ClassicsHeader (com.scwang.smartrefresh, not served by any
 * registry): the line shown above the content while it refreshes.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("正在刷新...");
    }
}
