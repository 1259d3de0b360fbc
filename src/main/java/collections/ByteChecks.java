/*
 * Static helpers over a byte array. take copies a prefix into a boxed list, and sorted reuses take
 * to copy the whole array before sorting it. sum adds the signed values, and formatWith
 * concatenates each byte's formatted form.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import functions.UnaryFunction;

public final class ByteChecks {
    private ByteChecks() {
    }

    /** The first n bytes, or all of them when there are fewer. */
    public static List<Byte> take(int n, byte[] bytes) {
        // A negative count fails at once; a count of zero gives an empty list.
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // Math.min caps the capacity at the array length, e.g. n 100 on 4 bytes allocates 4.
        List<Byte> taken = new ArrayList<>(Math.min(n, bytes.length));
        for (int i = 0; i < n && i < bytes.length; i++) {
            taken.add(bytes[i]);
        }
        return taken;
    }

    public static int sum(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            // Bytes are signed, so -1 and 3 sum to 2.
            sum += b;
        }
        return sum;
    }

    public static List<Byte> sorted(byte[] bytes) {
        // Copying through take leaves the input array unsorted; order is by signed value, so -1
        // comes before 5.
        List<Byte> sorted = take(bytes.length, bytes);
        java.util.Collections.sort(sorted);
        return sorted;
    }

    /** Joins the formatted bytes with no separator. */
    public static String formatWith(byte[] bytes, UnaryFunction formatter) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(formatter.apply(b));
        }
        return out.toString();
    }
}
