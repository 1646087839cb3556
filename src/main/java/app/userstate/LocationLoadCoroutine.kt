/*
 * Fetches a location once and reports the outcome on the main dispatcher: the consumer gets the
 * point on success, and the runnable runs when the fetch throws.
 */
package app.userstate

import androidx.core.util.Consumer
import app.location.LatLngPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationLoadCoroutine(private val repository: LocationManager,
                            private val refreshLocation: Boolean,
                            private val consumer: Consumer<LatLngPoint>,
                            private val runnable: Runnable) {
    suspend operator fun invoke() {
        val latLngPoint = try {
            repository.fetchLocation(refreshLocation)
        } catch (throwable: Throwable) {
            // A thrown error is mapped to null, so a failed fetch ends in the runnable rather than
            // propagating to the caller.
            null
        }

        if (latLngPoint != null) {
            withContext(Dispatchers.Main) { consumer.accept(latLngPoint) }
        } else {
            withContext(Dispatchers.Main) { runnable.run() }
        }
    }
}
