package featured

import app.ui.itemlist.FeaturedItemAdapterItem
import app.ui.itemlist.FeaturedItemViewHolder

/** Sets a featured card's availability look (the countdown's end marks it unavailable). */
object ViewHolderBuilder {
    @JvmStatic
    fun build(holder: FeaturedItemViewHolder, isUnavailable: Boolean, timeLeftMs: Long?) =
        FeaturedItemAdapterItem.updateAvailabilityState(holder, isUnavailable, timeLeftMs)
}
