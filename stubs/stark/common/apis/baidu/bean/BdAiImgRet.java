/*
 * Stand-in for the maker SDK's BdAiImgRet (stark.common, not served by any registry): a Baidu image API answer.
 */
package stark.common.apis.baidu.bean;

public class BdAiImgRet<T> {
    public long log_id;
    public T result;
    public int error_code;
    public String error_msg;

    public T getResult() {
        return result;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
