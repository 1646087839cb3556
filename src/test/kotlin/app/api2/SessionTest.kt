/*
 * Tests session handling in the data layer against the backend rule: sign-up with a code, wrong
 * codes, token refresh and retry, an ended session, and error bodies. setUp builds one graph with
 * the real network client and keeps the auth repository, the API service and the stored
 * credentials. One test starts its own refusing HTTP server instead.
 */
package app.api2

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.api.AuthCredentials
import app.di.AppGraph
import app.exceptions.ApiException2
import app.network.BackendSettings
import app.network.NetworkClient
import app.testing.Backend
import com.app.tgtg.model.remote.store.requests.StoreRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/** The session rules of the data layer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTest {
    @get:Rule val backend = Backend()

    private lateinit var auth: AuthRepository
    private lateinit var api: ApiService
    private lateinit var credentials: AuthCredentials

    @Before
    fun setUp() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext()).apply { addSource(NetworkClient::class.java) }
        auth = graph.get(AuthRepository::class.java)
        api = graph.get(ApiService::class.java)
        credentials = graph.get(AuthCredentials::class.java)
    }

    /**
     * Signs up through the backend rule, which drives the auth repository through its
     * email-and-code flow.
     */
    private fun signUp(email: String) = backend.signUp(auth, email)

    @Test
    fun signUpByEmailAndCodeStartsTheSessionWithTheStartupData() {
        signUp("ann@example.com")
        assertTrue(auth.sessionChecker.isLoggedIn())
        assertEquals("ann@example.com", auth.userRepository.getUser().email)
    }

    @Test
    fun aWrongCodeIsRefusedAndNoSessionStarts() = runBlocking {
        val wait = auth.signUpByEmail(SignUpByEmailRequest("bo@example.com", AuthRepository.DEVICE_TYPE, false, true, "DK")).getOrThrow()
        // The polling id comes from the sign-up answer, and a code the backend does not accept is
        // sent with it.
        val result = auth.loginByRequestPin("bo@example.com", "000000x", wait.pollingId!!)
        assertEquals("INVALID_PIN", (result.exceptionOrNull() as ApiException2).code)
        assertFalse(auth.sessionChecker.isLoggedIn())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        signUp("cy@example.com")
        val before = credentials.accessToken
        // The backend invalidates the current access token, so the next call gets refused first.
        backend.call("test/expireTokens")
        assertTrue(api.getUserSettings().isSuccess)
        // The call succeeds only after a refresh and a retry, and the stored access token is no
        // longer the old one.
        assertNotEquals(before, credentials.accessToken)
        assertTrue(credentials.isAuthorized.value)
    }

    @Test
    fun aRefusedRefreshTokenEndsTheSession() = runBlocking {
        signUp("di@example.com")
        // Tokens the backend refuses make the refresh fail, which logs the user out.
        credentials.save("stale", "revoked", 3600L)
        assertTrue(api.getUserSettings().isFailure)
        assertFalse(credentials.isAuthorized.value)
        assertFalse(auth.sessionChecker.isLoggedIn())
    }

    @Test
    fun aCallMarkedWithoutAuthorizationIsNotRetriedWithTheTokenOn401() = runBlocking {
        val sent = java.util.Collections.synchronizedList(ArrayList<String?>())
        // Port 0 takes any free loopback port; the server answers 401 to every request and records
        // each Authorization header.
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { sent.add(it.requestHeaders.getFirst("Authorization")); it.sendResponseHeaders(401, -1); it.close() }
            start()
        }
        // The backend address is set before the graph is built, so its client talks to this
        // server.
        System.setProperty(BackendSettings.PROPERTY, "http://127.0.0.1:${refusing.address.port}/")
        val graph = AppGraph(ApplicationProvider.getApplicationContext()).apply { addSource(NetworkClient::class.java) }
        // Credentials are saved so that a token is available to be sent.
        graph.get(AuthCredentials::class.java).save("access", "refresh", 3600L)
        graph.get(AppStartRepository::class.java).fetchAppStartFlag()
        refusing.stop(0)
        // Exactly one request with no Authorization header shows that the call went out without
        // the token and was not retried after the 401.
        assertEquals(listOf<String?>(null), sent)
    }

    @Test
    fun anErrorBodyBecomesAnApiExceptionWithItsCode() = runBlocking {
        signUp("ed@example.com")
        // An unknown store id makes the backend send an error body, whose code is read from the
        // ApiException2.
        val error = api.getStore("no-such-store", StoreRequest()).exceptionOrNull()
        assertEquals("ENTITY_NOT_FOUND", (error as ApiException2).code)
    }
}
