/*
 * Holder whose public value field other code sets and reads.
 */
package log;

/** A mutable slot. */
public final class ThreadHolder {
    public Object value;
}
