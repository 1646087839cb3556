/*
 * Forwards a click on a SearchAndFilterView to its search callback when kind is 0 and to its
 * filter callback for any other kind. The clicked view is ignored, and null callbacks are skipped.
 */
package app.payment.dialog

import android.view.View
import com.app.tgtg.customview.SearchAndFilterView

class SearchFilterClickHandler(val view: SearchAndFilterView, val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                val onSearchClick = view.onSearchClick
                if (onSearchClick != null) {
                    onSearchClick.invoke()
                }
            }
            else -> {
                val onFilterClick = view.onFilterClick
                if (onFilterClick != null) {
                    onFilterClick.invoke()
                }
            }
        }
    }

}
