package utils

import android.content.Context
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.response.BasicItem

/** The item's pickup day and window, e.g. "Today 18:00 - 18:30"; empty without a context or window. */
fun formatPickupInfo(context: Context?, item: BasicItem): String =
    context?.let { DateFormatter.formatPickup(it, item.pickupInterval, null, true, false) } ?: ""
