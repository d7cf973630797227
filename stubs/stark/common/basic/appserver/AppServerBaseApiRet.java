/*
 * Stand-in for the maker SDK's AppServerBaseApiRet (stark.common, not served by any registry):
 * the app server's {code, message, data} answer.
 */
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
