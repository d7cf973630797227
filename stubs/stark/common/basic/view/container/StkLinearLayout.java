/*
 * Stand-in for the maker SDK's StkLinearLayout (stark.common, not served by any registry): a
 * plain LinearLayout.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
