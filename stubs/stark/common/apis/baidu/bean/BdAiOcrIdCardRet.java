/*
 * Stand-in for the maker SDK's BdAiOcrIdCardRet (stark.common, not served by any registry): an ID card Baidu read.
 */
package stark.common.apis.baidu.bean;

import java.util.Map;

public class BdAiOcrIdCardRet {
    public long log_id;
    public int words_result_num;
    /** Each field read, by its name on the document. */
    public Map<String, Object> words_result;
    public int error_code;
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
