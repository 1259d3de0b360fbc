// Stand-in: the app's composable that lays out and draws a text row; the code gives only its
// parameters. It draws nothing and keeps the arguments of its last call.
package components;

import app.animation.ColorSpec;
import app.state.flow.RenderContext;
import functions.Releasable;
import functions.UnaryFunction;

public abstract class ContentLayout {
    /**
     * Shared by all callers and replaced whole on each render, so it holds only the latest call's
     * arguments, in parameter order; null until the first call.
     */
    public static Object[] lastCall;

    public static void render(boolean enabled, Releasable textStyle, ColorSpec startColor, ColorSpec endColor, UnaryFunction onAction, Releasable contentStyle, String label, UnaryFunction trailingAction, boolean underline, boolean italic, int maxLines, long duration, boolean animated, Releasable overlayStyle, RenderContext composer, int changed, int changed1) {
        lastCall = new Object[]{enabled, textStyle, startColor, endColor, onAction, contentStyle, label, trailingAction, underline, italic, maxLines, duration, animated, overlayStyle, composer, changed, changed1};
    }
}
