package app.state.flow

import kotlinx.coroutines.CoroutineScope

/** Runs [block] on a [StateScope] built from [context] and the coroutine context of [scope]. */
internal suspend fun StateUpdateLambda(
    block: suspend StateScope.() -> Unit,
    context: StateContext,
    scope: CoroutineScope,
) {
    // Only the coroutine context of scope is kept, not the scope itself.
    StateScope(context, scope.coroutineContext).block()
}
