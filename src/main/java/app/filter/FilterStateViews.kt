package app.filter

import androidx.lifecycle.MutableLiveData
import app.events.UiEvent
import com.app.tgtg.model.local.SearchFilter

// The filter dialog's reads of the filter state, as properties.
internal val SearchFilter.isFilterOn: Boolean
    get() = isFilterOn()

/** The "filters applied" event, under the name the dialog's buttons use. */
internal val FilterViewModel.filterLiveData: MutableLiveData<UiEvent<Unit>>
    get() = filtersApplied
