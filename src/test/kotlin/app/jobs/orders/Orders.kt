package app.jobs.orders

import app.api.ApiService
import app.testing.appGraph
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking

/** Makes an order of [itemId] for the signed-in user through the backend's own create route (no payment). */
internal fun createOrder(itemId: String, quantity: Int = 1): String = runBlocking {
    appGraph().get(ApiService::class.java).createOrder(itemId, CreateOrderRequestV8(quantity, null)).getOrThrow().order!!.orderId
}
