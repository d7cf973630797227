/*
 * Stand-in for the maker SDK's BdAiHmSegRet (stark.common, not served by any registry): a person Baidu cut out of a photo.
 */
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet {
    /** The photo with all but the people transparent, a base64 PNG. */
    public String foreground;
    public int person_num;
    public int error_code;
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
