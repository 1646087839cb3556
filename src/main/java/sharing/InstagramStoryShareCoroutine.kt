/*
 * On the main thread, publishes an intent with the story action that carries the image as data
 * with an image MIME type.
 */
package sharing

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class InstagramStoryShareCoroutine(
        private val viewModel: PurchaseSuccessViewModel,
        private val imageUri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fileProvider!!
        viewModel._emitLauncher.value = Intent("com.instagram.share.ADD_TO_STORY").apply {
            val mime = "image/*"

            setDataAndType(imageUri, mime)
            // Lets the receiving app read the content URI; the assignment replaces any flags set
            // earlier.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            `package` = "com.instagram.android"
        }
    }
}
