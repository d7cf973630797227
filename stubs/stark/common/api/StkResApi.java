/*
 * Stand-in for the maker SDK's StkResApi (stark.common, not served by any registry): asks the
 * resource server for a URL's JSON and hands the parsed list to the callback on the main thread,
 * unless the owner is destroyed by then. The server at res.example / resapi.example is
 * StkResServer.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type, ResultCallback<T> callback) {
        JsonObject ret = GSON.fromJson(StkResServer.handle(url, params), JsonObject.class);
        boolean success = ret.get("code").getAsInt() == 0;
        String msg = ret.get("msg").getAsString();
        T data = success ? GSON.fromJson(ret.get("data"), type) : null;
        MAIN.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
