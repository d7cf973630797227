/*
 * Stand-in for the maker SDK's BdAiOcrBankCardRet (stark.common, not served by any registry): a bank card Baidu read.
 */
package stark.common.apis.baidu.bean;

public class BdAiOcrBankCardRet {
    public String bank_card_number;
    public String valid_date;
    public int bank_card_type;
    public String bank_name;
    public String holder_name;
}
