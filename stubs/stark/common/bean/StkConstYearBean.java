/*
 * Stand-in for the maker SDK's StkConstYearBean (stark.common, not served by any registry): a result of the maker's own API; the app reads none of its fields.
 */
package stark.common.bean;

public class StkConstYearBean {
}
