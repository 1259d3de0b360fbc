/*
 * Exposes one shared density scale factor, fixed at 1.0.
 */
package app.theme;

public abstract class Density {
    public static final float DensityScale;

    static {
        DensityScale = 1.0f;
    }
}
