/*
 * Declares ColorSpec, a final class with no fields or methods.
 */
package app.animation;

public final class ColorSpec {
}
