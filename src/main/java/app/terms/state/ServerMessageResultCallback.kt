/*
 * Finishes the ServerMessageActivity only when the launched activity returns RESULT_OK (-1); any
 * other result code leaves it on screen.
 */
package app.terms.state

import androidx.activity.result.ActivityResultCallback
import com.app.tgtg.activities.ServerMessageActivity

internal class ServerMessageResultCallback(
    private val activity: ServerMessageActivity,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        val result = o as androidx.activity.result.ActivityResult
        if (result.resultCode == -1) {
            activity.finish()
        }
    }
}
