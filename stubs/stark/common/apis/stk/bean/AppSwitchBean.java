/*
 * Stand-in for the maker SDK's AppSwitchBean (stark.common, not served by any registry): the app's switches from the maker's server; the app reads none of its fields.
 */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
}
