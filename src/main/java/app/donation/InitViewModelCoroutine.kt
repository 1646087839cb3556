package app.donation

/**
 * Initializes the payment repository for the donation screen
 */
suspend fun initViewModel(viewModel: DonationViewModel) =
    viewModel.paymentRepository.initialize("DonationViewModel")
