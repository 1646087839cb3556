package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [flow], cancelling the running [action] when a newer value arrives. */
suspend fun <T> launchAndCollectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
