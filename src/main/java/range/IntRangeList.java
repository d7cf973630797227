/*
 * Presents the inclusive range from start to end as an indexed list; start 3 and end 5 give size 3
 * and items 3, 4, 5.
 */
package range;

public class IntRangeList implements IndexedList<Integer> {
    public int start;
    public int end;
    public IntRangeList(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start + 1;
    }

    @Override
    public Integer getItem(int index) {
        // An index outside the range returns 0 instead of throwing.
        if (index < 0 || index >= this.size()) return 0;
        return start + index;
    }
}
