/*
 * Abstract base that keeps four TextViews of a layout in public final fields. The constructor
 * assigns them after ViewDataBinding receives the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameLevelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDifficult;

    @NonNull
    public final TextView tvEasy;

    @NonNull
    public final TextView tvExpert;

    @NonNull
    public final TextView tvMedium;

    public DialogGameLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDifficult, TextView tvEasy, TextView tvExpert
        , TextView tvMedium) {
        // Java requires the super call first, so the fields are assigned only after the base class
        // is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDifficult = tvDifficult;
        this.tvEasy = tvEasy;
        this.tvExpert = tvExpert;
        this.tvMedium = tvMedium;
    }

}
