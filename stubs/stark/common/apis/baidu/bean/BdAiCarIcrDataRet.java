/*
 * Stand-in for the maker SDK's BdAiCarIcrDataRet (stark.common, not served by any registry): one car Baidu recognised in a picture.
 */
package stark.common.apis.baidu.bean;

public class BdAiCarIcrDataRet {
    public String name;
    public String score;
    public String year;
}
