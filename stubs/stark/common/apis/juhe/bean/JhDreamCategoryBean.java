/*
 * Stand-in for the maker SDK's JhDreamCategoryBean (stark.common, not served by any registry): a Juhe API result; the app reads none of its fields.
 */
package stark.common.apis.juhe.bean;

public class JhDreamCategoryBean {
}
