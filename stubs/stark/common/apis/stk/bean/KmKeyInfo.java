/*
 * Stand-in for the maker SDK's KmKeyInfo (stark.common, not served by any registry): an API key from the key server.
 */
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String api_key;
    public String api_secret;
}
