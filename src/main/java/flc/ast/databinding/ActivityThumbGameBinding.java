/*
 * Abstract base that keeps four views of a layout, among them a FingerTurnView, in public final
 * fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view it is given. ActivityThumbGameBindingImpl supplies those
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

public abstract class ActivityThumbGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final ImageView homeButton;

    @NonNull
    public final FingerTurnView fingerTurnView;

    @NonNull
    public final TextView tipText;

    public ActivityThumbGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, ImageView homeButton, FingerTurnView fingerTurnView
        , TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.homeButton = homeButton;
        this.fingerTurnView = fingerTurnView;
        this.tipText = tipText;
    }

}
