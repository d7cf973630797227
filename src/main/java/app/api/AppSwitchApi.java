/*
 * Retrofit service that posts a raw request body to a path relative to the base URL and emits the
 * switch settings inside the server's response wrapper.
 */
package app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * 各种开关接口
 */
public interface AppSwitchApi {

    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody rb);
}
