/*
 * Loads the payment session through the repository, passing a fixed caller tag string.
 */
package app.checkout2

class PaymentSessionLoader(
    private val viewModel: BannerController
) {
    suspend fun load() = viewModel.paymentRepository.loadSession("PaymentViewModel")
}
