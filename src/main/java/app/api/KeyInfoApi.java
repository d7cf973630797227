/*
 * Retrofit service that posts a request body to the key lookup path and emits the matching key
 * information in the server's response wrapper.
 */
package app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface KeyInfoApi {
    @POST("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody rb);
}
