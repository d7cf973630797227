/*
 * Stand-in for the maker SDK's OcrBusinessLicenseRet (stark.common, not served by any registry): a business licence read from a picture.
 */
package stark.common.apis.base;

import java.util.Map;

public class OcrBusinessLicenseRet {
    public long log_id;
    public int words_result_num;
    /** Each field read, by its name on the document. */
    public Map<String, Object> words_result;
}
