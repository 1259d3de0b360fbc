package app.animation;

import app.state.flow.ChangeFlags;
import app.state.flow.RenderContext;
import functions.Releasable;

/**
 * Captures every argument for one ContentLayout.render call and replays them unchanged each time
 * invoke runs.
 */
public final class TextLayoutParams implements functions.BinaryFunction {
    public final boolean enabled;
    public final Releasable textStyle;
    public final ColorSpec startColor;
    public final ColorSpec endColor;
    public final functions.UnaryFunction onAction;
    public final Releasable contentStyle;
    public final String label;
    public final functions.UnaryFunction trailingAction;
    public final boolean underline;
    public final boolean italic;
    public final int maxLines;
    public final long duration;
    public final boolean animated;
    public final Releasable overlayStyle;
    public final int minWidth;
    public final int maxWidth;

    public TextLayoutParams(boolean bl,
                                   Releasable releasable,
                                   ColorSpec colorSpec,
                                   ColorSpec colorSpec2,
                                   functions.UnaryFunction unaryFunction,
                                   Releasable releasable2,
                                   String string,
                                   functions.UnaryFunction unaryFunction2,
                                   boolean bl2,
                                   boolean bl3,
                                   int n,
                                   long l,
                                   boolean bl4,
                                   Releasable releasable3,
                                   int n2,
                                   int n3) {
        this.enabled = bl;
        this.textStyle = releasable;
        this.startColor = colorSpec;
        this.endColor = colorSpec2;
        this.onAction = unaryFunction;
        this.contentStyle = releasable2;
        this.label = string;
        this.trailingAction = unaryFunction2;
        this.underline = bl2;
        this.italic = bl3;
        this.maxLines = n;
        this.duration = l;
        this.animated = bl4;
        this.overlayStyle = releasable3;
        this.minWidth = n2;
        this.maxWidth = n3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a RenderContext or the cast throws ClassCastException. p2 is never read.
        RenderContext renderContext = (RenderContext)p1;
        // minWidth and maxWidth are used only as ChangeFlags inputs, never as widths. The lowest
        // bit is forced on for the first value only, and maxWidth is passed unchanged.
        int changed = ChangeFlags.update(this.minWidth | 1);
        int changed1 = ChangeFlags.update(this.maxWidth);
        boolean enabled = this.enabled;
        Releasable textStyle = this.textStyle;
        ColorSpec startColor = this.startColor;
        ColorSpec endColor = this.endColor;
        functions.UnaryFunction onAction = this.onAction;
        Releasable contentStyle = this.contentStyle;
        String label = this.label;
        functions.UnaryFunction trailingAction = this.trailingAction;
        boolean underline = this.underline;
        boolean italic = this.italic;
        int maxLines = this.maxLines;
        long duration = this.duration;
        boolean animated = this.animated;
        Releasable overlayStyle = this.overlayStyle;
        // Arguments are positional and must follow render's parameter order. Three Releasables and
        // several booleans sit side by side, so a swap still compiles but renders wrongly.
        components.ContentLayout.render(enabled, textStyle, startColor, endColor, onAction, contentStyle, label, trailingAction, underline, italic, maxLines, duration, animated, overlayStyle, renderContext, changed, changed1);
        // Always returns EmptyValue.INSTANCE. Callers get no render result.
        return result.EmptyValue.INSTANCE;
    }
}
