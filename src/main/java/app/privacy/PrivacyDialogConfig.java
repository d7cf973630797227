package app.privacy;

import android.graphics.Color;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 隐私政策的相关配置
 */
public class PrivacyDialogConfig {
    //背景颜色
    public int backgroundColor = Color.parseColor("#ff8800");

    //圆角的弧度
    public int cornerRadius = 8;
    //图标
    public int iconRes;
    //标题
    public String title = "温馨提示";
    //标题的颜色
    public int titleColor = Color.parseColor("#000000");
    //标题文字大小
    public int titleTextSize = 24;

    //标题距离顶部位置
    public int titlePaddingTop = 27;

    //内容
    public String content = "亲爱的用户，欢迎使用本软件!!!\n" +
            "为了保护您的隐私和个人信息，\n" +
            "在您使用本软件前请认真阅读\n" +
            "《隐私政策》和《用户协议》，\n" +
            "在您同意并接受这些条款后\n" +
            "方可使用本软件，谢谢。";

    //内容的颜色
    public int contentColor = Color.parseColor("#000000");
    //内容的文字大小
    public int contentTextSize = 16;
    //协议文字的颜色
    public int linkColor = Color.parseColor("#ff0000");
    //按钮文字颜色
    public int buttonTextColor = Color.parseColor("#777777");


    //不同意的文字大小
    public int negativeTextSize = 16;
    //确认同意文字的大小
    public int positiveTextSize = 20;
    //按钮的文字
    public String negativeText = "不同意并退出App";
    public String positiveText = "同意";
    //默认展示类型，1 图片、0 文字
    public int type;

    /**
     * 设置背景色
     *
     * @param backgroundColor 背景色
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 设置取消按钮文字
     *
     * @param negativeText 提示文字
     */
    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }


    /**
     * 获取图标
     */
    public int getIconRes() {
        // Read only when type is 1. It must then be a real drawable id, because the default 0 is
        // not one.
        return iconRes;
    }

    /**
     * 获取 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取 标题颜色
     */
    public int getTitleColor() {
        return titleColor;
    }

    /**
     * 获取 内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取 内容颜色
     */
    public int getContentColor() {
        return contentColor;
    }

    /**
     * 获取 左侧按钮
     */
    public String getNegativeText() {
        return negativeText;
    }

    /**
     * 获取 右侧按钮
     *
     * @return 文字
     */
    public String getPositiveText() {
        return positiveText;
    }


    /**
     * 获取默认展示类型
     *
     * @return 将要显示的类型
     */
    public int getType() {
        // Values other than 0 and 1 show neither a title nor an image; the message and buttons
        // still appear.
        return type;
    }

    /**
     * 获取圆角属性
     *
     * @return 角度大小
     */
    public int getCornerRadius() {
        // This is the raw value. PrivacyDialog multiplies it by display density, so 8 at density 3
        // gives 24 px.
        return cornerRadius;
    }

    /**
     * 获取展示背景颜色
     *
     * @return 颜色值
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 获取链接文字颜色
     *
     * @return 颜色
     */
    public int getLinkColor() {
        return linkColor;
    }

    /**
     * 获取按钮的文字颜色
     *
     * @return 颜色值
     */
    public int getButtonTextColor() {
        return buttonTextColor;
    }

    /**
     * 获取负面文字大小
     *
     * @return 文字大小
     */
    public int getNegativeTextSize() {
        return negativeTextSize;
    }

    /**
     * 获取内容文字大小
     *
     * @return 文字大小
     */
    public int getContentTextSize() {
        return contentTextSize;
    }

    /**
     * 获取标题文字大小
     *
     * @return 文字大小
     */
    public int getTitleTextSize() {
        // Passed to TextView.setTextSize(float), which reads it as sp. The other text sizes are
        // used the same way.
        return titleTextSize;
    }

    /**
     * 获取标题距离顶部位置
     *
     * @return 距离
     */
    public int getTitlePaddingTop() {
        // Unlike the other getters, this converts the value from dp. The result goes to
        // setPadding, which takes pixels.
        return ConvertUtils.dp2px(titlePaddingTop);
    }

    /**
     * 获取正面文字大小
     *
     * @return 文字大小
     */
    public int getPositiveTextSize() {
        return positiveTextSize;
    }

    /**
     * 文字类型的样式
     */
    public PrivacyDialogConfig(String title) {
        this.title = title;
        // The constructor always starts in text mode. It leaves content at its default, which
        // holds both markers that applyPrivacyLinks needs.
        type = 0;
    }
}
