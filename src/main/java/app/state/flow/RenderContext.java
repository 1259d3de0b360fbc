package app.state.flow;

/** What a composable draws into. */
public final class RenderContext {
}
