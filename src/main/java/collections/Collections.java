/*
 * Static helpers over any Iterable. joinToString builds a string with an optional prefix, postfix
 * and per-item transform. iterableOf copies the items into a new ArrayList, and sort orders such a
 * copy. sumOf and sumDoubles cast each element to Number and add it as an int or a double.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import functions.UnaryFunction;

public final class Collections {
    private Collections() {
    }

    /** Joins the elements, each passed through the transform when one is given. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, UnaryFunction transform, int mask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            // The count test puts the separator only between items, so a, b, c with "," gives
            // a,b,c with no trailing separator.
            if (count++ > 0) {
                out.append(separator);
            }
            // A null item with no transform appends the text null.
            out.append(transform == null ? item : transform.apply(item));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    /** A new list of the elements in their natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sort(Iterable<?> items) {
        List sorted = iterableOf(items);
        // Elements must be mutually Comparable, or sorting throws ClassCastException.
        java.util.Collections.sort(sorted);
        return sorted;
    }

    public static int sumOf(Iterable<?> items) {
        int sum = 0;
        for (Object item : items) {
            // A non-Number element throws ClassCastException, and intValue truncates, so 2.9 adds
            // 2.
            sum += ((Number) item).intValue();
        }
        return sum;
    }

    public static double sumDoubles(Iterable<?> items) {
        double sum = 0;
        for (Object item : items) {
            sum += ((Number) item).doubleValue();
        }
        return sum;
    }

    /** A new list of the elements in their order. */
    public static <T> List<T> iterableOf(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
