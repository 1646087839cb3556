package app.ui.itemlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the time left until a featured offer opens in [holder]'s label, on the main thread. */
class AvailabilityCountdown(
    private val holder: FeaturedItemViewHolder,
    private val continuation: Continuation<Unit>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(timeLeft: String) {
        withContext(Dispatchers.Main) {
            holder.unavailableLabelA.text = timeLeft
        }
    }
}
