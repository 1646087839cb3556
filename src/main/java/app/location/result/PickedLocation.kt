package app.location.result

import com.app.tgtg.model.remote.item.LatLngInfo

/** A place the user picked on the map or in the search, handed back to the screen that asked. */
data class PickedLocation(val location: LatLngInfo)
