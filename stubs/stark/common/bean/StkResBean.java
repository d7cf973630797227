/*
 * Stand-in for the maker SDK's StkResBean (stark.common, not served by any registry): one resource
 * of the resource server. Two beans with the same values are equal.
 */
package stark.common.bean;

import java.util.Objects;

public class StkResBean {

    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private String createAt;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @return the creation time, e.g. 2024-03-18T09:30:00
     */
    public String getCreateAt() {
        return createAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StkResBean)) return false;
        StkResBean that = (StkResBean) o;
        return Objects.equals(name, that.name) && Objects.equals(desc, that.desc)
                && Objects.equals(thumbUrl, that.thumbUrl) && Objects.equals(url, that.url)
                && Objects.equals(createAt, that.createAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, desc, thumbUrl, url, createAt);
    }
}
