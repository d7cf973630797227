/*
 * Stand-in for the maker SDK's ImgCarRet (stark.common, not served by any registry): a car recognised in a picture.
 */
package stark.common.apis.base;

public class ImgCarRet {
    public String name;
    public String score;
    public String year;
}
