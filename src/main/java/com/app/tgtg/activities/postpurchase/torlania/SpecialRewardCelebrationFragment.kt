/*
 * Hosts the special reward celebration as a Compose screen: onCreateView returns a ComposeView
 * whose content is SpecialRewardCelebrationScreen, fed this fragment's PostPurchaseViewModel.
 */
package com.app.tgtg.activities.postpurchase.torlania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.postpurchase.PostPurchaseViewModel
import app.injection.InjectingFragment as BaseViewModelFragment

class SpecialRewardCelebrationFragment : BaseViewModelFragment() {

    /**
     * Scoped to this fragment, unlike the activity-scoped instance in the success fragments, so it
     * does not share their state.
     */
    internal val viewModel by viewModels<PostPurchaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SpecialRewardCelebrationScreen(viewModel = viewModel)
            }
        }
    }
}
