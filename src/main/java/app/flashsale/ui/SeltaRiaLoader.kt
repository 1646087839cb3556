package app.flashsale.ui

import androidx.compose.runtime.MutableIntState
import app.coroutines.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [margins] with a [PairStateUpdater] bound to the two inset states.
 */
class SeltaRiaLoader(
    private val margins: StateFlow<*>,
    private val topInset: MutableIntState,
    private val bottomInset: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /** As FlashSaleTimerCoroutine launches it, with the completion of a suspend lambda. */
    constructor(margins: StateFlow<*>, topInset: MutableIntState, bottomInset: MutableIntState, completion: Continuation<*>?) :
        this(margins, topInset, bottomInset)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The updater writes collected margin values into topInset and bottomInset.
        val updater = PairStateUpdater(topInset, bottomInset, null)
        CoroutineLauncher.launch(margins, updater)
    }
}
