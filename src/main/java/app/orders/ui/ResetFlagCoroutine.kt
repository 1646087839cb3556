/*
 * Blocks cancelling: confirmCancellation returns early while canCancelState is false.
 */
package app.orders.ui

internal fun OrderViewModel.resetFlag() {
    canCancelState.value = false
}
