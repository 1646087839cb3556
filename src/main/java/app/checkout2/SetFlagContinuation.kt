/*
 * Emits the flag, then calls updateState once the emission completes.
 */
package app.checkout2

private suspend fun CheckoutViewModel.SetFlagContinuation(
    flag: Boolean
) {
    flagFlow.emit(flag)
    updateState()
}
