package app.navigation

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import extensions.resolveItemActivity

/**
 * Opens the screen of item [itemId] (the one for [item]'s type when it is known), noting where it
 * was opened from: [origin], the screen, and the store it was listed under.
 */
fun openItemDetails(
    activity: Activity,
    itemId: String,
    item: BasicItem?,
    origin: String?,
    storeId: String?,
    screenName: String?,
    storeName: String?,
) {
    val tracking = HashMap<String, String>()
    storeId?.let { tracking["store_id"] = it }
    storeName?.let { tracking["store_name"] = it }
    Navigator.openItemView(
        itemActivityClass = item?.resolveItemActivity() ?: ItemViewActivity::class.java,
        hostActivity = activity,
        itemId = itemId,
        enterFrom = origin,
        openedFrom = screenName,
        trackingData = tracking.ifEmpty { null },
    )
}
