package app.util

import android.content.Context
import android.text.SpannableStringBuilder
import com.app.tgtg.model.remote.item.PickupInterval

/** Pickup date helpers under their shrunk name, handing on to [DateFormatter]. */
object p0_2 {
    @JvmStatic fun C(value: String?): Boolean = DateFormatter.isToday(value)

    @JvmStatic fun E(value: String?): Boolean = DateFormatter.isTomorrow(value)

    /** The pickup window as times, e.g. "10:00 - 12:00". */
    @JvmStatic fun t(context: Context, interval: PickupInterval?): String = DateFormatter.formatPickupInterval(context, interval)

    /** The pickup window with its day, as text that spans can be added to. */
    @JvmStatic fun o(context: Context, interval: PickupInterval?, withDay: Boolean, lowercase: Boolean): SpannableStringBuilder =
        SpannableStringBuilder(DateFormatter.formatPickup(context, interval, null, true, lowercase))
}
