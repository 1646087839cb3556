// Stand-in for the Facebook SDK's share result callback (shrunk i9.j_2): on a result for its request code it
// runs the app's callback when the share went through.
package i9

import android.app.Activity
import android.content.Intent

class j_2(private val requestCode: Int, private val callback: Any?) : (Int, Intent?) -> Boolean {
    override fun invoke(resultCode: Int, data: Intent?): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            val action = if (callback is app.dispatch2.CallbackDispatcher) callback.target else callback
            (action as? Function0<*>)?.invoke()
        }
        return true
    }
}
