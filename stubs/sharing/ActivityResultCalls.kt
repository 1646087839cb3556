// androidx.activity's ActivityResultRegistry.register (shrunk c) and ActivityResultLauncher.launch (shrunk a),
// as ShareViewModel calls them.
package sharing

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

fun <I, O> ActivityResultRegistry.c(
    key: String,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = register(key, contract, callback)

fun ActivityResultLauncher<Intent>.a(input: Intent?, options: ActivityOptionsCompat?) {
    if (input != null) launch(input, options)
}
