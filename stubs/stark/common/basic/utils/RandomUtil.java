/*
 * Stand-in for the maker SDK's RandomUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import java.util.List;
import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * Removes a random element from the list and returns it.
     */
    public static Object randomRemoveOne(List<?> list) {
        return list.remove(RANDOM.nextInt(list.size()));
    }
}
