package app.ui.sheet

import androidx.compose.runtime.MutableState

/** A ticked or unticked entry of a selection sheet ([kind] 0): the sheet's view model keeps it. */
class SheetItemToggle(val kind: Int, val viewModel: SheetViewModel, val sheetVisible: MutableState<Any?>) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, checked: Any?) {
        viewModel.toggle(item, checked == true)
    }
}
