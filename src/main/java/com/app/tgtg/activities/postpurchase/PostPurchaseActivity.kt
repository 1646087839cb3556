/*
 * Runs the post-purchase flow in a navigation graph. Each step (email, reminder, phone number,
 * end) either shows its screen or is passed over. onCreate inflates the graph and sets it when the
 * flow can start: at once for a donation, on each start event, or with a special reward as the
 * start destination. Whenever the view model reports it is visible, navigateToStep runs for the
 * view model's current step. A step that is passed over calls
 * PostPurchaseViewModel.startCollectors, which the step fragments also call when they finish. END
 * leaves the flow by opening an item view or launching the main activity.
 */
package com.app.tgtg.activities.postpurchase

import app.analytics2.TrackingSource
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.badge.InjectableActivity
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.di.Navigator
import app.postpurchase.PostPurchaseStep
import app.postpurchase.PostPurchaseViewModel
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import app.util.AppUtils
import app.util.CalendarUtils
import app.util.MainActivityLauncher
import app.util.NavigationTab
import app.util.StartupDestination

class PostPurchaseActivity : InjectableActivity(20) {

    companion object {
        /**
         * Each branch except END ends in exactly one call: navigate to the step's fragment, or
         * startCollectors on the shared view model. For example, ADD_EMAIL with an email already
         * stored shows no screen and calls startCollectors. navController must already be set,
         * which onCreate does before any collector can call this.
         */
        fun navigateToStep(activity: PostPurchaseActivity, step: PostPurchaseStep) {
            when (step) {
                PostPurchaseStep.ADD_EMAIL -> {
                    if (AppUtils.isNullOrEmpty(activity.viewModel.userData.email)) {
                        activity.navController.navigate(R.id.addEmailFragment, null)
                    } else {
                        PostPurchaseViewModel.startCollectors(activity.viewModel)
                    }
                }
                PostPurchaseStep.ADD_REMINDER -> {
                    val prefs = PreferencesManager.appDataStorage
                    // The default is true, so the prompt can appear unless the key has been stored
                    // as false.
                    val shouldShowReminderPrompt = prefs.getBoolean("shouldShowReminderPrompt", true)
                    // Both alternatives need Android 13 or later. One is notifications off with no
                    // earlier notification permission request; the other is calendar permission
                    // missing with no earlier calendar request. On API 32, for example, the whole
                    // condition is false and the step is passed over.
                    if (shouldShowReminderPrompt &&
                        ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(activity).areNotificationsEnabled() && !AppPreferences.hasRequestedNotificationPermission()) ||
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !CalendarUtils.hasCalendarPermission(activity) && !AppPreferences.hasRequestedCalendarPermission()))
                    ) {
                        activity.navController.navigate(R.id.addReminderFragment, null)
                    } else {
                        PostPurchaseViewModel.startCollectors(activity.viewModel)
                    }
                }
                PostPurchaseStep.ADD_PHONE_NUMBER -> {
                    // The screen appears only when no phone number is stored and notifications are
                    // off. With notifications on, the step is passed over even if there is no
                    // phone number.
                    if (AppUtils.isNullOrEmpty(activity.viewModel.userData.phoneNumber) &&
                        !NotificationManagerCompat.from(activity).areNotificationsEnabled()
                    ) {
                        activity.navController.navigate(R.id.addPhoneNumberFragment, null)
                    } else {
                        PostPurchaseViewModel.startCollectors(activity.viewModel)
                    }
                }
                PostPurchaseStep.END -> {
                    // The donation check wins over the manufacturer check. If pendingOrderId is
                    // null in the donation case, no navigation happens at all.
                    if (activity.viewModel.donationChecked) {
                        activity.viewModel.pendingOrderId
                            ?.let { orderId ->
                                Navigator.openItemView(
                                    itemClass = ManufacturerItemDetailsActivity::class.java,
                                    activity = activity,
                                    orderId = orderId,
                                    from = "delivery",
                                    keepShopDetails = true,
                                    finishCaller = false,
                                    trackingSource = TrackingSource.CELEBRATION_SCREEN.getAttr()
                                )
                            }
                    } else if (activity.viewModel.isManufacture()) {
                        // The manufacturer path also hands the launcher the order id.
                        val launcher = MainActivityLauncher(activity)
                        launcher.setAction(StartupDestination.MNU_PURCHASE_COMPLETE)
                        launcher.setDestination(NavigationTab.DISCOVER)
                        launcher.orderId = activity.viewModel.orderId
                        launcher.launch()
                    } else {
                        // The regular purchase path sets no order id.
                        val launcher = MainActivityLauncher(activity)
                        launcher.setAction(StartupDestination.PURCHASE_COMPLETE)
                        launcher.setDestination(NavigationTab.DISCOVER)
                        launcher.launch()
                    }
                }
            }
        }
    }

    /**
     * Scoped to this activity, so the fragments' activityViewModels() get this same instance and
     * share its state.
     */
    internal val viewModel: PostPurchaseViewModel by viewModels()

    /**
     * Public accessor for the internal viewModel, under the JVM name viewModelAccess.
     */
    @JvmName("viewModelAccess")
    fun getViewModel(): PostPurchaseViewModel = viewModel
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var navController: NavHostController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_purchase)
        updateContentInsets()
        // The cast fails if the layout has no NavHostFragment at this id.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController as NavHostController
        // Suggestions are fetched only when the experiment is on and an order id is present.
        if (viewModel.experimentManager.isEnabled() && viewModel.orderId != null) {
            viewModel.fetchSuggestions()
        }
        // The graph is inflated here but set only later, because its start destination must be
        // chosen before setGraph.
        val graph =
            navController.navInflater.inflate(R.navigation.post_purchase_nav_graph)
        // Both null and false take the non-donation branch.
        val isDonation = viewModel.savedState.get<Boolean>("IS_DONATION")
        if (isDonation == true) {
            graph.setStartDestination(R.id.donationFragment)
            navController.setGraph(graph, null)
        } else {
            // Each emission of startEvent sets the graph again with its current start destination,
            // which rebuilds the back stack.
            lifecycleScope.launch {
                viewModel.startEvent().collectLatest {
                    navController.setGraph(graph, null)
                }
            }
            lifecycleScope.launch {
                // As in shareNavigation (SwitchingCollector kind 7): an earned special reward starts the
                // flow at its celebration. Its other branch, a sharing page, has no destination in this graph.
                viewModel.rewards.filterNotNull().collect {
                    // This changes the shared graph object, so any later setGraph from the
                    // start-event collector also starts at the celebration.
                    graph.setStartDestination(R.id.specialRewardCelebrationFragment)
                    navController.setGraph(graph, bundleOf("SPECIAL_REWARD" to it))
                }
            }
        }
        // Registered in both branches. Every true emission navigates to currentStep again, and
        // false emissions are ignored.
        lifecycleScope.launch {
            viewModel.isVisible.collect { isVisible ->
                if (isVisible) {
                    navigateToStep(this@PostPurchaseActivity, viewModel.currentStep)
                }
            }
        }
    }
}
