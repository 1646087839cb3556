package app.itemdetail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the flash sale item of [viewModel], as a block the screen launches in the view model's scope. */
class ItemLoadCoroutine(
    private val viewModel: ItemDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ItemLoadCoroutine()
}
