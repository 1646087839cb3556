/*
 * Publishes a copy of the held order marked as updating its quantity, with the failure flag
 * cleared and the new item count. If orderHolder holds null, orderFlow is set to null.
 */
package app.order2

import kotlinx.coroutines.CoroutineScope

class SetItemCountCoroutine (
    private val viewModel: OrderViewModel,
    private val itemCount: Int,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.orderFlow.value = viewModel.orderHolder.value?.copy(
            isUpdatingQuantity = true,
            quantityUpdateFailed = false,
            itemCount = this.itemCount,
        )
    }
}
