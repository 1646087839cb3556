package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.Serializable

/** What tapping a parcel feed action does; QUERY runs its data as a search. */
@Serializable
enum class ActionType {
    QUERY
}
