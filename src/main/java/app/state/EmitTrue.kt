/*
 * Emits true on the view model's eventChannel when run as a suspend block.
 */
package app.state

import kotlinx.coroutines.CoroutineScope

class EmitTrue(private val viewModel: AppStateViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(true)
    }
}
