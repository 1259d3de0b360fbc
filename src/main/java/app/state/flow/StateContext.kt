package app.state.flow

/** The state that a [StateScope] fills. */
interface StateContext
