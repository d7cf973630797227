/*
 * Stand-in for SmartRefreshLayout v1's ClassicsFooter (com.scwang.smartrefresh, not served by any
 * registry): the line shown below the content while the next page loads.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("正在加载...");
    }
}
