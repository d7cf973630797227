/*
 * Stand-in for the maker SDK's OcrIdCardRet (stark.common, not served by any registry): an ID card read from a picture.
 */
package stark.common.apis.base;

import java.util.Map;

public class OcrIdCardRet {
    public long log_id;
    public int words_result_num;
    /** Each field read, by its name on the document. */
    public Map<String, Object> words_result;
}
