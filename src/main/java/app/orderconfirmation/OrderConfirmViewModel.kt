/*
 * Holds the event tracking manager and API service that order-confirmation coroutines, such as the
 * confirmed-email sender, reach through this view model.
 */
package app.orderconfirmation

import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.analytics2.EventTrackingManager

class OrderConfirmViewModel : ViewModel {
    val eventTrackingManager: EventTrackingManager
    val apiService: ApiService

    constructor(
        eventTrackingManager: EventTrackingManager,
        apiService: ApiService
    ) : super() {

        this.eventTrackingManager = eventTrackingManager
        this.apiService = apiService
    }
}
