/*
 * Static null guards that throw NullPointerException, with or without a message naming what was
 * null.
 */
package log;

/** Null checks that name what was null. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            // For example, the expression "view" gives the message "view must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // The parameter name ends the message, e.g. "... is null: parameter text".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
