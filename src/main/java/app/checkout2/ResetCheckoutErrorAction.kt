/*
 * Clears the checkout error by emitting null to its stream.
 */
package app.checkout2

internal suspend fun CheckoutViewModel.resetCheckoutErrorAction() {
    checkoutError.emit(null)
}
