/*
 * Declares a single method that takes two objects, scope and cont, and returns an object.
 */
package callbacks;

public interface ColorAction {
    Object applyOnce(Object scope, Object cont);
}
