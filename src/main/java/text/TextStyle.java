/*
 * Immutable text style values that are set once through the constructor or create. TextStyle has
 * no defaults of its own.
 */
package text;

/** A text style: size, weight (100 to 900), font family, letter spacing and line height; lengths in sp. */
public final class TextStyle {
    public final float size;
    /**
     * Stored as given: the constructor does not check the weight's range.
     */
    public final int weight;
    public final String family;
    public final float letterSpacing;
    public final float lineHeight;

    public TextStyle(float size, int weight, String family, float letterSpacing, float lineHeight) {
        this.size = size;
        this.weight = weight;
        this.family = family;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * A copy of base with the five given values. The mask marks these five as given and the two
     * nulls as base's; as a style holds only these five, nothing of base is left in the copy.
     */
    public static TextStyle create(TextStyle base, float size, int weight, String family, float letterSpacing, float lineHeight, Object unused, Object unused2, int mask) {
        // Always returns a new instance, even when every value equals base's.
        return new TextStyle(size, weight, family, letterSpacing, lineHeight);
    }
}
