/*
 * Sends one refresh event through refreshEvents, suspending until current collectors receive it.
 */
package app.feedback.order

class RatingLoadCoroutine(private val viewModel: OrderFeedbackViewModel) {
    suspend fun run() {
        viewModel.refreshEvents.emit(Unit)
    }
}
