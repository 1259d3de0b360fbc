/*
 * Static text helpers: Base64 and UTF-8 encoding, reversing, two-character splitting, substring
 * search with optional case folding, single-delimiter splitting and pairing characters by index.
 * Every method reads only its arguments and returns a new result, so the calls do not depend on
 * each other. StringCodec produces NamedValue pairs for callers that zip two texts.
 */
package text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import result.NamedValue;

public final class StringCodec {
    private StringCodec() {
    }

    /** Base64 of the text's UTF-8 bytes, on one line. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String reverse(String text) {
        // StringBuilder.reverse keeps each surrogate pair together, so characters outside the
        // basic plane stay intact.
        return new StringBuilder(text).reverse().toString();
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static int lastIndex(CharSequence text) {
        // An empty text gives -1.
        return text.length() - 1;
    }

    /** Consecutive two-character pieces; an odd length leaves a one-character last piece. */
    public static ArrayList<String> splitChars(String text) {
        // The capacity is the piece count rounded up: length 5 gives 3 pieces, "ab", "cd", "e". An
        // empty text gives an empty list.
        ArrayList<String> pieces = new ArrayList<>((text.length() + 1) / 2);
        for (int i = 0; i < text.length(); i += 2) {
            pieces.add(text.substring(i, Math.min(i + 2, text.length())));
        }
        return pieces;
    }

    public static int indexOf(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            // String.indexOf treats a negative start as 0 and returns -1 when nothing is found.
            // The mask argument plays no part in either path.
            return text.toString().indexOf(value, startIndex);
        }
        // Tries each start from max(startIndex, 0) up to the last place the value still fits, so a
        // value longer than the text gives -1 at once.
        for (int i = Math.max(startIndex, 0); i <= text.length() - value.length(); i++) {
            if (text.toString().regionMatches(true, i, value, 0, value.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at the literal delimiter, keeping empty pieces. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // Only the first delimiter is used. Pattern.quote makes it literal, and limit -1 keeps
        // trailing empty pieces: "a,,b," on "," gives a, "", b, "". The list has a fixed size.
        return Arrays.asList(text.toString().split(Pattern.quote(delimiters[0]), -1));
    }

    /** Pairs the characters of both texts at each index, up to the shorter length. */
    public static ArrayList<NamedValue> pairChars(String first, String second) {
        int length = Math.min(first.length(), second.length());
        ArrayList<NamedValue> pairs = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // The chars are boxed to Character. For "ab" and "xyz" the pairs are (a, x) and (b,
            // y).
            pairs.add(new NamedValue(first.charAt(i), second.charAt(i)));
        }
        return pairs;
    }
}
