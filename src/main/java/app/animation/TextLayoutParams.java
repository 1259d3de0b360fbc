/*
 * Holds a fixed set of text-layout arguments and replays them into components.ContentLayout.render
 * each time it is invoked with a RenderContext. The constructor only stores values. invoke reads
 * them all, adjusts the two flag words through ChangeFlags.update, and forwards everything
 * together with the context, returning EmptyValue.INSTANCE. Every field is final, so repeated
 * calls pass the same stored arguments, with only the context and the recomputed flags able to
 * differ.
 */
package app.animation;

import app.state.flow.ChangeFlags;
import app.state.flow.RenderContext;
import functions.Releasable;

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
    /**
     * These are caller-supplied flags that never reach render directly, only after invoke sets bit
     * 0 and runs ChangeFlags.update.
     */
    public final int changed;
    /**
     * This second flag word goes through ChangeFlags.update without the bit 0 adjustment.
     */
    public final int changed1;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public TextLayoutParams(boolean enabled,
                                   Releasable textStyle,
                                   ColorSpec startColor,
                                   ColorSpec endColor,
                                   functions.UnaryFunction onAction,
                                   Releasable contentStyle,
                                   String label,
                                   functions.UnaryFunction trailingAction,
                                   boolean underline,
                                   boolean italic,
                                   int maxLines,
                                   long duration,
                                   boolean animated,
                                   Releasable overlayStyle,
                                   int changed,
                                   int changed1) {
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onAction = onAction;
        this.contentStyle = contentStyle;
        this.label = label;
        this.trailingAction = trailingAction;
        this.underline = underline;
        this.italic = italic;
        this.maxLines = maxLines;
        this.duration = duration;
        this.animated = animated;
        this.overlayStyle = overlayStyle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // composer must be a RenderContext or the cast throws ClassCastException. The second
        // argument is never read.
        RenderContext renderContext = (RenderContext) composer;
        // The lowest bit is forced on for the first flags only; both then go through
        // ChangeFlags.update.
        int changed = ChangeFlags.update(this.changed | 1);
        int changed1 = ChangeFlags.update(this.changed1);
        // The arguments follow the field declaration order, with renderContext and the two updated
        // flag words appended last, so keep this call in step with render's parameter list.
        components.ContentLayout.render(this.enabled, this.textStyle, this.startColor, this.endColor, this.onAction, this.contentStyle, this.label, this.trailingAction, this.underline, this.italic, this.maxLines, this.duration, this.animated, this.overlayStyle, renderContext, changed, changed1);
        // The call carries no data back, and callers get EmptyValue.INSTANCE every time.
        return result.EmptyValue.INSTANCE;
    }
}
