/*
 * Stand-in for the maker SDK's BaseBdAiApiHelper (stark.common, not served by any registry): gets
 * a Baidu AI access token for the key and secret set, and keeps it until it expires or the key
 * changes.
 */
package stark.common.apis.baidu;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import callback.ResultCallback;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class BaseBdAiApiHelper {

    private static final BaseApiSub<TokenService> TOKEN_API = new BaseApiSub<TokenService>() {
        @NonNull
        @Override
        public TokenService createApiService() {
            return initRetrofit("https://aip.baidubce.com/").create(TokenService.class);
        }
    };

    private String mApiKey;
    private String mApiSecret;
    private String mToken;
    private long mTokenExpiry;

    public void setKeySecret(String apiKey, String apiSecret) {
        if (!Objects.equals(apiKey, mApiKey) || !Objects.equals(apiSecret, mApiSecret)) {
            mApiKey = apiKey;
            mApiSecret = apiSecret;
            mToken = null;
        }
    }

    public void getToken(LifecycleOwner owner, ResultCallback<String> callback) {
        if (mToken != null && SystemClock.elapsedRealtime() < mTokenExpiry) {
            callback.onResult(true, "success", mToken);
            return;
        }
        if (mApiKey == null || mApiSecret == null) {
            callback.onResult(false, "no api key", null);
            return;
        }
        BaseApi.handleObservable(owner, TOKEN_API.getApiService().token("client_credentials", mApiKey, mApiSecret),
                (isSuc, errMsg, ret) -> {
                    if (ret != null && ret.access_token != null) {
                        mToken = ret.access_token;
                        mTokenExpiry = SystemClock.elapsedRealtime() + ret.expires_in * 1000;
                        callback.onResult(true, errMsg, mToken);
                    } else {
                        callback.onResult(false, ret != null ? ret.error_description : errMsg, null);
                    }
                });
    }

    interface TokenService {
        @POST("oauth/2.0/token")
        Observable<TokenRet> token(@Query("grant_type") String grantType, @Query("client_id") String clientId,
                                   @Query("client_secret") String clientSecret);
    }

    static class TokenRet {
        String access_token;
        long expires_in;
        String error_description;
    }
}
