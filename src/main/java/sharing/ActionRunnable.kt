/*
 * Runs one of four fragment actions chosen by variant. Variants 0 and 1 start an image share: they
 * mark the view model as loading and started, log the share, and launch the story or feed launcher
 * on the IO dispatcher. Variant 2 shows the share popup if a recommended item exists, or else
 * reveals the button and marks the fragment ready. Any other value only reveals the button.
 */
package sharing

import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionRunnable(
        private val fragment: PurchaseSuccessFragment,
        private val variant: Int
) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                val viewModel = fragment.successViewModel
                val loadingState = viewModel.loadingState
                // Writes true only when the value is null or false, so an already-true state is
                // not set again and observers get no repeat update.
                if (loadingState.value != null) {
                    if (!loadingState.value!!) {
                        loadingState.value = true
                    }
                } else {
                    loadingState.value = true
                }
                viewModel.shareStarted.value = true
                viewModel.trackShare(ShareChannel.INSTAGRAM)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = InstagramStoryShareLauncher(viewModel))
            }

            1 -> {
                val viewModel = fragment.successViewModel
                val loadingState = viewModel.loadingState
                if (loadingState.value != null) {
                    if (!loadingState.value!!) {
                        loadingState.value = true
                    }
                } else {
                    loadingState.value = true
                }
                viewModel.shareStarted.value = true
                viewModel.trackShare(ShareChannel.INSTAGRAM)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = InstagramFeedShareLauncher(viewModel))
            }

            // With no item yet, isReady lets ViewCallback variant 1 open the popup as soon as the
            // item arrives.
            2 -> if (fragment.item != null) {
                fragment.showSharePopup()
            } else {
                fragment.fadeInButton()
                fragment.isReady = true
            }

            else -> fragment.fadeInButton()
        }
    }
}
