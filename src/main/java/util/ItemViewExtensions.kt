/*
 * Top-level and extension forms of AppUtils and DateFormatter item helpers. Each passes its
 * arguments straight through, covering image loading and clearing, item names and status text.
 */
package util

import android.content.Context
import android.widget.ImageView
import app.util.AppUtils
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState

fun ImageView.clearImage() = AppUtils.clearImage(this)

/**
 * This is true for null or an empty string; a string of only spaces gives false.
 */
fun String?.isNullOrEmptyString(): Boolean = isNullOrEmpty()

fun loadAvatar(url: String?, imageView: ImageView) = AppUtils.loadAvatar(url, imageView)

fun Context.getItemName(item: BasicItem): String = AppUtils.getItemName(this, item)

fun Context.getStatusText(item: BasicItem): String = AppUtils.getStatusText(this, item)

/** The pickup window as an item row shows it; see [DateFormatter.formatPickup]. */
fun Context.pickupTextV2(interval: PickupInterval?, state: ItemState?, withDay: Boolean, lowercase: Boolean): String =
    DateFormatter.formatPickup(this, interval, state, withDay, lowercase)
