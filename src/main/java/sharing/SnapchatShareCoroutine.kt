/*
 * On the main thread, publishes a send intent that carries the image as a stream extra and is
 * aimed at a single activity by setClassName.
 */
package sharing

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class SnapchatShareCoroutine(
        private val viewModel: PurchaseSuccessViewModel,
        private val imageUri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fileProvider!!
        viewModel._emitLauncher.value = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            setClassName("com.snapchat.android", "com.snapchat.android.LandingPageActivity")
        }
    }
}
