package app.userstate

import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.local.SortingPreference
import com.app.tgtg.model.remote.item.QuickFilter

/**
 * The browse filter (search text, days, times, food types, diets, sold-out, sorting) and the quick
 * filters Discover offers, shared by Discover, the list, the map and the filter dialog.
 */
object FilterStore {
    @Volatile
    var searchFilter: SearchFilter = SearchFilter()

    /** The filter being edited in the filter dialog; it becomes [searchFilter] when saved. */
    @get:JvmName("filterValue")
    var filter: SearchFilter
        get() = searchFilter
        set(value) { searchFilter = value }

    /** The quick filters of the last Discover load, and where their row sits in the feed. */
    @Volatile
    var quickFilters: List<QuickFilter> = emptyList()
    @Volatile
    var quickFilterIndex: Int = -1
    val selectedFilters: LinkedHashSet<QuickFilter> = LinkedHashSet()
    var selectedPosition: Int? = null

    val availableFilters: List<QuickFilter> get() = quickFilters

    fun getInstance(): FilterStore = this
    fun getFilter(): SearchFilter = searchFilter
    fun current(): SearchFilter = searchFilter
    fun filters(): SearchFilter = searchFilter
    fun currentFilter(): SearchFilter = searchFilter
    fun getState(): SearchFilter = searchFilter
    fun getCurrentFilter(): SearchFilter = searchFilter

    fun saveFilter(filter: SearchFilter) {
        searchFilter = filter
        AppPreferences.setContentRefresh(true)
    }

    fun setSearchText(text: String) = saveFilter(searchFilter.copy(searchText = text))

    fun save(filter: SearchFilter) = saveFilter(filter)

    fun getSortOption(): SortingPreference = searchFilter.sortOption

    fun reset() {
        searchFilter = SearchFilter()
        selectedFilters.clear()
        selectedPosition = null
    }
}
