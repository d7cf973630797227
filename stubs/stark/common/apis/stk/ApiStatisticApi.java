/*
 * Stand-in for the maker SDK's ApiStatisticApi (stark.common, not served by any registry), which
 * reports each third-party API call to the maker's server. No such server is rebuilt: each call
 * goes to the log.
 */
package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public class ApiStatisticApi {

    public static final String TAG = "ApiStatisticApi";

    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType type, boolean success, long cost, IReqRetCallback<Object> callback) {
        Log.i(TAG, type + " " + (success ? "success" : "fail"));
        if (callback != null) {
            callback.onResult(true, "success", null);
        }
    }
}
