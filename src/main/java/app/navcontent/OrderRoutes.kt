package app.navcontent

import kotlinx.serialization.Serializable

/** The order screen's type-safe destinations: where its graph starts, and one order by id. */
@Serializable
data object OrderStartRoute

@Serializable
data class OrderRoute(val orderId: String)
