/*
 * Abstract base with one compute() that returns an untyped Object. The Checksum classes extend it.
 */
package app.animation;

public abstract class ChecksumSourceOne {
    public abstract Object compute();
}
