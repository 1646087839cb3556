/*
 * Click handler for discover lists, where the mode decides which types the item and adapter
 * arguments are cast to and what opens. Mode 0 opens the item screen for a basic item shown in a
 * store item view. Mode 1 shows a store preview sheet, and any other mode opens the item screen
 * for a SeltaRia item. Each branch reads the display and filler types from the adapter and passes
 * them on, so the opened screen knows which list it came from.
 */
package app.discover3

import android.app.Activity
import androidx.core.os.bundleOf
import extensions.resolveItemActivity
import app.util.ContextUtils
import app.di.Navigator
import app.discover2.BaseStoreItemView
import app.discover2.CompactStoreItemView
import app.discover2.DefaultStoreItemView
import app.discover2.DiscoverAdapter
import app.discover2.DiscoverItemAdapter
import app.discover2.StoreItemsAdapter
import app.item.viewmodel.ScreenName
import app.model.DisplayItem
import app.store.view.StorePreviewFragment
import app.store.view2.StoreItemView
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemType

class ItemActionHandler(
    val fragment: DiscoverFragment,
    val mode: Int,
) : (Any, Any) -> Unit {
    override fun invoke(item: Any, adapter: Any) {
        when (mode) {
            0 -> {
                // The casts throw ClassCastException when the arguments do not match the mode, so
                // callers must pair each mode with the right item and adapter types.
                val itemView = item as BaseStoreItemView
                val subItemAdapter = adapter as StoreItemsAdapter
                // Only the three listed view types that hold a BasicItem navigate, and any other
                // combination does nothing.
                if ((itemView is DefaultStoreItemView || itemView is StoreItemView || itemView is CompactStoreItemView) &&
                    itemView.item is BasicItem
                ) {
                    val basicItem = itemView.item as BasicItem
                    val displayType = subItemAdapter.displayType
                    val f = subItemAdapter.fillerType
                    // Manufacturer items are reported as opened from MANUFACTURER and every other
                    // item type as opened from DISCOVER.
                    val openedFrom = if (basicItem.itemType == ItemType.MANUFACTURER) "MANUFACTURER" else "DISCOVER"
                    Navigator.openItemView(
                        activityClass = basicItem.resolveItemActivity(),
                        activity = fragment.requireActivity(),
                        itemId = basicItem.information.itemId,
                        null,
                        openedFrom = openedFrom,
                        displayType = displayType,
                        displayScreenName = ScreenName.SCREEN_DISCOVER.value,
                        fillerType = f,
                    )
                }
            }
            1 -> {
                val information = item as StoreInformation
                val subItemAdapter = adapter as DiscoverAdapter
                val displayType = subItemAdapter.displayType
                val fillerType = subItemAdapter.fillerType
                val storeId = information.storeId
                // A store with no id opens nothing, because the preview sheet gets the id through
                // its arguments bundle.
                if (storeId != null) {
                    StorePreviewFragment().apply {
                        arguments = bundleOf(
                            "displayType" to displayType,
                            "storeId" to storeId,
                            "openedFrom" to ScreenName.SCREEN_DISCOVER.value,
                            "fillerType" to fillerType,
                        )
                    }.show(fragment.parentFragmentManager, "StorePreviewFragment")
                }
            }
            else -> {
                val displayItem = item as DisplayItem
                val subItemAdapter = adapter as DiscoverItemAdapter
                // Display items that are not SeltaRia items are ignored.
                if (displayItem is SeltaRiaItem) {
                    // The fragment context is unwrapped before the cast to reach the Activity that
                    // starts the screen; the cast throws if the unwrapped context is not an
                    // Activity.
                    val activity = ContextUtils.unwrap(fragment.context) as Activity
                    Navigator.openItemView(
                        activityClass = SeltaRiaItemActivity::class.java,
                        activity = activity,
                        itemId = displayItem.information.itemId,
                        openedFrom = "DISCOVER",
                        fillerType = subItemAdapter.fillerType,
                    )
                }
            }
        }
    }
}
