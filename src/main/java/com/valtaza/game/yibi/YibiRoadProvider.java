/*
 * Builds all one-stroke levels once, in the static block, as two fixed pages of ten roads. It
 * hands them out as one shared nested list, and getIndexOf turns a page list back into its page
 * number. Callers receive the stored lists themselves, not copies.
 */
package com.valtaza.game.yibi;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The one-stroke levels, one list per page: small grids first, then 5 x 5 ones.
 */
@Keep
public class YibiRoadProvider {

    private static final List<List<YibiRoad>> sRoadValuesList = new ArrayList<>();

    static {
        // Page 0 runs from 3 x 3 to 4 x 5, and each road is one cell longer than the last, from 7
        // to 16. In the first road on a 3 x 3 grid, 5 is row 1, column 2. From there the road goes
        // up to 2, left along the top row to 0, down to 3 and 6, then right to 7. Cells 4 and 8
        // stay off the road.
        sRoadValuesList.add(Arrays.asList(
                new YibiRoad(3, 3, 5, 2, 1, 0, 3, 6, 7),
                new YibiRoad(3, 3, 0, 3, 4, 7, 8, 5, 2, 1),
                new YibiRoad(3, 4, 10, 9, 8, 4, 0, 1, 2, 6, 5),
                new YibiRoad(3, 4, 1, 0, 4, 8, 9, 10, 11, 7, 6, 2),
                new YibiRoad(4, 4, 5, 9, 10, 11, 7, 3, 2, 1, 0, 4, 8),
                new YibiRoad(4, 4, 15, 14, 13, 9, 8, 4, 5, 1, 2, 3, 7, 11),
                new YibiRoad(4, 4, 9, 5, 6, 10, 11, 7, 3, 2, 1, 0, 4, 8, 12),
                new YibiRoad(4, 4, 0, 1, 2, 3, 7, 11, 10, 9, 13, 12, 8, 4, 5, 6),
                new YibiRoad(4, 5, 4, 3, 8, 7, 12, 17, 16, 15, 10, 11, 6, 5, 0, 1, 2),
                new YibiRoad(4, 5, 19, 18, 13, 12, 17, 16, 11, 6, 5, 0, 1, 2, 3, 8, 9, 14)));
        // Page 1 is all 5 x 5, and its roads grow from 17 cells to the full 25.
        sRoadValuesList.add(Arrays.asList(
                new YibiRoad(5, 5, 5, 10, 15, 20, 21, 22, 17, 16, 11, 6, 7, 8, 13, 14, 19, 24, 23),
                new YibiRoad(5, 5, 14, 19, 24, 23, 18, 13, 12, 17, 22, 21, 16, 15, 10, 11, 6, 7, 8, 9),
                new YibiRoad(5, 5, 21, 16, 15, 10, 5, 0, 1, 2, 3, 8, 9, 14, 13, 18, 17, 12, 11, 6, 7),
                new YibiRoad(5, 5, 3, 8, 7, 2, 1, 6, 5, 10, 15, 16, 11, 12, 17, 22, 23, 18, 13, 14, 19, 24),
                new YibiRoad(5, 5, 20, 21, 22, 23, 24, 19, 14, 9, 4, 3, 2, 7, 6, 5, 10, 15, 16, 11, 12, 17, 18),
                new YibiRoad(5, 5, 1, 6, 5, 10, 15, 20, 21, 16, 17, 12, 7, 2, 3, 4, 9, 14, 19, 24, 23, 18, 13, 8),
                new YibiRoad(5, 5, 21, 22, 23, 18, 13, 8, 7, 12, 17, 16, 15, 10, 11, 6, 5, 0, 1, 2, 3, 4, 9, 14, 19),
                new YibiRoad(5, 5, 3, 8, 13, 12, 7, 6, 1, 0, 5, 10, 11, 16, 15, 20, 21, 22, 17, 18, 23, 24, 19, 14, 9, 4),
                new YibiRoad(5, 5, 0, 5, 10, 15, 20, 21, 16, 17, 12, 11, 6, 1, 2, 7, 8, 3, 4, 9, 14, 13, 18, 19, 24, 23, 22),
                new YibiRoad(5, 5, 2, 7, 12, 13, 18, 17, 16, 11, 6, 1, 0, 5, 10, 15, 20, 21, 22, 23, 24, 19, 14, 9, 4, 3, 8)));
    }

    public static List<List<YibiRoad>> getRoadValuesList() {
        return sRoadValuesList;
    }

    /**
     * @return the page of that level list, which keys its saved progress
     */
    public static int getIndexOf(List<YibiRoad> list) {
        // Gives 0 or 1 for the stored pages. YibiRoad keeps Object's identity equals, so any list
        // holding other road objects gives -1.
        return sRoadValuesList.indexOf(list);
    }
}
