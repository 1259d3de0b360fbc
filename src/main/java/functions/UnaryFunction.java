/*
 * One call from a single Object argument to an Object result.
 */
package functions;

/** A function of one argument. */
public interface UnaryFunction {
    Object apply(Object arg);
}
