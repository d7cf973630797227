/*
 * Stand-in for the maker SDK's MD5Utils (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class MD5Utils {

    /**
     * @return the middle 16 of the 32 hex digits of the string's MD5
     */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).substring(8, 24).toLowerCase();
    }
}
