package app.checkout.payment

import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import kotlinx.serialization.Serializable

/** A payment the app left unfinished (e.g. a redirect to a payment provider), resumed at the next start; kept in the local database (ResumePaymentDao). */
@Serializable
data class ResumePaymentData(
    val orderId: String,
    val paymentId: String? = null,
    val itemId: String,
    val isDonation: Boolean = false,
    val selectedPaymentMethod: String? = null,
    val returnUrl: String? = null,
    val initTime: Long = System.currentTimeMillis(),
) {
    /** The method the payment was started with, rebuilt from its stored type, for the resumed payment sheet. */
    val selectedPaymentMethods: PaymentMethods?
        get() = PaymentType.entries.firstOrNull { it.name == selectedPaymentMethod }?.let { PaymentMethods(paymentType = it) }
}
