/*
 * Declares one method, release, that takes no arguments and returns an object.
 */
package callbacks;

/** Frees what its owner holds. */
public interface Releasable {
    Object release();
}
