package location

import app.itemlist.ItemListViewModel
import com.app.tgtg.model.remote.item.LatLngInfo

/** Takes a position the location manager found; [kind] selects whose it is. */
class LocationUpdateCallback(val target: Any, val kind: Int) : (LatLngInfo?) -> Unit {

    override fun invoke(location: LatLngInfo?) {
        when (kind) {
            // The map centres its searches on the user once the permission was granted.
            4 -> {
                val viewModel = target as ItemListViewModel
                if (location != null) {
                    viewModel.location = location
                    viewModel.countItems()
                }
            }
            else -> throw IllegalArgumentException("Unknown location callback kind $kind")
        }
    }
}
