/*
 * Builds and shows a non-cancelable AlertDialog from a PrivacyDialogConfig. The content text gets
 * clickable policy links through the inherited applyPrivacyLinks, and the two buttons report
 * onAgreeChanged. Button styling and window width are applied only after show, because AlertDialog
 * creates its buttons when it is shown.
 */
package app.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 用户隐私协议展示弹窗
 */
public class PrivacyDialog extends PrivacySpanHelper {
    /**
     * 显示隐私向导弹窗
     *
     * @param activity 上下文
     * @param config   配置
     * @param listener 回调
     */
    public void showDialog(Activity activity, PrivacyDialogConfig config, final PrivacyPolicyListener listener) {
        // The spans index into this exact string, so it must be built from the same content the
        // message view displays.
        SpannableString spannableString = new SpannableString(config.getContent());
        applyPrivacyLinks(listener, spannableString, config.getLinkColor()); //转化协议范围

        AlertDialog alertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Type 1 puts an image at the top of the body; type 0 sets a custom title; any other value
        // shows neither.
        if (config.getType() == 1) //展示类型为图片
        {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            ImageView iconView = new ImageView(activity);
            Drawable image = activity.getResources().getDrawable(config.getIconRes());
            iconView.setBackground(image);
            linearLayout.addView(iconView, imageParams);

        } else if (config.getType() == 0) {
            //设置标题
            TextView textView = new TextView(activity);
            textView.setTextColor(config.getTitleColor());
            textView.setText(config.getTitle());
            textView.setTextSize(config.getTitleTextSize());
            textView.setGravity(Gravity.CENTER);
            // getTitlePaddingTop already returns pixels, which is what setPadding takes.
            textView.setPadding(0, config.getTitlePaddingTop(), 0, 0);
            builder.setCustomTitle(textView);
        }

        //设置内容
        TextView messageView = new TextView(activity);
        messageView.setText(spannableString);
        messageView.setTextColor(config.getContentColor());
        messageView.setTextSize(config.getContentTextSize());
        // Without LinkMovementMethod the ClickableSpans receive no taps; the transparent highlight
        // hides the tap background.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        messageView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp.
        messageParams.setMargins(20, 50, 20, 20);
        messageParams.gravity = Gravity.CENTER_HORIZONTAL;

        linearLayout.addView(messageView, messageParams);

        builder.setView(linearLayout);//设置内容
        builder.setNegativeButton(config.getNegativeText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes after either button, the default for AlertDialog buttons, and
                // the listener gets the choice.
                listener.onAgreeChanged(false);
            }
        });
        builder.setPositiveButton(config.getPositiveText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onAgreeChanged(true);
            }
        });

        alertDialog = builder.create();
        // Back and outside touches do not close it, so only the two buttons end the dialog.
        alertDialog.setCancelable(false);

        //圆角弧度
        float cornerRadius = activity.getResources().getDisplayMetrics().density * config.getCornerRadius();
        float[] outerRadius = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);//设置背景色
        shapeDrawable.getPaint().setColor(config.getBackgroundColor());
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        alertDialog.getWindow().setBackgroundDrawable(shapeDrawable);

        alertDialog.show();

        // Fetched after show(); before it, the buttons do not exist yet.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);  //设置同意按钮
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE); //设置不同意按钮

        positiveButton.setTextSize(config.getPositiveTextSize());//设置文字大小

        positiveButton.setTextColor(config.getButtonTextColor());
        negativeButton.setTextSize(config.getNegativeTextSize());
        negativeButton.setTextColor(config.getButtonTextColor());
        // The cast requires the button bar to be a LinearLayout. Both buttons share this one
        // params object with weight 10, so they split the row equally.
        LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        buttonLayout.weight = 10;
        positiveButton.setLayoutParams(buttonLayout);
        negativeButton.setLayoutParams(buttonLayout);

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Dialog width is 80% of the screen, so 1080 px gives 864.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);//适配屏幕
        alertDialog.getWindow().setAttributes(params);
    }
}
