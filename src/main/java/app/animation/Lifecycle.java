package app.animation;

/** The function types of the UI pieces: a callback of one argument and a loader of none. */
public interface Lifecycle {
    interface Callback {
        Object invoke(Object input);
    }

    interface Releasable {
        Object load();
    }
}
