package app.model

import kotlinx.serialization.Serializable

/** What a saved address of the user is for. */
@Serializable
enum class AddressType {
    HOME,
    WORK,
    OTHER,
    DELIVERY,
    UNKNOWN
}
