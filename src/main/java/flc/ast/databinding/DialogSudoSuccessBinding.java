package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sudoku success dialog. The subclass fills these fields from the mapped bindings array.
 */
public abstract class DialogSudoSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeBtn;

    @NonNull
    public final ImageView nextBtn;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public DialogSudoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeBtn, ImageView nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtn = homeBtn;
        this.nextBtn = nextBtn;
    }

}
