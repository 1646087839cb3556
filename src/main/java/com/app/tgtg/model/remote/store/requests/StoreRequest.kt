/*
 * Serializable request body holding an optional origin location, null when not set.
 */
package com.app.tgtg.model.remote.store.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

@Serializable
class StoreRequest(var origin: LatLngInfo? = null)
