/*
 * Stand-in for the maker SDK's PhoneAddrBean (stark.common, not served by any registry): the common form of a Juhe API result; the app reads none of its fields.
 */
package stark.common.apis.base;

public class PhoneAddrBean {
}
