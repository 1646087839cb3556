package app.testing

import app.network.BackendSettings
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.rules.ExternalResource

/** Starts the backend stand-in on a free port and points the app's base URL setting at it. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer(0).start()
        System.setProperty(BackendSettings.PROPERTY, server.url)
    }

    override fun after() {
        System.clearProperty(BackendSettings.PROPERTY)
        server.stop()
    }

    /** The sign-in code that the backend "mailed" to [email]. */
    fun pinFor(email: String): String =
        Json.parseToJsonElement(call("test/pin?email=" + URLEncoder.encode(email, "UTF-8"))).jsonObject["pin"]!!.jsonPrimitive.content

    fun call(path: String, method: String = "GET"): String {
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }.also { connection.disconnect() }
    }
}
