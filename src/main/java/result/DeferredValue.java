package result;

/** A value computed when first asked for. */
public interface DeferredValue {
    /**
     * Returns the value, computing it on first request.
     */
    Object getValue();
}
