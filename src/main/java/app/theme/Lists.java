/*
 * Holds one shared TextStyle, built once from the fixed values 14, 400, "sans-serif", 0 and 20.
 */
package app.theme;

import text.TextStyle;

public abstract class Lists {
    /** The style that every Typography style is copied from. */
    public static final TextStyle Base = new TextStyle(14, 400, "sans-serif", 0, 20);
}
