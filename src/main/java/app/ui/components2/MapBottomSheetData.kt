package app.ui.components2

/**
 * itemList is the only var. Data-class equality covers all three fields, so reassigning itemList
 * changes equality.
 */
data class MapBottomSheetData(
    @JvmField val fullList: MapSheetFullList?,
    @JvmField var itemList: List<*>?,
    @JvmField val errorInfo: ErrorInfo?
)
