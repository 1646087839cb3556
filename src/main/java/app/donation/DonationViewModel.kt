package app.donation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.checkout.payment.PaymentRepository
import app.checkout.payment.ResumePaymentData
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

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

    /** Set when the shopper is done with the donation screen. */
    val completion = MutableLiveData<Boolean>()

    suspend fun fetchItem(itemId: String): Result<BasicItem> = app.donation.fetchItem(this, itemId)

    /** Readies the payment data; the unfinished donation payment to resume, if there is one. */
    suspend fun initViewModel(): ResumePaymentData? {
        app.donation.initViewModel(this)
        return paymentRepository.loadResumePaymentData("DonationViewModel")?.takeIf { it.isDonation }
    }

    /** Drops the unfinished payment kept for the donation item, so it is not resumed later. */
    fun clearLVMItem() {
        viewModelScope.launch { paymentRepository.clearResumePaymentData() }
    }

    fun publishCompletion() {
        completion.value = true
    }
}
