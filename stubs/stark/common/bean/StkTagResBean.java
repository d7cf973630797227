/*
 * Stand-in for the maker SDK's StkTagResBean (stark.common, not served by any registry): a child
 * tag of the resource server, with a selected flag for the screen that lists it.
 */
package stark.common.bean;

import stark.common.basic.bean.SelBean;

public class StkTagResBean extends SelBean {

    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
