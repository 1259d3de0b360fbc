/*
 * Holder whose single public field is read and cleared by other code.
 */
package holders;

/** A mutable slot. */
public final class ThreadHolder {
    public Object thread;
}
