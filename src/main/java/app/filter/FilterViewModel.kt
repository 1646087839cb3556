/*
 * Holds the filter state shared by the filter dialog and its host activity: the filter store, the
 * event tracker, and LiveData channels that each carry a whole SearchFilter. resetFilters swaps in
 * a fresh filter and posts it to every channel.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.events.UiEvent
import app.userstate.FilterStore
import com.app.tgtg.model.local.SearchFilter

class FilterViewModel(
	val filtersRepository: FilterStore,
	val eventTrackingManager: EventTrackingManager
) : ViewModel() {

	/**
	 * Alias of filtersRepository, naming the same instance, as eventTracker does for
	 * eventTrackingManager.
	 */
	val filterStore: FilterStore get() = filtersRepository

	/**
	 * Created on first access and empty until something posts, so observers receive nothing before
	 * that.
	 */
	val filterFlow by lazy { MutableLiveData<SearchFilter>() }
	val collectionDaysFlow by lazy { MutableLiveData<SearchFilter>() }
	val collectionTimesFlow by lazy { MutableLiveData<SearchFilter>() }
	val foodTypesFlow by lazy { MutableLiveData<SearchFilter>() }
	val dietPrefsFlow by lazy { MutableLiveData<SearchFilter>() }

	private val filterLiveData = MutableLiveData<SearchFilter>()
	/**
	 * Exposes the same private LiveData object, not a read-only view.
	 */
	val filterLiveDataView: MutableLiveData<SearchFilter> = filterLiveData

	/** Fired when the user applies the filters, so the lists reload. */
	val filtersApplied = MutableLiveData<UiEvent<Unit>>()

	val eventTracker: EventTrackingManager get() = eventTrackingManager

	fun resetFilters() {
		// Only the search text survives, taken from FilterStore.searchFilter, and other fields use
		// SearchFilter's defaults. Every setValue below requires the main thread.
		val newFilter = SearchFilter(searchText = FilterStore.searchFilter.searchText)
		filtersRepository.filter = newFilter
		collectionDaysFlow.value = newFilter
		collectionTimesFlow.value = newFilter
		foodTypesFlow.value = newFilter
		dietPrefsFlow.value = newFilter
		filterFlow.value = newFilter
	}
}
