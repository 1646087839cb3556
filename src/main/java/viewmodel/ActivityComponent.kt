package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the pickup options info sheet: the pickup info and its options (titles and descriptions
 * as string resources, paired by index), the selected item and option, and the option whose full
 * details were asked for.
 */
class ActivityComponent : ViewModel() {
    data class Option(
        val id: String,
        val titles: List<Int> = emptyList(),
        val descriptions: List<Int> = emptyList(),
        val showLink: Boolean? = null,
        val link: String? = null,
    )

    data class Info(val options: List<Option>? = null)

    private val infoState = MutableStateFlow<Info?>(null)
    private val selectedItemState = MutableStateFlow<Any?>(null)
    private val detailsState = MutableStateFlow<Option?>(null)

    var selectedOption: Option? = null
        private set

    /** The option whose details the user asked to see, until [onDetailsShown]. */
    val details: StateFlow<Option?> = detailsState.asStateFlow()

    fun pickupInfo(): Info? = infoState.value

    fun selectedItem(): Any? = selectedItemState.value

    fun setPickupInfo(info: Info?) {
        infoState.value = info
        if (selectedOption != null && info?.options?.none { it.id == selectedOption?.id } != false) selectedOption = null
    }

    fun select(item: Any?, option: Option?) {
        selectedItemState.value = item
        selectedOption = option
    }

    fun showSelectedOptionDetails() {
        detailsState.value = selectedOption
    }

    fun showFirstOptionDetails() {
        detailsState.value = pickupInfo()?.options?.firstOrNull()
    }

    fun onDetailsShown() {
        detailsState.value = null
    }
}
