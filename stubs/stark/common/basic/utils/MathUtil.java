/*
 * Stand-in for the maker SDK's MathUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random RANDOM = new Random();

    /**
     * @return a random number from min to max, both included
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
