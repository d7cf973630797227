/*
 * Stand-in for the maker SDK's BdAiSpeechRet (stark.common, not served by any registry): what Baidu heard in a recording.
 */
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
