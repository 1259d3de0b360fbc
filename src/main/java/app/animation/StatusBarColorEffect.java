/*
 * Applies a fixed status bar color to the window of the stored context when run with an
 * EffectScope, then returns a NoopTask.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import app.state.flow.EffectScope;

public final class StatusBarColorEffect implements functions.UnaryFunction {
    public final Context context;
    public final int statusBarColor;

    public StatusBarColorEffect(Context context, int statusBarColor) {
        this.context = context;
        this.statusBarColor = statusBarColor;
    }

    @Override
    public final Object apply(Object input) {
        EffectScope scope = (EffectScope) input;
        log.Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
        // Only a ComponentActivity context yields a window, and any other context leaves the color
        // unchanged.
        Activity activity = (Activity) (this.context instanceof androidx.activity.ComponentActivity ? this.context : null);
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.setStatusBarColor(this.statusBarColor);
        }
        // This is returned whether or not the color was set.
        return new NoopTask(0);
    }
}
