package app.checkout2

/**
 * Pulls the user's saved delivery info for the currently-selected item,
 * records whether a default delivery address exists and publishes that
 * address to [CheckoutViewModel.defaultAddress]. On failure the error is
 * posted to [CheckoutViewModel.errorEvent].
 */
suspend fun loadDeliveryAddress(viewModel: CheckoutViewModel) {
    viewModel
        .isLoading
        .emit(true)

    // On failure only the error is posted, paired with false. The flag and the address stay as
    // they were.
    viewModel
        .paymentRepository
        .getDeliveryInfo(viewModel.currentItem()!!.information.itemId)
        .also { result ->
            result.exceptionOrNull()?.let { error -> viewModel.errorEvent().postValue(Pair(error, false)) }
                ?: run {
                    result.getOrNull().apply {
                        // A success carrying null still counts: the flag becomes false and a null
                        // address is emitted.
                        viewModel.hasDefaultDeliveryAddress = this?.defaultDeliveryAddress != null
                        viewModel
                            .defaultAddress
                            .emit(this?.defaultDeliveryAddress)
                        viewModel
                            .isLoading
                            .emit(false)
                    }

                }
        }
}
