package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sweep success dialog. The subclass fills these fields from the mapped bindings array.
 */
public abstract class DialogSweepSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeBtn;

    @NonNull
    public final ImageView newBtn;

    @NonNull
    public final TextView timeText;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public DialogSweepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeBtn, ImageView newBtn, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtn = homeBtn;
        this.newBtn = newBtn;
        this.timeText = timeText;
    }

}
