/*
 * Returns the first value emitted by MappedFlow over the data store's data as a Boolean, using
 * false when that value is null.
 */
package app.order2

import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ReadBooleanCoroutine (
    private val viewModel: OrderViewModel,
): suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val value = MappedFlow(viewModel.dataStore.data, 17).first() as Boolean?
        return value ?: false
    }
}
