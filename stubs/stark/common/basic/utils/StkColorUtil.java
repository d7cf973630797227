/*
 * Stand-in for the maker SDK's StkColorUtil (stark.common, not served by any registry): parses
 * "#RRGGBB" strings into colours.
 */
package stark.common.basic.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class StkColorUtil {

    /**
     * @return the parsed colours; empty for a null array
     */
    public static List<Integer> getColors(CharSequence[] colorStrs) {
        List<Integer> colors = new ArrayList<>();
        if (colorStrs != null) {
            for (CharSequence str : colorStrs) {
                colors.add(Color.parseColor(str.toString()));
            }
        }
        return colors;
    }

    /**
     * @return the parsed colours; empty for a null array
     */
    public static int[] getColorsArray(CharSequence[] colorStrs) {
        List<Integer> colors = getColors(colorStrs);
        int[] array = new int[colors.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = colors.get(i);
        }
        return array;
    }
}
