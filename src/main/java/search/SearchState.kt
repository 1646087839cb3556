package search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A search bar's expanded flag and the hook that hides its results. */
open class SearchState(private val onHide: () -> Unit = {}) {
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    fun hide() = onHide()
}
