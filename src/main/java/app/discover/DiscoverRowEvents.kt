package app.discover

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** What a Discover row asks the screen to do. */
sealed class DiscoverRowEvent

/** The header's "change location" button was tapped. */
class DiscoverChangeLocationEvent : DiscoverRowEvent()

/** A description row was tapped; [label] names it. */
class DiscoverLabelClickedEvent(val label: String?) : DiscoverRowEvent()

/** The rows' events, heard by the Discover screen while it is shown. */
object DiscoverRowEvents {
    private val flow = MutableSharedFlow<DiscoverRowEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<DiscoverRowEvent> get() = flow

    fun send(event: DiscoverRowEvent) {
        flow.tryEmit(event)
    }
}
