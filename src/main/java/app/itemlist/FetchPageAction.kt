package app.itemlist

import kotlinx.coroutines.CoroutineScope

/** Loads page [page] of the browse list (see [LoadItemsAction]) as a coroutine block. */
class FetchPageAction(
    private val page: Int,
    private val viewModel: ItemListViewModel,
    private val radius: Double,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadItemsAction(page, viewModel, radius).run(scope)
    }
}
