package result;

/** A pair of two values. */
public final class NamedValue {
    /**
     * The first of the two values, given at construction and never changed.
     */
    public final Object name;
    public final Object value;

    public NamedValue(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
