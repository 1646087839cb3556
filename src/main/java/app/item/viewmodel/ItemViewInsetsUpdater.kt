/*
 * Called with each insets state. The same d9.a_2.E call, with the top inset and the fixed
 * arguments 0 and 13, is made for the back, favorite and share containers and the top store name.
 */
package app.item.viewmodel

import app.terms.state.InsetsPadding
import app.util.AppUtils
import com.app.tgtg.activities.itemview.ItemViewActivity

class ItemViewInsetsUpdater(
    private val activity: ItemViewActivity,
) : suspend (InsetsPadding) -> Unit {
    // Applies the window insets to the top controls and the motion layout
    override suspend fun invoke(state: InsetsPadding) {
        val binding = activity.binding
        d9.a_2.E(binding.ibBackContainer, state.topInset, 0, 13)
        d9.a_2.E(binding.ibFavoriteContainer, state.topInset, 0, 13)
        d9.a_2.E(binding.ibShareContainer, state.topInset, 0, 13)
        d9.a_2.E(binding.tvStoreNameTop, state.topInset, 0, 13)
        AppUtils.addBottomMargin(state.bottomInset, binding.motionLayout)
    }
}
