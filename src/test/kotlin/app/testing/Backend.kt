package app.testing

import androidx.test.core.app.ApplicationProvider
import app.api2.AuthRepository
import app.di.AppGraph
import app.di.ApplicationComponent
import com.app.tgtg.MainApplication
import app.network.BackendSettings
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import kotlinx.coroutines.runBlocking
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.rules.ExternalResource
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.Choreographer

/** The app's own DI graph, as MainApplication created it. */
fun appGraph(): AppGraph =
    AppGraph.of((ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent).component)

/** Starts the backend stand-in on a free port and points the app's base URL setting at it. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    public override fun before() {
        resumeComposeDispatcher()
        server = BackendServer(0).start()
        System.setProperty(BackendSettings.PROPERTY, server.url)
    }

    public override fun after() {
        System.clearProperty(BackendSettings.PROPERTY)
        server.stop()
    }

    /** The sign-in code that the backend "mailed" to [email]. */
    fun pinFor(email: String): String =
        Json.parseToJsonElement(call("test/pin?email=" + URLEncoder.encode(email, "UTF-8"))).jsonObject["pin"]!!.jsonPrimitive.content

    /** Signs [email] up through the app's [auth] and the code the backend sent. */
    fun signUp(auth: AuthRepository, email: String) = runBlocking {
        val wait = auth.signUpByEmail(SignUpByEmailRequest(email, AuthRepository.DEVICE_TYPE, false, true, "DK")).getOrThrow()
        auth.loginByRequestPin(email, pinFor(email), wait.pollingId!!).getOrThrow()
    }

    /** Signs [email] up through the running app's own graph, as the sign-in screens do. */
    fun signIn(email: String) = signUp(appGraph().get(AuthRepository::class.java), email)

    fun call(path: String, method: String = "GET"): String {
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }.also { connection.disconnect() }
    }
}

/**
 * Compose's main dispatcher is process-wide and posts its work (and asks the Choreographer for its next
 * frame) once, then waits for that message; Robolectric clears the looper between tests, so a message
 * dropped there would leave every later test's Compose coroutines (LaunchedEffect, collectors) and
 * recompositions waiting. This runs its dispatch and asks for the frame it waits for.
 */
private fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Runnable).run()
    dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}
