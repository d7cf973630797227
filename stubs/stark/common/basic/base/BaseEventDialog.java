/*
 * Stand-in for the maker SDK's BaseEventDialog (stark.common, not served by any registry): on
 * first show it binds getContentLayoutId() through the root's tag into mContentDataBinding and
 * calls initContentView(root).
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mContentDataBinding;

    public BaseEventDialog(Activity activity) {
        super(activity);
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getContentLayoutId(), null);
        mContentDataBinding = DataBindingUtil.bind(root);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        initContentView(root);
    }
}
