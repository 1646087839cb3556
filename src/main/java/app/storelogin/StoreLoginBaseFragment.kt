/*
 * Base for the store login screens. It shares one StoreOnboardingViewModel across
 * storeLoginNavGraph, installs a back handler while the fragment is started, and on view creation
 * wires the activity's toolbar back button and the navigateLiveData observer. Both back paths,
 * system back and the toolbar arrow, end in finishIfDone, which pops the back stack or finishes
 * the activity. Navigation requests are destination ids posted to navigateLiveData and carried out
 * by StoreLoginObserver type 0.
 */
package app.storelogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.navGraphViewModels
import app.util.ContextUtils
import app.databinding.ButtonBarBinding
import extensions.observeLifecycleEvents
import extensions.setDebouncedClickListener
import app.navigation.findNavController
import app.payment.dialog.LoadingPopupWindow
import app.util.isAccessibilityTouchEnabled
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import androidx.navigation.NavController

abstract class StoreLoginBaseFragment(layout: Int) : BaseFragment(layout) {

    var loadingPopup: LoadingPopupWindow? = null
    /**
     * Assigned only in onViewCreated when the activity has a viewPagerIndicator; reading it
     * through getToolBar before then, or without an indicator, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolBar: ButtonBarBinding
    fun getToolBar() = toolBar

    // Shared with the other screens of the store login navigation graph
    val viewModel: StoreOnboardingViewModel by navGraphViewModels(R.id.storeLoginNavGraph) {
        defaultViewModelProviderFactory
    }

    /**
     * Enabled from construction; it is registered in onStart and removed in onStop, so it
     * intercepts back presses only while the fragment is started.
     */
    val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishIfDone(findNavController(this@StoreLoginBaseFragment), requireActivity())
            }
        }

    /**
     * Final so subclasses cannot skip the registration that pairs with the removal in onStop.
     */
    final override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    final override fun onStop() {
        backPressedCallback.remove()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (ContextUtils.findActivity(context) as StoreLoginActivity)
            .run {
                // All wiring below is skipped when the activity has no viewPagerIndicator, leaving
                // toolBar unset and no navigation observer attached.
                viewPagerIndicator?.let {
                    toolBar = binding.toolbar
                    // With touch exploration on, focus moves to the subtitle and its text is
                    // announced, so each layout using this base needs a tvSubtitle TextView.
                    if (requireContext().isAccessibilityTouchEnabled()) {
                        view.findViewById<TextView>(R.id.tvSubtitle).run {
                            requestFocus()
                            announceForAccessibility(text)
                        }
                    }
                    // Tied to viewLifecycleOwner so the observer is dropped when the view is
                    // destroyed, not only with the fragment.
                    viewModel.navigateLiveData.observeLifecycleEvents(
                        owner = viewLifecycleOwner,
                        observer = StoreLoginObserver(this@StoreLoginBaseFragment, 0)
                    )
                    binding.toolbar
                        .ivToolbarBack
                        .run {
                            setDebouncedClickListener(
                                StoreLoginObserver(this@StoreLoginBaseFragment, 1))
                        }
                }
            }
    }


    companion object {
        // Leaves the flow from the intro screen or when nothing is left to pop
        @JvmStatic
        fun finishIfDone(
            navController: NavController,
            activity: FragmentActivity
        ) {
            // The || short-circuits: on recommendStoreIntroFragment popBackStack is never called;
            // elsewhere a pop is tried first, and only a false result, meaning nothing was popped,
            // finishes the activity.
            if ((navController.currentDestination?.id == R.id.recommendStoreIntroFragment)
                || !navController.popBackStack()) {
                activity.finish()
            }
        }

        /** Back from a store-login screen: [finishIfDone]. */
        @JvmStatic
        fun navigateBack(navController: NavController, activity: FragmentActivity) = finishIfDone(navController, activity)
    }

}
