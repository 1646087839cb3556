/*
 * Clears the view model's pending invitation id and resets its error flag.
 */
package app.order2

internal class ClearErrorCoroutine(private val viewModel: SurpriseBagViewModel) {
    suspend operator fun invoke() {
        viewModel.run {
            pendingInvitationId = null
            hasError.value = false
        }
    }
}
