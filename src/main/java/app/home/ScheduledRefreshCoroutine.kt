/*
 * Sleeps until offset milliseconds past deadline, then calls refresh on the activity.
 */
package app.home

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.DateFormatter

class ScheduledRefreshCoroutine(
    private val deadline: Long,
    private val offset: Long,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // E.g. a deadline 5000 ms ahead plus offset 1000 delays 6000 ms; a non-positive total
        // makes delay return at once.
        val timeToRefresh = deadline - DateFormatter.currentTime() + offset
        delay(timeToRefresh)
        activity.refresh()
    }
}
