/*
 * Stand-in for the maker SDK's IReqRetCallback (stark.common, not served by any registry).
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean isSuc, String message, T data);
}
