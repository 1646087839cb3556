/*
 * Adapts one callback shape to two listeners of a nearby-stores module. Type 0 passes the value as
 * DisplayParameters to onFavoriteClick, and any other type passes it as an Impression to
 * impressionListener.
 */
package app.itemview

import app.analytics2.Impression
import app.parcel.DisplayParameters
import com.app.tgtg.activities.itemview.modules.NearByStoresModuleViewExp

class StoreModuleCallback(
    val module: NearByStoresModuleViewExp,
    val type: Int
) : (Any?) -> Unit {
    companion object {
        const val ON_FAVORITE_CLICK = 0
    }

    override fun invoke(p: Any?) {
        when (type) {
            ON_FAVORITE_CLICK -> {
                // A value of the wrong type makes the cast throw, and a null listener drops the
                // call.
                val item = p as DisplayParameters
                module.onFavoriteClick?.invoke(item)
            }
            else -> {
                val impression = p as Impression
                module.impressionListener?.invoke(impression)
            }
        }
    }
}
