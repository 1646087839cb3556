/*
 * Sets the view model's order-loading flag back to false when invoked.
 */
package app.order2

internal class ClearLoadingCoroutine(private val viewModel: SurpriseBagViewModel) {
    suspend operator fun invoke() {
        viewModel.isOrderLoading.value = false
    }
}
