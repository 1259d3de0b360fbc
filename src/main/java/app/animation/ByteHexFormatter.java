/*
 * Turns one boxed Byte into two hex digits for ByteChecks.formatWith, e.g. 10 gives 0a and -1
 * gives ff.
 */
package app.animation;

/** Formats a byte as two lowercase hex digits; the id tells the call sites apart and is not read. */
public final class ByteHexFormatter implements functions.UnaryFunction {
    public final int id;

    public ByteHexFormatter(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object b) {
        return String.format("%02x", (Byte) b);
    }
}
