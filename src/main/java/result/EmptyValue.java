package result;

/** The one value of a call that returns nothing. */
public final class EmptyValue {
    /**
     * The single shared instance, compared by identity.
     */
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
