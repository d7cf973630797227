/*
 * Stand-in for the maker SDK's OcrBankCardRet (stark.common, not served by any registry): a bank card read from a picture.
 */
package stark.common.apis.base;

public class OcrBankCardRet {
    public String bank_card_number;
    public String valid_date;
    public int bank_card_type;
    public String bank_name;
    public String holder_name;
}
