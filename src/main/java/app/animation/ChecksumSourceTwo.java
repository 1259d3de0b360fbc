/*
 * Same shape as ChecksumSourceOne: one abstract compute() that returns an untyped Object.
 */
package app.animation;

public abstract class ChecksumSourceTwo {
    public abstract Object compute();
}
