/*
 * On the main thread, builds a send intent that carries the image URI as a stream extra and names
 * one share activity explicitly, then publishes it through the view model's launcher value.
 */
package sharing

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class InstagramFeedShareCoroutine(
        private val viewModel: PurchaseSuccessViewModel,
        private val imageUri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws a NullPointerException if the view model's file provider is null.
        viewModel.fileProvider!!
        viewModel._emitLauncher.value = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            `package` = "com.instagram.android"
            component = ComponentName(
                    "com.instagram.android",
                    "com.instagram.share.handleractivity.ShareHandlerActivity"
            )
        }
    }
}
