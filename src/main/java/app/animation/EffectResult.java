package app.animation;

/** The result of an effect that leaves nothing to undo. */
public final class EffectResult {
    public final int id;

    public EffectResult(int id) {
        this.id = id;
    }

    public void dispose() {
    }
}
