/*
 * Stand-in for the maker SDK's ImgPlantRet (stark.common, not served by any registry): a plant recognised in a picture.
 */
package stark.common.apis.base;

public class ImgPlantRet {
    public String name;
    public String score;
}
