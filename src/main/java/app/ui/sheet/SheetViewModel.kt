package app.ui.sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A selection sheet: the entries offered and the ones ticked, and the entry finally picked. */
open class SheetViewModel : ViewModel() {
    val items = MutableStateFlow<List<Any?>?>(null)
    val selectedItems = MutableStateFlow<List<Any?>>(emptyList())
    private val picked = MutableStateFlow<Any?>(null)
    val pickedItem: StateFlow<Any?> = picked

    fun select(item: Any?) {
        picked.value = item
    }

    fun toggle(item: Any?, checked: Boolean) {
        val current = selectedItems.value
        selectedItems.value = if (checked) (if (item in current) current else current + item) else current - item
    }
}
