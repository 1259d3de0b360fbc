// Stand-in: the action a light status bar effect runs on the main looper 500 ms after it starts.
// The code does not say what it does with its Frag, so it does nothing.
package tasks;

import app.animation.Frag;

public final class DeferredAction implements Runnable {
    public final int id;
    public final Frag fragment;

    public DeferredAction(int id, Frag fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
