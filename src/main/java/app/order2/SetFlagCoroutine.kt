/*
 * Passes the stored flag to the session manager's updateFlag and suspends until that call returns.
 */
package app.order2

import kotlinx.coroutines.CoroutineScope

class SetFlagCoroutine (
    private val viewModel: OrderViewModel,
    private val flag: Boolean,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.updateFlag(this.flag)
    }
}
