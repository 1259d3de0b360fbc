/*
 * Suspendable task that, when run, reads a StateValue flag and sets the activity window's status
 * bar to a fixed color if the flag is true. applyOnce makes a fresh copy bound to the given
 * continuation through createCopy and calls applyColor on it immediately, returning EmptyValue.
 * The flag is read when the task runs, not when it is built, so its current value decides whether
 * the color is applied.
 */
package app.animation;

import app.com.HostActivity;
import app.state.flow.StateValue;
import callbacks.ColorAction;
import continuations.Continuation;
import failures.Failures;
import scopes.TaskScope;
import tasks.SuspendLambdaBase;
import result.EmptyValue;

public final class StatusBarColorSetter
extends SuspendLambdaBase
implements ColorAction {
    public final StateValue statusBarEnabled;
    public final HostActivity activity;
    public final int color;

    public StatusBarColorSetter(StateValue statusBarEnabled,
                                HostActivity activity,
                                int color,
                                Continuation cont) {
        super(2, cont);
        this.statusBarEnabled = statusBarEnabled;
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final Continuation createCopy(Continuation cont,
                                         Object input) {
        return new StatusBarColorSetter(this.statusBarEnabled,
                this.activity,
                this.color,
                cont);
    }

    // Sets the status bar color only while the flag is on.
    @Override
    public final Object applyColor(Object result) {

        Failures.throwOnFailure(result);

        Boolean enabled = (Boolean) this.statusBarEnabled.getValue();

        // Auto-unboxing throws a NullPointerException if the flag holds null.
        if (enabled) {
            this.activity.getWindow().setStatusBarColor(this.color);
        }

        return EmptyValue.INSTANCE;
    }

    @Override
    public final Object applyOnce(Object scope,
                                  Object cont) {
        StatusBarColorSetter continuation =
                (StatusBarColorSetter)
                        this.createCopy(
                                (Continuation) cont,
                                (TaskScope) scope);

        EmptyValue result = EmptyValue.INSTANCE;

        // The copy's own return value is discarded, and EmptyValue is returned regardless.
        continuation.applyColor(result);

        return result;
    }
}
