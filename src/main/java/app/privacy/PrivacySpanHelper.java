/*
 * Gives subclasses such as PrivacyDialog applyPrivacyLinks, which colors and makes clickable the
 * first occurrence of each of two bracketed titles in a SpannableString. Tapping the first calls
 * listener.onPrivacyClick, and tapping the second calls listener.onExit.
 */
package app.privacy;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 用于转化隐私协议范围的span
 */
public abstract class PrivacySpanHelper {
    /**
     * 转化协议范围
     */
    public void applyPrivacyLinks(PrivacyPolicyListener listener, SpannableString spannableString, int color) {
        //设置包含字样的颜色
        ForegroundColorSpan foregroundColorSpanPrivacy = new ForegroundColorSpan(color);
        // A separate span object is needed per range, because setting the same span object again
        // moves it instead of adding a second copy.
        ForegroundColorSpan foregroundColorSpanUser = new ForegroundColorSpan(color);

        //设置包含字样的事件，去掉下划线
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onPrivacyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link color and
                // underline, so the ForegroundColorSpan color shows.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onExit();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        //设置要应用颜色更改的spannableString的开始和结束索引，以及要设置的flag
        int privacyIndex = spannableString.toString().indexOf("《隐私政策》");
        int userIndex = spannableString.toString().indexOf("《用户协议》");
        spannableString.setSpan(foregroundColorSpanPrivacy, privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpanUser, userIndex, userIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userClickableSpan, userIndex, userIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
