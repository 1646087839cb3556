package app.ui.components2

/**
 * itemList is the only var. Data-class equality covers all three fields, so reassigning itemList
 * changes equality.
 */
data class MapBottomSheetData(
    @JvmField val fullList: MapSheetFullList?,
    @JvmField var itemList: List<*>?,
    @JvmField val errorInfo: ErrorInfo?
) {
    /**
     * The sheet listing the [items] of a tapped pin. [selectedStore] is the store whose pin was
     * tapped, if it stands alone; the sheet keeps no store of its own, each item carries its store.
     */
    fun copy(items: List<*>?, selectedStore: Any?): MapBottomSheetData = copy(itemList = items)
}
