/*
 * Abstract base for classes whose computeHash returns a value typed only as Object.
 */
package app.animation;

public abstract class HashCalculator {

    public abstract Object computeHash();
}
