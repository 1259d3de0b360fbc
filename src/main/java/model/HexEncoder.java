/*
 * Turns a byte array into its hex text, one list entry per byte.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public final class HexEncoder {
    private HexEncoder() {
    }

    /** Two lowercase hex digits for each byte. */
    public static List<String> encode(byte[] bytes) {
        List<String> digits = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // & 0xFF avoids sign extension: (byte) -1 gives "ff", and 10 gives "0a".
            digits.add(String.format("%02x", b & 0xFF));
        }
        return digits;
    }
}
