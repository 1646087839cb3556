/*
 * Reports whether the controller's current payment has reached the authorized or captured state,
 * asking the repository for its status once.
 */
package app.checkout2

import com.app.tgtg.model.remote.order.PaymentStatus
import kotlinx.coroutines.CoroutineScope

class PaymentAuthorizedChecker(
    private val viewModel: BannerController
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = isAuthorized()

    suspend fun isAuthorized(): Boolean {
        val paymentId = viewModel.currentPaymentId()
        if (paymentId != null) {
            // A failed status request becomes null through getOrNull and so counts as not
            // authorized, just as a missing payment id does.
            val payments = viewModel.paymentRepository.getPaymentStatus(paymentId).getOrNull()
            if (payments != null && (payments.state == PaymentStatus.CAPTURED || payments.state == PaymentStatus.AUTHORIZED)) {
                return true
            }
        }
        return false
    }
}
