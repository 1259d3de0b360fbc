/*
 * Runnable that writes a boolean into a StateValue and then tells an optional callback, held in a
 * ThreadHolder, the same boolean.
 */
package app.animation;

import app.state.flow.StateValue;

public final class StateSetterTask implements Runnable {
    public final int mode;
    public final StateValue state;
    public final log.ThreadHolder listener;

    public StateSetterTask(StateValue state, log.ThreadHolder listener, int mode) {
        this.mode = mode;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 writes true and every other mode writes false. The state is set before the
        // callback runs. The callback is read from listener.value at run time, so a null value
        // only skips the notification.
        switch (mode) {
            case 0:
                this.state.setValue(true);
                Lifecycle.Callback shownCallback = (Lifecycle.Callback) this.listener.value;
                if (shownCallback != null) {
                    shownCallback.invoke(true);
                }
                break;

            default:
                this.state.setValue(false);
                Lifecycle.Callback hiddenCallback = (Lifecycle.Callback) this.listener.value;
                if (hiddenCallback != null) {
                    hiddenCallback.invoke(false);
                }
                break;
        }
    }
}
