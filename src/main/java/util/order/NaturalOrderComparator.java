/*
 * Orders Comparable values by their own compareTo through the shared NATURAL_ORDER instance. A
 * null first argument throws NullPointerException, and a non-Comparable argument throws
 * ClassCastException.
 */
package util.order;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared reverse instance rather than wrapping this one, so reversing twice
        // gives back NATURAL_ORDER.
        return (Comparator) ReverseOrderComparator.REVERSE_ORDER;
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    // Raw Comparator entry point, forwards to the typed overload
    @Override
    public int compare(Object first, Object second) {
        return compare((Comparable) first, (Comparable) second);
    }
}
