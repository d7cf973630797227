/*
 * Stand-in for the maker SDK's AppServerBaseApi (stark.common, not served by any registry): a
 * service on the maker's app server, whose base url the caller gives and the setting
 * stark.api.server leaves as it is.
 */
package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApiSub;

public abstract class AppServerBaseApi<S> extends BaseApiSub<S> {

    protected final String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String resolve(String url) {
        return url;
    }
}
