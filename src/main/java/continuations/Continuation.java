/*
 * Empty marker type that suspend lambdas implement and are bound to.
 */
package continuations;

public interface Continuation {
}
