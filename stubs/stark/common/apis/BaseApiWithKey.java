/*
 * Stand-in for the maker SDK's BaseApiWithKey (stark.common, not served by any registry): an API
 * whose third-party keys come from the maker's key server, kept until a refresh is asked for.
 */
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import app.api.KeyManageApi;
import callback.ResultCallback;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;

public class BaseApiWithKey {

    private final KeyManageApi mKeyManageApi;
    private final Map<KeyType, KmKeyInfo> mKeys = new EnumMap<>(KeyType.class);

    public BaseApiWithKey(KeyManageApi keyManageApi) {
        mKeyManageApi = keyManageApi;
    }

    public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean forceRefresh, ResultCallback<KmKeyInfo> callback) {
        KmKeyInfo kept = forceRefresh ? null : mKeys.get(type);
        if (kept != null) {
            if (callback != null) {
                callback.onResult(true, "success", kept);
            }
            return;
        }
        mKeyManageApi.requestKeyInfo(owner, type, (isSuc, message, keyInfo) -> {
            if (keyInfo != null) {
                mKeys.put(type, keyInfo);
            }
            if (callback != null) {
                callback.onResult(isSuc, message, keyInfo);
            }
        });
    }

    /**
     * Baidu's quota errors: 17 daily, 18 per second, 19 in all.
     */
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 17 || errorCode == 18 || errorCode == 19;
    }
}
