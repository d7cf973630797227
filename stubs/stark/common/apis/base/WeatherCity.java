/*
 * Stand-in for the maker SDK's WeatherCity (stark.common, not served by any registry): the common form of a result of the maker's own API; the app reads none of its fields.
 */
package stark.common.apis.base;

public class WeatherCity {
}
