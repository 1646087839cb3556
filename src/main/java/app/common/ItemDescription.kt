package app.common

import android.content.Context
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.response.BasicItem

/** What a screen reader says for an item card: its name, then its pickup window when it has one. */
fun itemDescription(context: Context, item: BasicItem): String {
    val pickup = DateFormatter.formatPickup(context, item.pickupInterval_, item.itemState, true, true)
    return if (pickup.isEmpty()) item.displayName else "${item.displayName}... $pickup"
}
