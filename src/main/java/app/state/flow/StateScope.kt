package app.state.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that keeps the state its block fills. */
class StateScope(val state: StateContext, override val coroutineContext: CoroutineContext) : CoroutineScope
