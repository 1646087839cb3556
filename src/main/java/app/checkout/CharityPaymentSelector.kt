/*
 * Picks the first charity-provider payment method that is not a fake-door entry from the view
 * model's current list and selects it; when none matches, nothing changes.
 */
package app.checkout

import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentType

internal class CharityPaymentSelector(private val fragment: PaymentOptionsFragment) {
    suspend fun select() {
        val f = fragment
        val charityMethods = f.viewModel.paymentMethods.value.filter {
            it.paymentProvider == PaymentProvider.CHARITY && it.paymentType != PaymentType.FAKE_DOOR
        }
        val charityMethod = charityMethods.firstOrNull()

        if (charityMethod != null) {
            f.viewModel.selectCharityPaymentMethod(charityMethod)
        }
    }
}
