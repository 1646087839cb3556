/*
 * Resolves the image URI on the launching dispatcher, then runs InstagramFeedShareCoroutine on
 * Dispatchers.Main, because LiveData's value setter must be called on the main thread.
 */
package sharing

import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstagramFeedShareLauncher(
        private val viewModel: PurchaseSuccessViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.fileProvider!!.getImageUri(R.drawable.ic_insta)

        withContext(
                context = Dispatchers.Main,
                block = InstagramFeedShareCoroutine(viewModel, uri)
        )
    }
}
