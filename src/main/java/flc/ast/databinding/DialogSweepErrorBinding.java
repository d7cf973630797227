package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sweep failure dialog. The subclass fills these fields from the mapped bindings array.
 */
public abstract class DialogSweepErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView anewBtn;

    @NonNull
    public final ImageView homeButton;

    @NonNull
    public final TextView timeText;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public DialogSweepErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView anewBtn, ImageView homeButton, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anewBtn = anewBtn;
        this.homeButton = homeButton;
        this.timeText = timeText;
    }

}
