package app.store.view

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the previewed store into the view model, as a coroutine body for launch. */
class StoreInfoLoader(
    private val viewModel: StoreViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StoreInfoLoader(viewModel)
}
