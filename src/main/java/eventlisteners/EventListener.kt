package eventlisteners

import android.os.Bundle

/** Told of every analytics event logged: its [origin], [name], [params] and time. */
interface EventListener {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestampMillis: Long)
}
