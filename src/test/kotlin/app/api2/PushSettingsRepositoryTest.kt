/*
 * Runs the push-settings repository against the fake backend under Robolectric. The test signs up,
 * then fetches, updates and refetches the settings, and then breaks the session to show that the
 * cached copy outlives a failed fetch.
 */
package app.api2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.AuthCredentials
import app.di.AppGraph
import app.network.NetworkClient
import app.testing.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification settings' cache: what the backend answers is kept, a failed call keeps the last one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSettingsRepositoryTest {
    @get:Rule val backend = Backend()

    @Test
    fun theBackendsAnswerIsCachedAndAFailureKeepsIt() = runBlocking {
        // The graph uses the real network client, so every call reaches the backend rule's server.
        val graph = AppGraph(ApplicationProvider.getApplicationContext()).apply { addSource(NetworkClient::class.java) }
        backend.signUp(graph.get(AuthRepository::class.java), "fay@example.com")
        val repository = graph.get(PushSettingsRepository::class.java)
        // A fresh account starts with supply alerts on.
        val settings = repository.fetchPushSettings().getOrThrow()
        assertTrue(settings.supplyAlerts)

        repository.updatePushSettings(settings.copy(supplyAlerts = false, calendarAlerts = true)).getOrThrow()
        // getPushSettings reads the local copy, which already holds the update.
        assertEquals(false, repository.getPushSettings().supplyAlerts)
        // A new fetch shows that the backend stored the change as well.
        assertEquals(true, repository.fetchPushSettings().getOrThrow().calendarAlerts)

        // The stored tokens are replaced with ones the backend refuses, so the next fetch fails.
        graph.get(AuthCredentials::class.java).save("stale", "revoked", 3600L)
        assertTrue(repository.fetchPushSettings().isFailure)
        // After that failure, the cached value is still the false set by the update.
        assertFalse(repository.getPushSettings().supplyAlerts)
    }
}
