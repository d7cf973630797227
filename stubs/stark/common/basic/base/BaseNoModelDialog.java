/*
 * Stand-in for the maker SDK's BaseNoModelDialog (stark.common, not served by any registry): a
 * dialog that binds getLayoutId() on first show, as BaseSmartDialog does.
 */
package stark.common.basic.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends BaseSmartDialog<DB> {

    public BaseNoModelDialog(@NonNull Context context) {
        super(context);
    }
}
