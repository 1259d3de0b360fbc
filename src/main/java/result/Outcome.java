/*
 * Marks a call's result as failed or plain without a common type. Only Failure instances count as
 * failed.
 */
package result;

/** The outcome of a call: any value, or a Failure that holds what was thrown. */
public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        // Returns the wrapped exception, or null for any other value, including null.
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
