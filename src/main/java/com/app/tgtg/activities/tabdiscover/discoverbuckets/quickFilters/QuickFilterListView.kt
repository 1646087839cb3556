/*
 * Renders a row of quick filters from a list held in Compose state and turns each click into a new
 * list plus a callback. Content draws nothing while the list is empty. A click goes to
 * onFilterClick, which replaces the list with updated copies so the state change recomposes the
 * row. It then reports the enabled filters other than "ALL" to onFilterClicked.
 */
package com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.app.tgtg.model.remote.item.QuickFilter
import discoverui.quickFilters

class QuickFilterListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val quickFilterListState = mutableStateOf(emptyList<QuickFilter>())
    var quickFilterList: List<QuickFilter>
        get() = quickFilterListState.value
        set(value) {
            quickFilterListState.value = value
        }

    var onFilterClicked: (activeFilters: List<QuickFilter>) -> Unit = {}

    @Composable
    override fun Content() {
        if (quickFilterList.isNotEmpty()) {
            quickFilters(quickFilterList, { clickedFilter ->
                onFilterClick(this@QuickFilterListView, clickedFilter)
            })
        }
    }

    /**
     * Yields whole QuickFilter objects rather than ids and leaves "ALL" out, so when only "ALL" is
     * active the callback receives an empty list.
     */
    private val activeFilterIds
        get() = quickFilterList
            .filter { it.enabled && it.id != "ALL" }

    companion object {
        const val DEFAULT_VALUE = 0

        // "ALL" is exclusive with the other filters; clearing every filter falls back to "ALL"
        @JvmStatic
        fun onFilterClick(it: QuickFilterListView, clickedFilter: QuickFilter) {
            if (clickedFilter.id == "ALL") {
                it.quickFilterList = it.quickFilterList.map { filter ->
                    if (filter.id == "ALL") {
                        filter.copy(enabled = true)
                    } else {
                        filter.copy(enabled = false)
                    }
                }
            } else {
                it.quickFilterList = it.quickFilterList.map { filter ->
                    when (filter.id) {
                        "ALL" -> {
                            filter.copy(enabled = false)
                        }

                        clickedFilter.id -> {
                            filter.copy(enabled = !filter.enabled)
                        }

                        else -> {
                            filter
                        }
                    }
                }
                // Example: with "ALL" off and only filter "A" on, clicking "A" turns it off,
                // nothing is enabled, and the code below re-enables "ALL" before reporting an
                // empty selection. The return keeps onFilterClicked to one call per click.
                if (it.quickFilterList.any { quickFilter -> quickFilter.enabled }) {
                    it.onFilterClicked(it.activeFilterIds)
                    return
                }
                it.quickFilterList = it.quickFilterList.map { filter ->
                    filter.copy(enabled = filter.id == "ALL")
                }
            }
            it.onFilterClicked(it.activeFilterIds)
        }
    }
}
