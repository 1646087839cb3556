package app.checkout

import androidx.lifecycle.viewModelScope
import app.checkout2.CheckoutViewModel
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The payment options screen's view of the checkout state it shares with the checkout. */
class PaymentOptionsState(val checkout: CheckoutViewModel) {
    /** The payment method chosen now. */
    val paymentMethods: StateFlow<Any?> get() = checkout.selectedPaymentMethod

    val priceSpecification: StateFlow<Any?> get() = checkout.priceSpecification

    /** The methods the user can choose from. */
    val items: StateFlow<Any?> get() = checkout.paymentMethods

    /** How many loads are still running: 1 while the checkout loads, else 0. */
    val pendingCount: StateFlow<Int> =
        checkout.isLoading.map { if (it) 1 else 0 }.stateIn(checkout.viewModelScope, SharingStarted.Eagerly, 0)

    val repository = Repository()

    var hasError: Boolean
        get() = checkout.hasError
        set(value) { checkout.hasError = value }

    val viewModelScope get() = checkout.viewModelScope

    fun getItem(): BasicItem? = checkout.getItem()

    inner class Repository {
        fun paymentConfig() = checkout.settingsRepository.getPaymentSettings()
    }
}
