/*
 * Stand-in for the maker SDK's AppConfigManager (stark.common, not served by any registry), which
 * holds the app's settings from the maker's server: the review switch, the ad ids and the rules of
 * each ad slot and page. The server can't be reached, so they come from app_config.json beside
 * this file.
 */
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class AppConfigManager {

    private static AppConfigManager sInstance;

    /** While the app store reviews the app, no ad shows. */
    public boolean reviewing;
    public boolean canUseDeviceInfo;
    public ADConfig ad;
    /** Slot switches by id: 1 banner, 2 express, 3 launch. */
    public Map<Integer, AFTConfig> aft;
    public Map<Integer, PageFFTConfig> pages;
    public CFMConfig cfm;
    public CFMTextConfig cfmText;

    public static synchronized AppConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new Gson().fromJson(new InputStreamReader(
                    AppConfigManager.class.getResourceAsStream("app_config.json"), StandardCharsets.UTF_8),
                    AppConfigManager.class);
        }
        return sInstance;
    }

    public boolean isReviewing(Context context) {
        return reviewing;
    }

    public boolean canUseDeviceInfo() {
        return canUseDeviceInfo;
    }

    public ADConfig getADConfig() {
        return ad;
    }

    /**
     * @return the slot's switch; a slot the settings leave out is off
     */
    public AFTConfig getAFTConfig(int id) {
        AFTConfig config = aft.get(id);
        return config != null ? config : new AFTConfig();
    }

    /**
     * The maker SDK reports launches to its server; there is none here.
     */
    public void onLaunch(Activity activity) {
    }

    /**
     * @return the page's ad rule, or null for a page without ads
     */
    public PageFFTConfig getPageFFTConfig(int page) {
        return pages.get(page);
    }

    public CFMConfig getCFMConfig() {
        return cfm;
    }

    public CFMTextConfig getCFMTextConfig() {
        return cfmText;
    }

    public static class ADConfig {
        public String app;
        public String banner;
        public String express;
        public String interstitial;
        public String fullVideo;
        public String rewardVideo;

        public String idApp() {
            return app;
        }

        public String idBanner() {
            return banner;
        }

        public String idExpress() {
            return express;
        }

        public String idInterstitial() {
            return interstitial;
        }

        public String idFullVideo() {
            return fullVideo;
        }

        public String idRewardVideo() {
            return rewardVideo;
        }
    }

    public static class AFTConfig {
        public boolean adEnable;
        /** 1 interstitial, 2 full-screen video, 3 reward video, 4 any of them */
        public int adType;

        public boolean isADEnable() {
            return adEnable;
        }

        public int getADType() {
            return adType;
        }
    }

    /**
     * A page shows its ad on every interval-th visit since the last one shown.
     */
    public static class PageFFTConfig {
        public int adType;
        public int interval;
        private transient int visits;

        public boolean checkADState() {
            return ++visits >= interval;
        }

        public int getADType() {
            return adType;
        }

        public void resetState() {
            visits = 0;
        }
    }

    public static class CFMConfig {
        /** Asks before a page ad. */
        public boolean showDlg;
        public boolean showVIPBtn;
        /** Shows an express ad in that dialog. */
        public boolean showDlgAd;

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVIPBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    public static class CFMTextConfig {
        public String content;
        public String cancelText;
        public String sureText;
        public String vipText;

        public String getContent() {
            return content;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getSureText() {
            return sureText;
        }

        public String getVipText() {
            return vipText;
        }
    }
}
