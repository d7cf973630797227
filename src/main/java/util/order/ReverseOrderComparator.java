package util.order;

import java.util.Comparator;

/**
 * Orders Comparable values backwards by swapping the arguments before calling compareTo. It is
 * shared as REVERSE_ORDER, and a null second argument throws NullPointerException.
 */
public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator REVERSE_ORDER = new ReverseOrderComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Hands back the natural singleton, so a double reverse returns to the original order.
        return (Comparator) NaturalOrderComparator.NATURAL_ORDER;
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // For example, compare(1, 2) calls 2.compareTo(1) and gets a positive value, which sorts 2
        // first.
        return b.compareTo(a);
    }

    // Raw Comparator entry point, forwards to the typed overload
    @Override
    public int compare(Object first, Object second) {
        return compare((Comparable) first, (Comparable) second);
    }
}
