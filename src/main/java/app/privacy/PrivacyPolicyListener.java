package app.privacy;

/**
 * 隐私协议的点击的回调接口
 */
public interface PrivacyPolicyListener {
    /**
     * 点击《隐私政策》后的回调
     */
    void onPrivacyClick();

    /**
     * 点击同意或不同意按钮后的回调
     *
     * @param agree 是否同意
     */
    void onAgreeChanged(boolean agree);

    /**
     * 点击《用户协议》后的回调
     */
    void onExit();
}
