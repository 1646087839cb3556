/*
 * Gets the story image URI on the launching dispatcher, then runs SnapchatShareCoroutine on
 * Dispatchers.Main, so the launcher value is set on the main thread.
 */
package sharing

import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnapchatShareLauncher(
        private val viewModel: PurchaseSuccessViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.fileProvider!!.getImageUri(R.drawable.ic_insta_story)
        withContext(context = Dispatchers.Main, block = SnapchatShareCoroutine(viewModel, uri))
    }
}
