/*
 * Loads a payment session through the view model's payment repository.
 */
package app.item.viewmodel

class PaymentStatusLoader(private val viewModel: ItemViewModel) {
    suspend operator fun invoke() =
        viewModel.paymentRepository.loadSession("ItemViewViewModel")
}
