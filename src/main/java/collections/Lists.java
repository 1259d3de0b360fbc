/*
 * listOf wraps the varargs array with Arrays.asList, so the list is fixed-size and writes through
 * to that array; throwIndexOverflow always throws.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
