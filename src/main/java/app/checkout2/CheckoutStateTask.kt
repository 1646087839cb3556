package app.checkout2

import kotlinx.coroutines.CoroutineScope

/**
 * After a payment error the checkout is brought up to date again: the price and the payment
 * methods are reloaded, since the failed order may have changed stock or the saved cards.
 * [hasError] is what the view model's error flag is left at.
 */
class CheckoutStateTask(
    private val viewModel: CheckoutViewModel,
    private val hasError: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(state: app.checkout.PaymentOptionsState, hasError: Boolean) : this(state.checkout, hasError)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hasError = hasError
        if (viewModel.isDonation) {
            viewModel.loadDonationPriceSpecification()
        } else {
            viewModel.loadPriceSpecification()
        }
        viewModel.loadPaymentMethods()
    }
}
