/*
 * Converts Stk beans into the matching types of stark.common.apis.base, each through a GsonUtils
 * JSON round trip: the input is serialized to a string and parsed back as the target class.
 * Matching is by JSON field name, so the two classes of a pair must keep their field names aligned
 * for values to transfer.
 */
package apis.convert;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.base.CalendarBean;
import stark.common.apis.base.CalendarTimeInfoBean;
import stark.common.apis.base.ConstInfoBean;
import stark.common.apis.base.ConstMonthBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.ConstWeekBean;
import stark.common.apis.base.ConstYearBean;
import stark.common.apis.base.JokeBean;
import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.base.ZodiacPairBean;
import stark.common.bean.StkCalendarBean;
import stark.common.bean.StkCalendarTimeInfoBean;
import stark.common.bean.StkConstInfoBean;
import stark.common.bean.StkConstMonthBean;
import stark.common.bean.StkConstPairBean;
import stark.common.bean.StkConstTodayBean;
import stark.common.bean.StkConstWeekBean;
import stark.common.bean.StkConstYearBean;
import stark.common.bean.StkJokeBean;
import stark.common.bean.StkWeather;
import stark.common.bean.StkWeatherCity;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.bean.StkZodiacPairBean;

/**
 * Maps Stk beans to the common bean types by a JSON round trip.
 */
public class StarkBeanConverter {

    /**
     * A renamed or retyped field on either side still compiles; it either leaves the result field
     * at its default or makes parsing throw.
     */
    public static CalendarBean toCalendar(@NonNull StkCalendarBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), CalendarBean.class);
    }

    public static CalendarTimeInfoBean toCalendarTimeInfo(@NonNull StkCalendarTimeInfoBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), CalendarTimeInfoBean.class);
    }

    public static ConstInfoBean toConstInfo(@NonNull StkConstInfoBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstInfoBean.class);
    }

    /**
     * Each call builds a new string and a new target object graph, so converting the same bean
     * repeatedly pays that cost every time.
     */
    public static ConstMonthBean toConstMonth(@NonNull StkConstMonthBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstMonthBean.class);
    }

    public static ConstPairBean toConstPair(@NonNull StkConstPairBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstPairBean.class);
    }

    public static ConstTodayBean toConstToday(@NonNull StkConstTodayBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstTodayBean.class);
    }

    /**
     * Parse exceptions from fromJson are not caught here and reach the caller.
     */
    public static ConstWeekBean toConstWeek(@NonNull StkConstWeekBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstWeekBean.class);
    }

    public static ConstYearBean toConstYear(@NonNull StkConstYearBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ConstYearBean.class);
    }

    /**
     * Escaped characters in string fields are restored on parsing, so text survives the round trip
     * unchanged.
     */
    public static JokeBean toJoke(@NonNull StkJokeBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), JokeBean.class);
    }

    /**
     * A fractional number read into an int field of Weather throws instead of truncating.
     */
    public static Weather toWeather(@NonNull StkWeather weather) {
        return GsonUtils.fromJson(GsonUtils.toJson(weather), Weather.class);
    }

    public static WeatherCity toWeatherCity(@NonNull StkWeatherCity weatherCity) {
        return GsonUtils.fromJson(GsonUtils.toJson(weatherCity), WeatherCity.class);
    }

    /**
     * Nested objects and lists come back as new instances, not shared with the input.
     */
    public static WeatherLivingIndex toWeatherLivingIndex(@NonNull StkWeatherLivingIndex weatherLivingIndex) {
        return GsonUtils.fromJson(GsonUtils.toJson(weatherLivingIndex), WeatherLivingIndex.class);
    }

    public static ZodiacPairBean toZodiacPair(@NonNull StkZodiacPairBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ZodiacPairBean.class);
    }
}
