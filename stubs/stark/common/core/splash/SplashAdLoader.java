/*
 * Stand-in for the maker SDK's SplashAdLoader (stark.common, not served by any registry).
 */
package stark.common.core.splash;

public class SplashAdLoader {

    public interface Callback {
        /**
         * @param success whether the splash ad was shown
         */
        void onFinish(boolean success);
    }
}
