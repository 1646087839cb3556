package app.items.ui

/**
 * Loads the payment methods for the MNU item type.
 */
class PaymentMethodLoader(val viewModel: ManufacturerItemViewModel) {
    /**
     * Payment methods are always requested with the fixed "MNU" type key.
     */
    suspend fun load() = viewModel.paymentRepository.loadPaymentMethods("MNU")
}
