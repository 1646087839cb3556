package allergens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.item.response.AllergensInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The allergen information of the screen's item, as the screen was opened with it (the
 * "allergensInfo" argument): shown when there is some, failed when there is none, closed once dismissed.
 */
class AllergensViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val info: AllergensInfo? get() = savedStateHandle.get<AllergensInfo>(KEY_INFO)

    private val _state = MutableStateFlow<AllergensState>(if (info != null) AllergensShown else AllergensFailed)
    val state: StateFlow<AllergensState> = _state.asStateFlow()

    fun close() {
        _state.value = AllergensClosed
    }

    companion object {
        const val KEY_INFO = "allergensInfo"
    }
}
