/*
 * Maps an option row's position to a SortingPreference and passes it to the sheet: 0 is relevance,
 * 1 distance, 2 price, and any other index rating.
 */
package app.payment.dialog

import android.view.View
import com.app.tgtg.model.local.SortingPreference

internal class SortOptionClickListener(
    private val owner: SortingBottomSheet,
    private val index: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (index) {
            0 -> owner.applySortPreference(SortingPreference.RELEVANCE)
            1 -> owner.applySortPreference(SortingPreference.DISTANCE)
            2 -> owner.applySortPreference(SortingPreference.PRICE)
            else -> owner.applySortPreference(SortingPreference.RATING)
        }
    }
}
