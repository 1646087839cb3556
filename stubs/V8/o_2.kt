// Stand-in for the Facebook SDK's dialog ActivityResultCallback (shrunk V8.o_2): hands the result to the
// callback manager under the request code, then unregisters the launcher.
package V8

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

class o_2(
    private val manager: com.facebook.CallbackManager?,
    private val requestCode: Int,
    private val launcher: Ref.ObjectRef<ActivityResultLauncher<android.content.Intent>>
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        manager?.onActivityResult(requestCode, result.resultCode, result.data)
        launcher.element?.unregister()
        launcher.element = null
    }
}
