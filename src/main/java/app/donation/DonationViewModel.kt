package app.donation

import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.checkout.payment.PaymentRepository
import com.app.tgtg.model.remote.item.response.BasicItem

class DonationViewModel(
    apiService: ApiService,
    eventTrackingManager: EventTrackingManager,
    paymentRepository: PaymentRepository
) : ViewModel() {
    /**
     * Public so the top-level coroutine functions can use these dependencies.
     */
    val apiService: ApiService = apiService
    val eventTrackingManager: EventTrackingManager = eventTrackingManager
    val paymentRepository: PaymentRepository = paymentRepository
    /**
     * Reading this before fetchItem succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var donation: BasicItem
}
