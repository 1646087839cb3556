// Stand-in for the Facebook SDK's OpenID key fetch task (shrunk Z2.L_2): reads the keys JSON at the URL, puts
// the key for the key id into the result and wakes the waiting thread. Facebook is not reachable here, so a
// failed fetch leaves the result null.
package Z2

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class L_2(
    private val url: URL,
    private val result: Ref.ObjectRef<String?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        try {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 4000
                connection.readTimeout = 4000
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                result.element = JSONObject(body).optString(kid).takeIf { it.isNotEmpty() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            result.element = null
        } finally {
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
