/*
 * Wraps thrown exceptions in Outcome.Failure and later rethrows them from such a value.
 */
package failures;

import result.Outcome;

/** Makes and unwraps failed outcomes. */
public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return new Outcome.Failure(exception);
    }

    /** Rethrows the exception that a failed outcome holds; any other value passes. */
    public static void throwOnFailure(Object outcome) {
        if (outcome instanceof Outcome.Failure) {
            // T is fixed as RuntimeException, so a checked exception leaves here without a throws
            // clause. The cast has no effect at runtime.
            Failures.<RuntimeException>rethrow(((Outcome.Failure) outcome).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
