package app.store.view

import android.app.Activity
import app.di.Navigator

/** An item opened from a store's preview: the store's name goes with the item screen's tracking. */
internal fun Navigator.openItemView(
    activityClass: Class<*>,
    activity: Activity,
    itemId: String,
    deeplinkId: String?,
    enterFrom: String?,
    storeName: String?,
) = openItemView(activityClass, activity, itemId, deeplinkId, enterFrom, trackingData = storeName?.let { hashMapOf("store_name" to it) })
