/*
 * Stand-in for the maker SDK's BdAiIcrDataRet (stark.common, not served by any registry): one thing Baidu recognised in a picture.
 */
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
    public String name;
    public String score;
}
