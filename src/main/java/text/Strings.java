/*
 * String replacement and prefix tests, with optional case folding.
 */
package text;

public final class Strings {
    private Strings() {
    }

    /** Replaces every occurrence of the literal text. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when the prefix is longer than the text, so no exception
        // arises.
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
