package callbacks

import android.content.Intent

/**
 * Hands activity results on to the callback registered for their request code, as the Facebook
 * SDK's callback manager does for its share and login dialogs.
 */
class CallbackManager : com.facebook.CallbackManager {

    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    /** The registered callbacks by request code (the name the share dialog code uses). */
    val a: MutableMap<Int, (Int, Intent?) -> Boolean>
        get() = callbacks

    fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    fun unregisterCallback(requestCode: Int) {
        callbacks.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
