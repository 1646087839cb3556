package app.map.browse

import app.di.Navigator
import com.app.tgtg.model.remote.item.StoreInformation

/** Taps on the map sheet's header: kind 2 opens the store shown. */
class Callbackable(
    private val fragment: BrowseMapFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (value as? StoreInformation)?.let { Navigator.openStore(fragment.requireActivity(), store = it) }
        }
    }
}
