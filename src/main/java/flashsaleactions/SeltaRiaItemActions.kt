package flashsaleactions

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * What a flash sale card does when tapped: open the item's page (from [source]), or hand the item to
 * [onSelected] where the card is picked rather than opened.
 */
class SeltaRiaItemActions(
    private val activity: Activity,
    private val source: String,
    private val onSelected: (SeltaRiaItem) -> Unit,
) {
    companion object {
        @JvmStatic
        fun handleItemClick(actions: SeltaRiaItemActions, item: SeltaRiaItem, launchDetailPage: Boolean) {
            if (launchDetailPage) {
                Navigator.openItemView(
                    itemType = SeltaRiaItemActivity::class.java,
                    activity = actions.activity,
                    itemId = item.information.itemId,
                    from = actions.source,
                )
            } else {
                actions.onSelected(item)
            }
        }
    }
}
