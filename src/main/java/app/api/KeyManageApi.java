/*
 * Client that builds the KeyInfoApi service against a base URL and fetches key information for a
 * KeyType. It posts the type as a form field and passes the lifecycle owner on to
 * BaseApi.handleObservable. The success flag, message and data then go to the caller's callback.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import okhttp3.FormBody;

import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyManageApi extends AppServerBaseApi<KeyInfoApi> {
    public KeyManageApi(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public KeyInfoApi createApiService() {
        return initRetrofit(baseUrl).create(KeyInfoApi.class);
    }

    public void requestKeyInfo(LifecycleOwner owner, @NonNull KeyType keyType, IReqRetCallback<KmKeyInfo> requestCallback) {
        FormBody.Builder builder = new FormBody.Builder();
        // The enum's integer value is sent as decimal text; for example, a value of 3 becomes
        // type=3.
        builder.add("type", Integer.toString(keyType.getValue()));
        Observable<AppServerBaseApiRet<KmKeyInfo>> observable = getApiService().getKeyInfoByType(builder.build());
        BaseApi.handleObservable(owner, observable, new BaseApi.IObserverCallback<AppServerBaseApiRet<KmKeyInfo>>() {
            @Override
            public void onResult(boolean isSuc, String message, AppServerBaseApiRet<KmKeyInfo> ret) {
                if (requestCallback == null) return;
                KmKeyInfo keyInfo = null;
                // A null response forces failure and keeps the transport message. Otherwise the
                // server's message and data replace it while the transport success flag is kept,
                // so isSuc can be true with null data.
                if (ret == null) {
                    isSuc = false;
                } else {
                    message = ret.message;
                    keyInfo = ret.data;
                }

                requestCallback.onResult(isSuc, message, keyInfo);
            }
        });
    }

}
