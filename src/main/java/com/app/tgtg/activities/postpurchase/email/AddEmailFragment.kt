/*
 * Shows the first-email screen in Compose, backed by its own OrderConfirmViewModel. When the
 * screen finishes, it calls startCollectors on the post-purchase view model shared with the
 * activity.
 */
package com.app.tgtg.activities.postpurchase.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.coroutines.CoroutineLauncher
import app.orderconfirmation.BaseInjectedFragment
import app.orderconfirmation.OrderConfirmViewModel
import app.postpurchase.PostPurchaseViewModel

class AddEmailFragment : BaseInjectedFragment() {

    /**
     * activityViewModels() returns the instance owned by PostPurchaseActivity, the same one
     * navigateToStep reads.
     */
    val sharedViewModel: PostPurchaseViewModel by activityViewModels()
    internal val emailViewModel: OrderConfirmViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called with false on the activity window, as every fragment in this flow does before
        // building its view.
        CoroutineLauncher.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                AddFirstEmailScreen(viewModel = emailViewModel) {
                    PostPurchaseViewModel.startCollectors(sharedViewModel)
                }
            }
        }
    }
}
