package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * LazyColumn content of the map bottom sheet: mode 0 adds a single item, mode 1 adds one row
 * per store of the full list.
 */
class MapSheetListLambda(
    @JvmField val state: MapBottomSheetData?,
    @JvmField val onPinItemClick: Function1<*, *>,
    @JvmField val onSwipeUp: Function1<*, *>,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        when (mode) {
            0 -> {
                // Mode 0 always adds exactly one entry, whatever the list sizes.
                val itemContent = P4.p_2(4, state, onPinItemClick, onSwipeUp)
                A.p_2.p(scope, f0.b_2(true, 474197850, itemContent))
                return Unit
            }
            else -> {
                // This requires state, fullList and storeItemsList to be non-null, otherwise !!
                // throws. Three stores give three rows.
                val count = (state?.fullList?.storeItemsList?.size)!!
                val rowContent = R4.C_2(3, state, onPinItemClick, onSwipeUp)
                A.p_2.r(scope, count, f0.b_2(true, -1529633470, rowContent))
                return Unit
            }
        }
    }
}
