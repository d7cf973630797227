package com.valtaza.game.databinding;

import android.view.View;

/**
 * Base for a crazy bomb box (layout n), filled from the mapped bindings array.
 */
public abstract class ItemGameCbvDataBinding extends ViewsOnlyBinding {
    public ItemGameCbvDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
