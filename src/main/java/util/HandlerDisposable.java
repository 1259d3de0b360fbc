/*
 * Pairs a posted Runnable with the Handler that holds it, so the post can be withdrawn.
 */
package util;

import android.os.Handler;

/** Cancels an action posted on a handler. */
public final class HandlerDisposable {
    public final Handler handler;
    public final int id;
    public final Runnable action;

    public HandlerDisposable(Handler handler, int id, Runnable action) {
        this.handler = handler;
        this.id = id;
        this.action = action;
    }

    public void dispose() {
        // Removes every pending post of this same action on the handler. The id plays no part.
        handler.removeCallbacks(action);
    }
}
