/*
 * mapOf builds an insertion-ordered LinkedHashMap sized by mapCapacity, so it does not resize
 * while being filled.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import result.NamedValue;

public final class Maps {
    private Maps() {
    }

    /** A map of each pair's name to its value, in order; a later name overwrites. */
    public static Map<Object, Object> mapOf(NamedValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (NamedValue pair : pairs) {
            map.put(pair.name, pair.value);
        }
        return map;
    }

    /** A hash map capacity that holds the expected size without growing. */
    public static int mapCapacity(int expectedSize) {
        // A negative size is returned as it is.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Below 3, one extra slot is added, so 2 gives 3.
            return expectedSize + 1;
        }
        // Otherwise the result is size / 0.75 + 1, truncated, e.g. 6 gives 9; sizes of 2^30 and
        // above give Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
