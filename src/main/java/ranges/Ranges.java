/*
 * Int ranges for for-each loops, built on IntIterator.
 */
package ranges;

import iterators.IntIterator;

public final class Ranges {
    private Ranges() {
    }

    /** The ints from from up to, not including, toExclusive. */
    public static Iterable<Integer> range(int from, int toExclusive) {
        // Each iteration gets a fresh iterator. range(2, 5) yields 2, 3, 4.
        return () -> new IntIterator(from, toExclusive - 1, 1);
    }
}
