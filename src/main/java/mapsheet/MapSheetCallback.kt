package mapsheet

import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet

/** The map sheet's item tap ([kind] 1): the tapped item goes to the sheet's listener. */
class MapSheetCallback(val sheet: MapBottomSheet, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        sheet.onItemClick.invoke(item)
    }
}
