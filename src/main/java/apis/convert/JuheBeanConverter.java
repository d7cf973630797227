/*
 * Converts beans decoded from Juhe responses into the provider-neutral bean types, with one static
 * method per pair. Each method writes the input to a JSON string with GsonUtils and reads that
 * string back as the target class, so the mapping is decided by matching JSON field names, not by
 * code here. The methods keep no state and can be called in any order.
 */
package apis.convert;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.base.BestStatureBean;
import stark.common.apis.base.BirthEightBean;
import stark.common.apis.base.BirthFlowerBean;
import stark.common.apis.base.BirthdayBook;
import stark.common.apis.base.DreamCategoryBean;
import stark.common.apis.base.DreamDetailBean;
import stark.common.apis.base.FootballGamesBean;
import stark.common.apis.base.FootballGamesRankBean;
import stark.common.apis.base.GnyjBean;
import stark.common.apis.base.IpAddrBean;
import stark.common.apis.base.JtwzdmQueryBean;
import stark.common.apis.base.NewsBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.base.PhoneAddrBean;
import stark.common.apis.base.ZodiacInfoBean;
import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhDreamCategoryBean;
import stark.common.apis.juhe.bean.JhDreamDetailBean;
import stark.common.apis.juhe.bean.JhFootballGamesBean;
import stark.common.apis.juhe.bean.JhFootballGamesRankBean;
import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewsBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;

/**
 * Maps Juhe beans to the common bean types by a JSON round trip.
 */
public class JuheBeanConverter {

    /**
     * A field whose name differs between the two classes is not reported; the result just leaves
     * it at its default.
     */
    public static BestStatureBean toBestStature(@NonNull JhBestStatureBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), BestStatureBean.class);
    }

    /**
     * If a value cannot be parsed as the target field's declared type, Gson's parse exception
     * reaches the caller, since nothing here catches it.
     */
    public static BirthEightBean toBirthEight(@NonNull JhBirthEightBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), BirthEightBean.class);
    }

    /**
     * Nested objects and lists are rebuilt from the JSON text as new instances of the target's
     * declared field types, so the result shares no mutable objects with the input.
     */
    public static BirthFlowerBean toBirthFlower(@NonNull JhBirthFlowerBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), BirthFlowerBean.class);
    }

    public static BirthdayBook toBirthdayBook(@NonNull JhBirthdayBook jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), BirthdayBook.class);
    }

    /**
     * Only fields that appear in the serialized text can reach the result, so a target field with
     * no source counterpart stays at its default.
     */
    public static DreamCategoryBean toDreamCategory(@NonNull JhDreamCategoryBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), DreamCategoryBean.class);
    }

    public static DreamDetailBean toDreamDetail(@NonNull JhDreamDetailBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), DreamDetailBean.class);
    }

    /**
     * Cost grows with the size of the input, because the whole bean, with any nested lists,
     * becomes one string that is then parsed again.
     */
    public static FootballGamesBean toFootballGames(@NonNull JhFootballGamesBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), FootballGamesBean.class);
    }

    public static FootballGamesRankBean toFootballGamesRank(@NonNull JhFootballGamesRankBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), FootballGamesRankBean.class);
    }

    public static GnyjBean toGnyj(@NonNull JhGnyjBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), GnyjBean.class);
    }

    /**
     * Strings are written with escaping and read back unescaped, so their characters come through
     * unchanged.
     */
    public static IpAddrBean toIpAddr(@NonNull JhIpAddrBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), IpAddrBean.class);
    }

    public static JtwzdmQueryBean toJtwzdmQuery(@NonNull JhJtwzdmQueryBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), JtwzdmQueryBean.class);
    }

    public static NewsBean toNews(@NonNull JhNewsBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), NewsBean.class);
    }

    /**
     * An empty list in the input is written as an empty JSON array and comes back as an empty
     * list.
     */
    public static NewsListBean toNewsList(@NonNull JhNewsListBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), NewsListBean.class);
    }

    /**
     * Numbers move between int, long and double fields as long as the JSON value fits the target
     * type; a fractional value read into an int field throws.
     */
    public static PhoneAddrBean toPhoneAddr(@NonNull JhPhoneAddrBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), PhoneAddrBean.class);
    }

    public static ZodiacInfoBean toZodiacInfo(@NonNull JhZodiacInfoBean jhBean) {
        return GsonUtils.fromJson(GsonUtils.toJson(jhBean), ZodiacInfoBean.class);
    }
}
