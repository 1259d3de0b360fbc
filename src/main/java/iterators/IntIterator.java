/*
 * Counts an int sequence from first to last in fixed steps. nextInt drives the state, and next
 * boxes its result.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps from first to last; the hasNext field turns false once last is returned. */
public final class IntIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IntIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // Empty when first > last: range(0, 0) passes first 0 and last -1.
        this.hasNext = first <= last;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Ends only when next equals last exactly, so last must be first plus a whole number of
        // steps. For range(0, 3) the values are 0, 1, 2, and then hasNext turns false.
        if (value == last) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
