/*
 * Sends stored impressions through SendImpressions in batches of up to 500 on the IO dispatcher,
 * keeping only entries whose client date parses and is under eight days old. It takes another
 * batch only while each send returns true. An empty or fully filtered batch, a failed send or any
 * exception therefore ends the loop.
 */
package app.api2

import app.util.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

class PollEventsLoop(
    private val repository: EventRepository,
) {

    private var startTime = 0L

    suspend fun run() {
        try {
            with(repository) {
                startTime = Date().time
                val firstBatch = impressionStore.takeBatch(500)
                var nextBatch = firstBatch
                while (
                    withContext(Dispatchers.IO) {
                        SendImpressions(
                            repository,
                            nextBatch.filter {
                                DateFormatter.parseDate(it.clientDate)?.let {
                                    val elapsed = startTime - it.time
                                    // convert truncates, so an age of 7 days 23 hours gives 7 and
                                    // the entry is kept.
                                    val days = TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS)
                                    days < 8
                                } ?: false
                            }
                        ).run()
                    }
                ) {
                    startTime = Date().time
                    val batch = impressionStore.takeBatch(500)
                    nextBatch = batch
                }
            }
        } catch (e: Exception) {
            // Polling stops silently on any failure
        }
    }

}
