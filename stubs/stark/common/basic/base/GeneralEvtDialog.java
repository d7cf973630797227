/*
 * Stand-in for the maker SDK's GeneralEvtDialog (stark.common, not served by any registry): a
 * message with one button, which closes the dialog and then calls its listener.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class GeneralEvtDialog extends AlertDialog {

    private GeneralEvtDialog(Builder builder) {
        super(builder.activity);
        setMessage(builder.content);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, builder.rightBtnText, (dialog, which) -> {
            if (builder.rightBtnListener != null) {
                builder.rightBtnListener.onClick(getButton(BUTTON_POSITIVE));
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private String rightBtnText;
        private View.OnClickListener rightBtnListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener rightBtnListener) {
            this.rightBtnListener = rightBtnListener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
