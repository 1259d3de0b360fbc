package app.state.flow;

/** The scope an effect starts in. */
public final class EffectScope {
}
