/*
 * Shows phone-number verification in Compose and lets a back press leave the step. Each time the
 * view is created, two coroutines are launched in the fragment's lifecycle scope: one handles
 * verified events and one handles errors. The screen's verify callback posts the full number to
 * PhoneNumberViewModel. A back press does not pop the fragment; it calls startCollectors on the
 * shared view model instead.
 */
package com.app.tgtg.activities.postpurchase.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.coroutines.CoroutineLauncher
import app.injection.InjectingFragment as BasePhoneNumberFragment
import ui.postpurchase.phone.PhoneErrorCollectingCoroutine
import ui.postpurchase.phone.PhoneNumberViewModel
import ui.postpurchase.phone.PhoneVerifiedCollectingCoroutine
import app.postpurchase.PostPurchaseViewModel
import app.ui.util.ButtonComposable

class AddPhoneNumberFragment : BasePhoneNumberFragment() {

    internal val sharedViewModel: PostPurchaseViewModel by activityViewModels()

    /**
     * The first access resolves sharedViewModel, which the fragment must be attached to do.
     */
    val postPurchaseViewModel: Lazy<PostPurchaseViewModel> = lazy { sharedViewModel }
    private val phoneViewModel: PhoneNumberViewModel by viewModels()

    /** The view model, for callers that take it as a Lazy. */
    val viewModelLazy: Lazy<PhoneNumberViewModel> = lazy { phoneViewModel }


    /**
     * Enabled from construction, so while the fragment is at least STARTED, back presses reach
     * this callback instead of the default handling.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                PostPurchaseViewModel.startCollectors(sharedViewModel)
            }
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as LifecycleOwner ties the callback to its lifecycle, so the
        // callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        CoroutineLauncher.setDecorFitsSystemWindows(requireActivity().window, false)

        // Mask 3: default context and default start
        CoroutineLauncher.launch(
            ButtonComposable.lifecycleScope(this),
            null,
            null,
            PhoneVerifiedCollectingCoroutine(this, null),
            3
        )

        // The error collector runs in the same scope as the verified collector and independently
        // of it. A new pair starts on every onCreateView.
        CoroutineLauncher.launch(
            ButtonComposable.lifecycleScope(this),
            null,
            null,
            PhoneErrorCollectingCoroutine(this, null),
            3
        )

        return ComposeView(requireContext()).apply {
            setContent {
                // The screen's verify callback only hands the full number to postPhoneNumber.
                PhoneNumberVerificationScreen(
                    viewModel = phoneViewModel,
                    onPhoneNumberVerified = { fullPhone ->
                        phoneViewModel.postPhoneNumber(fullPhone)
                    },
                )
            }
        }
    }


}
