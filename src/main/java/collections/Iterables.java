/*
 * Picks a starting list capacity: a Collection's size, e.g. 0 for an empty set, or 10 for any
 * other iterable.
 */
package collections;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** A capacity for a list built from the elements: their count if known, else 10. */
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
