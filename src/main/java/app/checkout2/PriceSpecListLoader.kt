package app.checkout2

import com.app.tgtg.model.remote.payment.PriceSpecification

/**
 * Builds the per-quantity price spec list (x1, x2, x3 of item price) and
 * pushes it to [CheckoutViewModel.priceSpecs]. Any row whose current
 * item has no price is silently skipped.
 */
suspend fun loadPriceSpecList(viewModel: CheckoutViewModel) {
    // Index i maps to quantity i + 1, so rows are quantities 1 to 3. Without an item price the
    // list is empty.
    val priceSpecs = (0 until 3).mapNotNull { i ->
        val itemPrice = viewModel.currentItem()?.information?.itemPrice ?: return@mapNotNull null
        PriceSpecification(
            emptyList(),
            null,
            quantity = (i + 1),
            itemPrice.multiply((i + 1)),
        )
    }
    // An empty list is still emitted and listeners still notified.
    viewModel
        .priceSpecs
        .emit(priceSpecs)

    viewModel.notifyChanged()
}
