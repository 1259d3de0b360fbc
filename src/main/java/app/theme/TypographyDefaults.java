/*
 * Keeps fifteen named text styles as parallel groups of constants, one group per property. A
 * style's full set of values is read by taking the same prefix from every group.
 */
package app.theme;

/** The size, weight, family, letter spacing (Extra) and line height (Spacing) of each Typography style. */
public abstract class TypographyDefaults {
    /**
     * Sizes range from 10 for Overline to 36 for Display.
     */
    public static final float HeadlineSize = 24, SubheadSize = 16, BodySize = 14, CaptionSize = 12, LabelSize = 14,
            ButtonSize = 14, OverlineSize = 10, HintSize = 14, ErrorSize = 12, LinkSize = 14, CodeSize = 14,
            QuoteSize = 16, DisplaySize = 36, MenuSize = 14, TooltipSize = 12;
    /**
     * Every weight is 400 or 500; Subhead, Label, Button and Overline take 500.
     */
    public static final int HeadlineWeight = 400, SubheadWeight = 500, BodyWeight = 400, CaptionWeight = 400,
            LabelWeight = 500, ButtonWeight = 500, OverlineWeight = 500, HintWeight = 400, ErrorWeight = 400,
            LinkWeight = 400, CodeWeight = 400, QuoteWeight = 400, DisplayWeight = 400, MenuWeight = 400,
            TooltipWeight = 400;
    /**
     * Every family is sans-serif except Code, which is monospace, and Quote, which is serif.
     */
    public static final String HeadlineFamily = "sans-serif", SubheadFamily = "sans-serif", BodyFamily = "sans-serif",
            CaptionFamily = "sans-serif", LabelFamily = "sans-serif", ButtonFamily = "sans-serif",
            OverlineFamily = "sans-serif", HintFamily = "sans-serif", ErrorFamily = "sans-serif",
            LinkFamily = "sans-serif", CodeFamily = "monospace", QuoteFamily = "serif", DisplayFamily = "sans-serif",
            MenuFamily = "sans-serif", TooltipFamily = "sans-serif";
    /**
     * Overline's 1.5 is the widest letter spacing; Headline, Code, Quote and Display use 0.
     */
    public static final float HeadlineExtra = 0, SubheadExtra = 0.15f, BodyExtra = 0.25f, CaptionExtra = 0.4f,
            LabelExtra = 0.1f, ButtonExtra = 0.1f, OverlineExtra = 1.5f, HintExtra = 0.25f, ErrorExtra = 0.4f,
            LinkExtra = 0.25f, CodeExtra = 0, QuoteExtra = 0, DisplayExtra = 0, MenuExtra = 0.25f, TooltipExtra = 0.4f;
    /**
     * Every line height exceeds its style's size, e.g. Display 44 against 36 and Caption 16
     * against 12.
     */
    public static final float HeadlineSpacing = 32, SubheadSpacing = 24, BodySpacing = 20, CaptionSpacing = 16,
            LabelSpacing = 20, ButtonSpacing = 20, OverlineSpacing = 16, HintSpacing = 20, ErrorSpacing = 16,
            LinkSpacing = 20, CodeSpacing = 20, QuoteSpacing = 24, DisplaySpacing = 44, MenuSpacing = 20,
            TooltipSpacing = 16;
}
