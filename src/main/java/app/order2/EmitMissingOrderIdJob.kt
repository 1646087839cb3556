/*
 * Each time it runs, this job emits a new NullPointerException about a null order id into the view
 * model's missingOrderIdFlow.
 */
package app.order2

import kotlinx.coroutines.CoroutineScope

class EmitMissingOrderIdJob(
    private val viewModel: SurpriseBagViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.missingOrderIdFlow.emit(NullPointerException("OrderId is null"))
    }
}
