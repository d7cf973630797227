/*
 * Stand-in for the maker SDK's HmSegRet (stark.common, not served by any registry): a person cut out of a photo.
 */
package stark.common.apis.base;

public class HmSegRet {
    /** The photo with all but the people transparent, a base64 PNG. */
    public String foreground;
    public int person_num;
}
