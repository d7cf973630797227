/*
 * Stand-in for the maker SDK's ImgAnimalRet (stark.common, not served by any registry): an animal recognised in a picture.
 */
package stark.common.apis.base;

public class ImgAnimalRet {
    public String name;
    public String score;
}
