/*
 * A subclass registers itself as the listener and overrides only the hooks it needs. Every hook
 * here is empty, so unhandled clicks do nothing. setStatusBar runs ahead of the base activity's
 * own onCreate.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens. View clicks go to onClickCallback, and both row and child clicks of
 * a list go to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the base activity's setup has not run yet when a
        // subclass's override executes.
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    public void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks share the row hook; a subclass tells them apart by the view it is passed,
        // which is the clicked child here.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
