/*
 * Builds fifteen shared text styles once, when the class is first initialized, and exposes them as
 * constants. Each style comes from one TextStyle.create call that starts from the same base style
 * read from Lists.Base. Each call takes its size, weight, family, extra value and spacing from the
 * matching TypographyDefaults fields. Every call also passes the same two null arguments and the
 * same trailing integer, so the styles differ only in those per-role defaults.
 */
package app.theme;

import text.TextStyle;

/**
 * Text styles derived from a base style and the typography defaults.
 */
public abstract class Typography {
    /**
     * These are assigned in the static block rather than at declaration, so none is a compile-time
     * constant and every read goes through initialization of Typography.
     */
    public static final TextStyle Headline;
    public static final TextStyle Subhead;
    public static final TextStyle Body;
    public static final TextStyle Caption;
    public static final TextStyle Label;
    public static final TextStyle Button;
    public static final TextStyle Overline;
    public static final TextStyle Hint;
    public static final TextStyle Error;
    public static final TextStyle Link;
    public static final TextStyle Code;
    public static final TextStyle Quote;
    public static final TextStyle Display;
    public static final TextStyle Menu;
    public static final TextStyle Tooltip;
    static {
        // The base is read once into a local so that every style below derives from the same
        // instance. Reading it triggers initialization of Lists if that has not happened yet, and
        // a null base would be passed unchanged to every create call.
        TextStyle base = Lists.Base;
        // The argument order is base, size, weight, family, extra, spacing, two nulls, then the
        // shared integer. Keep it identical on every line, since swapping two defaults of matching
        // types would still compile.
        Headline = TextStyle.create(base, TypographyDefaults.HeadlineSize, TypographyDefaults.HeadlineWeight, TypographyDefaults.HeadlineFamily, TypographyDefaults.HeadlineExtra, TypographyDefaults.HeadlineSpacing, null, null, 16645977);
        Subhead = TextStyle.create(base, TypographyDefaults.SubheadSize, TypographyDefaults.SubheadWeight, TypographyDefaults.SubheadFamily, TypographyDefaults.SubheadExtra, TypographyDefaults.SubheadSpacing, null, null, 16645977);
        Body = TextStyle.create(base, TypographyDefaults.BodySize, TypographyDefaults.BodyWeight, TypographyDefaults.BodyFamily, TypographyDefaults.BodyExtra, TypographyDefaults.BodySpacing, null, null, 16645977);
        Caption = TextStyle.create(base, TypographyDefaults.CaptionSize, TypographyDefaults.CaptionWeight, TypographyDefaults.CaptionFamily, TypographyDefaults.CaptionExtra, TypographyDefaults.CaptionSpacing, null, null, 16645977);
        Label = TextStyle.create(base, TypographyDefaults.LabelSize, TypographyDefaults.LabelWeight, TypographyDefaults.LabelFamily, TypographyDefaults.LabelExtra, TypographyDefaults.LabelSpacing, null, null, 16645977);
        Button = TextStyle.create(base, TypographyDefaults.ButtonSize, TypographyDefaults.ButtonWeight, TypographyDefaults.ButtonFamily, TypographyDefaults.ButtonExtra, TypographyDefaults.ButtonSpacing, null, null, 16645977);
        Overline = TextStyle.create(base, TypographyDefaults.OverlineSize, TypographyDefaults.OverlineWeight, TypographyDefaults.OverlineFamily, TypographyDefaults.OverlineExtra, TypographyDefaults.OverlineSpacing, null, null, 16645977);
        Hint = TextStyle.create(base, TypographyDefaults.HintSize, TypographyDefaults.HintWeight, TypographyDefaults.HintFamily, TypographyDefaults.HintExtra, TypographyDefaults.HintSpacing, null, null, 16645977);
        Error = TextStyle.create(base, TypographyDefaults.ErrorSize, TypographyDefaults.ErrorWeight, TypographyDefaults.ErrorFamily, TypographyDefaults.ErrorExtra, TypographyDefaults.ErrorSpacing, null, null, 16645977);
        Link = TextStyle.create(base, TypographyDefaults.LinkSize, TypographyDefaults.LinkWeight, TypographyDefaults.LinkFamily, TypographyDefaults.LinkExtra, TypographyDefaults.LinkSpacing, null, null, 16645977);
        Code = TextStyle.create(base, TypographyDefaults.CodeSize, TypographyDefaults.CodeWeight, TypographyDefaults.CodeFamily, TypographyDefaults.CodeExtra, TypographyDefaults.CodeSpacing, null, null, 16645977);
        Quote = TextStyle.create(base, TypographyDefaults.QuoteSize, TypographyDefaults.QuoteWeight, TypographyDefaults.QuoteFamily, TypographyDefaults.QuoteExtra, TypographyDefaults.QuoteSpacing, null, null, 16645977);
        Display = TextStyle.create(base, TypographyDefaults.DisplaySize, TypographyDefaults.DisplayWeight, TypographyDefaults.DisplayFamily, TypographyDefaults.DisplayExtra, TypographyDefaults.DisplaySpacing, null, null, 16645977);
        Menu = TextStyle.create(base, TypographyDefaults.MenuSize, TypographyDefaults.MenuWeight, TypographyDefaults.MenuFamily, TypographyDefaults.MenuExtra, TypographyDefaults.MenuSpacing, null, null, 16645977);
        // Tooltip is assigned last. Any field read before this block finishes, for example through
        // an initialization cycle back from Lists or TypographyDefaults, would still be null.
        Tooltip = TextStyle.create(base, TypographyDefaults.TooltipSize, TypographyDefaults.TooltipWeight, TypographyDefaults.TooltipFamily, TypographyDefaults.TooltipExtra, TypographyDefaults.TooltipSpacing, null, null, 16645977);
    }
}
