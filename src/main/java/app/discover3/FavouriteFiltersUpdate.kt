package app.discover3

import com.app.tgtg.model.remote.item.QuickFilter
import kotlinx.coroutines.delay

internal class FavouriteFiltersUpdate(
    private val viewModel: DiscoverViewModel,
    private val filters: List<QuickFilter>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(viewModel: DiscoverViewModel, filters: List<QuickFilter>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, filters)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Waits the cache timeout (500 ms) before comparing, so filters changed within that window
        // are compared in their latest state.
        delay(viewModel.cacheTimeoutMs)
        if (filters.toSet() != viewModel.getSelectedFilters()) {
            // Filters turned off are dropped; newly turned on ones go to the end of the set's
            // insertion order.
            viewModel.getSelectedFilters().removeAll { !filters.contains(it) }
            viewModel.getSelectedFilters().addAll(filters.filter { !viewModel.getSelectedFilters().contains(it) })
            viewModel.refreshItems(forceRefresh = true, isPullToRefresh = true)
        }
    }
}
