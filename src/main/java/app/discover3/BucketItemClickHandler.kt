/*
 * Handles a click on a list row by opening the matching screen, and index decides which host
 * target is and which path runs. With index 0 the host is a search fragment, and only plain item
 * rows react: they open the item with a fixed browse source. Any other index means a
 * bucket-browsing activity. When the network is up, item rows open the item with the activity's
 * source and bucket id, and store rows open a store preview sheet. When offline, a toast is shown
 * and nothing opens.
 */
package app.discover3

import adapteritems.AbstractItemAdapterItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import app.di.Navigator
import app.item.viewmodel.ScreenName
import app.store.view.StorePreviewFragment
import app.ui.itemlist.BasicItemAdapterItem
import app.util.AppUtils
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import listadapter.ItemListAdapter
import app.discover.browsebuckets.StoreInformationItem

/**
 * target is cast according to index at click time, so the two must match. Index 0 needs a
 * SearchFragment and any other value needs a BrowseBucketActivity, or the cast throws
 * ClassCastException.
 */
class BucketItemClickHandler(
    val target: Any,
    val index: Int,
) : Function4<View?, ItemListAdapter, AbstractItemAdapterItem<*>?, Int, Unit> {

    override fun invoke(
        view: View?,
        adapter: ItemListAdapter,
        item: AbstractItemAdapterItem<*>?,
        position: Int,
    ) {
        when (index) {
            0 -> {
                val fragment = target as SearchFragment
                if (item is BasicItemAdapterItem) {
                    val activity = fragment.requireActivity()
                    // A BasicItemAdapterItem whose item is null throws NullPointerException on
                    // this branch.
                    val basicItem = item.item!!
                    // Trailing number is the mask of arguments left at their defaults
                    Navigator.openItem(
                        null, activity, basicItem.information.itemId, null, "BROWSE", null, false, false,
                        false, ScreenName.SCREEN_BROWSE_LIST.value, null, null, null, 7649
                    )
                }
            }
            else -> {
                val activity = target as BrowseBucketActivity
                if (AppUtils.isNetworkAvailable(activity)) {
                    if (item is BasicItemAdapterItem) {
                        val basicItem = item.item
                        if (basicItem != null) {
                            val itemId = basicItem.information.itemId
                            // A null activity source falls back to "DISCOVER", and the bucket id
                            // is sent together with the discover-bucket screen name.
                            val source = activity.source ?: "DISCOVER"
                            val bucketId = activity.bucketId
                            Navigator.openItem(
                                null, activity, itemId, null, source, null, false, false, false,
                                ScreenName.SCREEN_DISCOVER_BUCKET.value, bucketId, null, null, 6625
                            )
                        }
                    } else if (item is StoreInformationItem) {
                        val store = item.store
                        // Store rows with a null store are ignored, as are rows of any type other
                        // than the two handled here.
                        if (store != null) {
                            val storePreview = StorePreviewFragment()
                            storePreview.arguments = bundleOf(
                                "storeId" to store.storeId,
                                "openedFrom" to ScreenName.SCREEN_DISCOVER_BUCKET.value,
                                "displayType" to activity.displayType,
                            )
                            storePreview.show(activity.supportFragmentManager, "StorePreviewFragment")
                        }
                    }
                } else {
                    Toast.makeText(activity, 2132018085, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
