/*
 * Exposes the charity endpoints of the API service as suspend calls for charity orders, schedules
 * and cancellations. Most methods forward unchanged. fetchCharitySchedule turns its dates into
 * yyyy-MM-dd strings through the shared formatter, and fetchCancelOrderState chains a cancel
 * request with a reload of the order.
 */
package app.api2

import com.app.tgtg.model.remote.OrderId
import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.user.requests.CharityScheduleRequest
import com.app.tgtg.model.remote.user.response.charity.CharityBulkCancelOrder
import com.app.tgtg.model.remote.user.response.charity.CharityGeneralSchedule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CharityOrderRepository(private val apiService: TgtgApi) {
    /**
     * Locale.US keeps the pattern's digits ASCII whatever the device locale is; the default time
     * zone decides which day a Date falls on.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    suspend fun getCharityHome() = apiService.getCharityHome()

    suspend fun getCharityProducts(orderId: String) = apiService.getCharityProducts(orderId)

    suspend fun fetchCharityOrder(orderId: String) = apiService.getCharityOrder(orderId)

    /**
     * Unwraps OrderId to its string value, so both overloads reach the same endpoint.
     */
    suspend fun fetchCharityOrder(orderId: OrderId) = apiService.getCharityOrder(orderId.value)

    suspend fun getCharityGeneralSchedule() = apiService.getCharityGeneralSchedule()

    suspend fun fetchCharitySchedule(startDate: Date, endDate: Date) =
        apiService.getCharitySchedule(
            CharityScheduleRequest(
                dateFormat.format(startDate),
                dateFormat.format(endDate)
            )
        )

    suspend fun fetchCancelOrderState(orderId: String): CancelOrderState? {
        // Sends a CancelOrderRequest built from a fixed argument.
        val result = apiService.cancelCharityOrder(orderId, CancelOrderRequest("1"))
        // A failed call and a response without a state both give null here, which skips the
        // reload.
        val state = result.getOrNull()?.state
        // Reload the order once the cancellation produced a state
        if (state != null) {
            fetchCharityOrder(orderId)
        }
        return state
    }

    /**
     * A null list is passed into CharityBulkCancelOrder as it is.
     */
    suspend fun bulkCancelOrders(order: List<String>?) =
        apiService.cancelCharityOrdersBulk(
            CharityBulkCancelOrder(
                order
            )
        )

    suspend fun saveCharitySchedule(schedule: CharityGeneralSchedule) =
        apiService.updateCharityGeneralSchedule(schedule)
}
