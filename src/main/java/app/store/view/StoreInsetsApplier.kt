/*
 * Pushes system-bar insets onto the store screen: the top inset pads the back-button container and
 * the toolbar, and the bottom inset pads the item list.
 */
package app.store.view

import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.storeview.StoreViewActivity
import app.terms.state.InsetsPadding
import extensions.applyViewPadding

class StoreInsetsApplier(
    private val storeActivity: StoreViewActivity,
    private val insetsValue: InsetsPadding
) {
    fun applyInsets() {
        val binding = storeActivity.binding
        with(binding) {
            ibBackContainer.applyViewPadding(top = insetsValue.top)
            storeViewToolbar.applyViewPadding(top = insetsValue.top)
            (rvItemList as RecyclerView).applyViewPadding(bottom = insetsValue.bottom)
        }
    }
}
