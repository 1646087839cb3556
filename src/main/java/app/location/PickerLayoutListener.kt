package app.location

import android.view.ViewTreeObserver

/** Layout listeners of the picker: 0 the confirm button (sheet height), 1 the map (viewport), 2 the root (map padding). */
class PickerLayoutListener(
    private val picker: LocationPickerView,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> picker.setBottomSheetHeight()
            1 -> picker.onMapLaidOut()
            else -> picker.updateMapPadding()
        }
    }
}
