/*
 * Stand-in for the maker SDK's BaseApiSub (stark.common, not served by any registry): one
 * Retrofit service per API, with Gson and RxJava 2. The setting stark.api.server (a system
 * property such as http://127.0.0.1:8080/) sends every API to that server instead of the host the
 * code names, keeping the path; unset, the code's hosts are used. A base url that the caller
 * gives (AppServerBaseApi) stays as it is.
 */
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub<S> {

    public static final String SERVER_SETTING = "stark.api.server";

    private S mApiService;

    @NonNull
    public abstract S createApiService();

    /**
     * @return the client for the requests; null for a plain one
     */
    public OkHttpClient setClient() {
        return null;
    }

    /**
     * @return the url, on the server the setting names when it is set
     */
    public String resolve(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(resolve(baseUrl))
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public S getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }
}
