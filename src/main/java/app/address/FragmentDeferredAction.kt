/*
 * A callable that runs one of several deferred fragment actions, chosen by a fixed code. Code 0
 * builds and returns a new LoadingPopupWindow, and every other code returns Unit. Code 1 shows
 * that popup and launches a UserAddressRequestJob for the first stored user address, and any other
 * code tracks an analytics event.
 */
package app.address

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.payment.dialog.LoadingPopupWindow
import app.coroutines.CoroutineLauncher
import app.viewmodel.UserAddressRequestJob
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

/**
 * Fragment-deferred that handles multiple deferred actions.
 */
internal class FragmentDeferredAction(
    private val fragment: XmlCheckoutAddressFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            1 -> {
                // Show the loader and launch the request for the first user address
                val address = fragment.userAddresses?.get(0)
                // get(0) throws on an empty list. A null list, a null address or a null id means
                // nothing is shown or launched.
                val userAddressId = address?.userAddressId

                if (userAddressId != null) {
                    fragment.loadingPopup.run {
                        show(fragment.binding.rootLayout)
                        val viewModel = fragment.viewModel
                        // The popup is shown on the root layout before the job is launched in the
                        // view model's scope.
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            UserAddressRequestJob(viewModel, userAddressId, null),
                            3
                        )
                    }
                }
            }

            0 -> {
                // Create the loading popup
                return LoadingPopupWindow(fragment.requireContext())
            }

            else -> {
                // Track the heed input warning event
                fragment.viewModel.tracker.track(AnalyticsEvent.ACTION_HEED_INPUT_WARNING)
            }
        }
        // Code 1 and the tracking fallback end here. Only code 0 returns early, with the popup.
        return Unit
    }
}
