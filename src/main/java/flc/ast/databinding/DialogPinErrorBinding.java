/*
 * Abstract base that holds two ImageViews of a layout in public final fields. The constructor sets
 * them after ViewDataBinding is initialised with the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPinErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView anewButton;

    @NonNull
    public final ImageView homeButton;

    public DialogPinErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView anewButton, ImageView homeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anewButton = anewButton;
        this.homeButton = homeButton;
    }

}
