package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.yibi.YibiGridView;

/**
 * Base for the one-stroke board (layout l), filled from the mapped bindings array.
 */
public abstract class FragmentGameYbPlayBinding extends ViewsOnlyBinding {
    @NonNull
    public final YibiGridView b;

    public FragmentGameYbPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, YibiGridView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
