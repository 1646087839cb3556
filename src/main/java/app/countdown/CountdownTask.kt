package app.countdown

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** One tick of [controller]'s countdown: the time left goes to its listener on the main thread. */
class CountdownTask(
    private val controller: CountdownController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(timeLeft: String) {
        withContext(Dispatchers.Main) { controller.onTick?.invoke(timeLeft) }
    }
}
