package app.animation;

/** The result of an effect that leaves nothing to undo. */
public final class NoopTask {
    public final int id;

    public NoopTask(int id) {
        this.id = id;
    }

    public void dispose() {
    }
}
