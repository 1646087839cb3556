/*
 * Follows the feed launcher's path but uses the story drawable: the URI is fetched off the main
 * thread, then InstagramStoryShareCoroutine sets the launcher value on Dispatchers.Main.
 */
package sharing

import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstagramStoryShareLauncher(
        private val viewModel: PurchaseSuccessViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.fileProvider!!.getImageUri(R.drawable.ic_insta_story)
        withContext(
                context = Dispatchers.Main,
                block = InstagramStoryShareCoroutine(viewModel, uri)
        )
    }
}
