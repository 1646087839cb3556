/*
 * Routes back-navigation events to one of many screen-specific behaviours, chosen by the integer d
 * and applied to the object held in e. The constructors fix d and e: the two-argument form takes
 * any target and case number and starts enabled, the lambda form uses case 0 with a caller-chosen
 * enabled flag, and the FragmentManager and NavController forms use cases 1 and 2 and start
 * disabled. Case 1 alone forwards gesture start, progress and cancel to FragmentBackGestures;
 * other cases defer to the superclass or do nothing there. On a press, the cases finish an
 * activity, launch the main screen, page back, or pop a back stack.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentBackGestures
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import accountdetails.AccountDetailsFragment
import app.contactus.AutoRefundCoordinator
import app.discover3.DiscoverFragment
import app.injection.BaseFragment
import app.items.ui.ManufacturerFragment as FragmentManufacturer
import app.webstore.StoreWebFragment as FragmentMyStore
import app.onboarding.OnboardingFragment
import app.postpurchase.PostPurchaseViewModel
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.rating.v2.RatingV2Activity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class Q_2 : OnBackPressedCallback {
    /**
     * Case number that every handler switches on. Cases 0 to 28 of handleOnBackPressed are matched
     * explicitly, and any other value, including negatives, falls to the final branch.
     */
    @JvmField
    val d: Int

    /**
     * Target of the selected case. Each branch casts it to the one type that case expects, so if d
     * and e are paired wrongly, a ClassCastException is thrown when the event arrives, not at
     * construction.
     */
    @JvmField
    val e: Any

    /** remove(), under its shrunk name: unregisters this callback. */
    fun e() = remove()

    /**
     * Generic form: starts enabled, and the caller must pair i with an object of the type that
     * case casts e to.
     */
    constructor(o: Any, i: Int) : super(true) {
        this.d = i
        this.e = o
    }

    /**
     * Case 0: a press calls function with this callback, so the lambda can act on the callback
     * itself, for example by unregistering it.
     */
    constructor(function: (Q_2) -> Unit, z: Boolean) : super(z) {
        this.d = 0
        this.e = function
    }

    /**
     * Case 1: starts disabled, so the dispatcher skips it until isEnabled is set to true.
     */
    constructor(fragmentManager: FragmentManager) : super(false) {
        this.d = 1
        this.e = fragmentManager
    }

    /**
     * Case 2: also starts disabled; once enabled, a press pops the NavController back stack.
     */
    constructor(navController: androidx.navigation.NavController) : super(false) {
        this.d = 2
        this.e = navController
    }

    /**
     * Only case 1 responds to a cancelled gesture; for every other d nothing happens and the
     * superclass is not called.
     */
    override fun handleOnBackCancelled() {
        when (this.d) {
            1 -> {
                val fragmentManager = this.e as FragmentManager
                // Level 3 is Log.DEBUG, so both messages appear only when debug logging is enabled
                // for the FragmentManager tag.
                if (android.util.Log.isLoggable("FragmentManager", 3)) {
                    android.util.Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                }
                if (android.util.Log.isLoggable("FragmentManager", 3)) {
                    android.util.Log.d("FragmentManager", "cancelBackStackTransition for transition ${FragmentBackGestures.transitioningOp(fragmentManager)}")
                }
                FragmentBackGestures.cancelled(fragmentManager)
            }
        }
    }

    /**
     * Dispatches the press by case number. Several cases check isTaskRoot first, so that a screen
     * that is the root of its task opens the main screen on the Discover tab with clearTask set,
     * instead of simply closing.
     */
    override fun handleOnBackPressed() {
        when (this.d) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = this.e as (Q_2) -> Unit
                function.invoke(this)
            }
            1 -> {
                val fragmentManager = this.e as FragmentManager
                if (android.util.Log.isLoggable("FragmentManager", 3)) {
                    android.util.Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                }
                FragmentBackGestures.pressed(fragmentManager)
            }
            // The Boolean result of popBackStack() is ignored here, unlike case 9, so a press with
            // nothing left to pop does nothing more.
            2 -> (this.e as androidx.navigation.NavController).popBackStack()
            3 -> {
                val serverMessageActivity = this.e as ServerMessageActivity
                // A blocking message absorbs the press: the activity stays open and no result is
                // set. Otherwise result code 1 is set before finishing.
                if (!serverMessageActivity.isBlocking) {
                    serverMessageActivity.setResult(1)
                    serverMessageActivity.finish()
                }
            }
            4 -> AppUtils.closeScreen(this.e as BadgesActivity, true, true)
            5 -> {
                val donationActivity = this.e as DonationActivity
                // If this is not the task root, it finishes back to the screen below. As task
                // root, it launches the main screen on Discover with clearTask and the given enter
                // and exit animations.
                if (!donationActivity.isTaskRoot) {
                    donationActivity.finish()
                } else {
                    val launcher = MainActivityLauncher(donationActivity)
                    launcher.setDestination(NavigationTab.DISCOVER)
                    launcher.enterAnimation = 2130772025
                    launcher.exitAnimation = 2130772031
                    launcher.clearTask = true
                    launcher.launch()
                }
            }
            6 -> {
                val seltaRiaFavoritesListActivity = this.e as SeltaRiaFavoritesListActivity
                // The result must be set before finish() so that it is delivered, together with
                // the extra refresh = true.
                seltaRiaFavoritesListActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("refresh", true)
                )
                seltaRiaFavoritesListActivity.finish()
                // overridePendingTransition must follow finish() for this enter and exit animation
                // pair to apply to the closing transition.
                seltaRiaFavoritesListActivity.overridePendingTransition(
                    2130772025,
                    2130772031
                )
            }
            7 -> {
                val seltaRiaListActivity = this.e as FlashSalesListActivity
                seltaRiaListActivity.finish()
                seltaRiaListActivity.overridePendingTransition(
                    2130772025,
                    2130772031
                )
            }
            8 -> AppUtils.closeScreenWithDefaults(this.e as HelpCenterActivity, false, false, 6)
            9 -> {
                val baseFragment = this.e as BaseFragment
                val navController = NavHostFragment.findNavController(baseFragment)
                // requireActivity() is read before popping, so a detached fragment throws
                // IllegalStateException before any navigation happens.
                val activity = baseFragment.requireActivity()
                // The activity finishes only when popBackStack() returns false.
                if (!navController.popBackStack()) {
                    activity.finish()
                }
            }
            10 -> {
                val itemViewActivity = this.e as ItemViewActivity
                if (!itemViewActivity.isTaskRoot) {
                    itemViewActivity.finish()
                } else {
                    val launcher = MainActivityLauncher(itemViewActivity)
                    launcher.setDestination(NavigationTab.DISCOVER)
                    launcher.enterAnimation = 2130772025
                    launcher.exitAnimation = 2130772031
                    launcher.clearTask = true
                    launcher.launch()
                }
            }
            11 -> AppUtils.closeScreenWithDefaults(this.e as EmailAccessActivity, true, false, 4)
            12 -> {
                val emailCodeAccessActivity = this.e as EmailCodeAccessActivity
                AppUtils.prepareToClose(emailCodeAccessActivity)
                // Cancels any queued or running unique work named UserPolling2 after
                // prepareToClose and before the activity finishes.
                androidx.work.WorkManager.getInstance(emailCodeAccessActivity).cancelUniqueWork("UserPolling2")
                emailCodeAccessActivity.finish()
            }
            13 -> {
                val onboardingFragment = this.e as OnboardingFragment
                // On page 0 the press does nothing, and because the dispatcher stops at this
                // enabled callback, the press goes no further. From page 1 onward, for example
                // page 2, it goes to AppUtils.showPreviousPage.
                if (onboardingFragment.binding!!.onboardingViewPager.currentItem != 0) {
                    AppUtils.showPreviousPage(onboardingFragment.binding!!.onboardingViewPager)
                }
            }
            14 -> {
                val optInActivity = this.e as OptInActivity
                // When isBackHandled is false, the press is absorbed and ignored.
                if (optInActivity.isBackHandled) {
                    optInActivity.optInController().onBack()
                }
            }
            15 -> {
                val mainActivity = this.e as MainActivity
                // The fragment the navigator currently shows decides the outcome. The store web
                // view walks back its history or finishes, Discover finishes, the manufacturer
                // fragment closes its sub-list or selects a tab, and any other fragment selects a
                // bottom-navigation item.
                val currentFragment = mainActivity.navigator.currentFragment()
                if (currentFragment is FragmentMyStore) {
                    val storeFragment = mainActivity.navigator.currentFragment() as FragmentMyStore
                    // WebView.canGoBack() is true while the history has an earlier entry, so
                    // repeated presses walk back through pages before the activity is closed.
                    if (storeFragment.binding!!.webView.canGoBack()) {
                        storeFragment.binding!!.webView.goBack()
                    } else {
                        mainActivity.finish()
                    }
                } else if (currentFragment is DiscoverFragment) {
                    mainActivity.finish()
                } else if (currentFragment is FragmentManufacturer) {
                    val manufacturerFragment = mainActivity.navigator.currentFragment() as FragmentManufacturer
                    // A visible sub-list is closed in place instead of leaving the screen. With no
                    // sub-list, the bottom navigation selects a fixed item id.
                    if (manufacturerFragment.isShowingSubList) {
                        manufacturerFragment.isShowingSubList = false
                        // needsReload, or a null cached itemsResponse, leads to reloadItems();
                        // otherwise the cached response is shown again.
                        if (manufacturerFragment.needsReload) {
                            manufacturerFragment.reloadItems()
                        } else {
                            val response = manufacturerFragment.itemsResponse
                            if (response != null) {
                                manufacturerFragment.isShowingSubList = false
                                // setupAdapter() runs only when no adapter exists. The adapter's
                                // items are then cleared and notified, so the list is empty before
                                // showItems fills it.
                                if (manufacturerFragment.itemsAdapter == null) {
                                    manufacturerFragment.setupAdapter()
                                }
                                val adapter = manufacturerFragment.itemsAdapter
                                if (adapter != null) {
                                    adapter.items!!.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                manufacturerFragment.itemsViewModel().resetState()
                                manufacturerFragment.itemsViewModel().filtersVisible.i(false)
                                manufacturerFragment.showItems(response)
                                // The saved listState is restored after showItems, so the position
                                // applies to the refilled list; a null state or layout manager
                                // skips this.
                                val listState = manufacturerFragment.listState
                                if (listState != null) {
                                    val layoutManager = manufacturerFragment.binding!!.recyclerView.layoutManager
                                    if (layoutManager != null) {
                                        layoutManager.onRestoreInstanceState(listState)
                                    }
                                }
                            } else {
                                manufacturerFragment.reloadItems()
                            }
                        }
                    } else {
                        val binding = mainActivity.binding!!
                        binding.bottomNavigation.setSelectedItemId(2131362805)
                    }
                } else {
                    // Chooses between two item ids. The first is used only when the session is
                    // active and the secondary tab is enabled; otherwise it uses the same id as
                    // the manufacturer case.
                    val tabId = if (mainActivity.sessionState().isActive() && AppPreferences.isSecondaryTabEnabled()) 2131362809 else 2131362805
                    val binding2 = mainActivity.binding!!
                    binding2.bottomNavigation.setSelectedItemId(tabId)
                }
            }
            16 -> {
                val discoverFragment = this.e as DiscoverFragment
                // An open overlay is closed by clearing the flag, updating it and toggling its
                // view off. Only a press with no overlay open finishes the host activity, and the
                // safe call skips that when the fragment is detached.
                if (discoverFragment.isOverlayOpen) {
                    discoverFragment.isOverlayOpen = false
                    discoverFragment.updateOverlay(false)
                    discoverFragment.binding!!.overlayView.toggle(false)
                } else {
                    discoverFragment.activity?.finish()
                }
            }
            17 -> {
                val manufacturerItemDetailsActivity = this.e as ManufacturerItemDetailsActivity
                // onBackNavigation() runs before the task-root check, so it happens whether the
                // screen finishes or launches the main screen.
                manufacturerItemDetailsActivity.onBackNavigation()
                if (!manufacturerItemDetailsActivity.isTaskRoot) {
                    manufacturerItemDetailsActivity.finish()
                } else {
                    val launcher = MainActivityLauncher(manufacturerItemDetailsActivity)
                    launcher.setDestination(NavigationTab.DISCOVER)
                    launcher.enterAnimation = 2130772025
                    launcher.exitAnimation = 2130772031
                    launcher.clearTask = true
                    launcher.launch()
                }
            }
            18 -> {
                val manufacturerAboutActivity = this.e as ManufacturerAboutActivity
                // Page 0 finishes the activity. Any later page, for example page 2, goes to
                // AppUtils.showPreviousPage and the activity stays open.
                if (manufacturerAboutActivity.binding!!.aboutViewPager.currentItem == 0) {
                    manufacturerAboutActivity.finish()
                } else {
                    AppUtils.showPreviousPage(manufacturerAboutActivity.binding!!.aboutViewPager)
                }
            }
            19 -> AppUtils.closeScreenWithDefaults(
                this.e as ManufacturerOrderActivity,
                false,
                false,
                6
            )
            20 -> AppUtils.closeScreenWithDefaults(
                this.e as SurpriseBagOrderActivity,
                false,
                true,
                2
            )
            21 -> {
                // The preference is written first, and then the view model value is passed to
                // PostPurchaseViewModel.skip. The fragment itself is not closed here.
                AppPreferences.setPhonePromptHandled(true)
                val value = (this.e as AddPhoneNumberFragment).postPurchaseViewModel.value
                PostPurchaseViewModel.skip(value)
            }
            22 -> (this.e as RatingV2Activity).finish()
            23 -> {
                val storeViewActivity = this.e as StoreViewActivity
                // Unlike cases 5, 10 and 17, finish() runs in both branches, and this launch sets
                // no animations.
                if (storeViewActivity.isTaskRoot) {
                    val launcher = MainActivityLauncher(storeViewActivity)
                    launcher.setDestination(NavigationTab.DISCOVER)
                    launcher.clearTask = true
                    launcher.launch()
                }
                storeViewActivity.finish()
            }
            24 -> (this.e as BrowseBucketActivity).finish()
            25 -> {
                val contactUsActivity = this.e as ContactUsActivity
                val popupWindow =
                    contactUsActivity.autoRefundCoordinator.value.popupWindow
                // While the popup is showing, the press is absorbed with no effect; only a null or
                // hidden popup lets the screen close.
                if (popupWindow == null || !popupWindow.isShowing) {
                    // As task root, it launches the main screen without calling finish();
                    // otherwise it finishes. The transition override below runs in both branches.
                    if (contactUsActivity.isTaskRoot) {
                        MainActivityLauncher(contactUsActivity).launch()
                    } else {
                        contactUsActivity.finish()
                    }
                    // Modal and non-modal screens pass different enter and exit animation pairs to
                    // the same override.
                    if (contactUsActivity.screenArgs().isModal) {
                        contactUsActivity.overridePendingTransition(
                            2130772036,
                            2130772033
                        )
                    } else {
                        contactUsActivity.overridePendingTransition(
                            2130772025,
                            2130772031
                        )
                    }
                }
            }
            26 -> {
                val autoRefundActivity = this.e as AutoRefundActivity
                val popupWindow2 =
                    autoRefundActivity.autoRefundCoordinator.value.popupWindow
                // Any popup is dismissed first, and result code 1002 is set before finish() so the
                // caller receives it.
                if (popupWindow2 != null) {
                    popupWindow2.dismiss()
                }
                autoRefundActivity.setResult(1002)
                autoRefundActivity.finish()
                ActivityTransitions.overrideTransition(
                    autoRefundActivity,
                    2130772036,
                    2130772033
                )
            }
            27 -> AppUtils.closeScreenWithDefaults(
                this.e as SettingsActivity,
                false,
                false,
                6
            )
            28 -> {
                val accountDetailsActivity = this.e as AccountDetailsActivity
                // Only the fragment at index 0 is checked; when it is AccountDetailsFragment, the
                // whole screen closes.
                if (accountDetailsActivity.getSupportFragmentManager().fragments.get(0) is AccountDetailsFragment) {
                    AppUtils.closeScreenWithDefaults(accountDetailsActivity, false, false, 6)
                } else {
                    val supportFragmentManager =
                        accountDetailsActivity.getSupportFragmentManager()
                    // For any other first fragment, the back stack is popped instead of
                    // closing the screen.
                    supportFragmentManager.popBackStack()
                }
            }
            else -> {
                // Catch-all for every d not matched above, so e must be an EditDataActivity.
                AppUtils.closeScreenWithDefaults(
                    this.e as EditDataActivity,
                    true,
                    false,
                    4
                )
            }
        }
    }

    /**
     * Case 1 forwards each progress update along with its BackEventCompat, logging at level 2,
     * which is Log.VERBOSE. All other cases defer to the superclass.
     */
    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        when (this.d) {
            1 -> {
                val fragmentManager = this.e as FragmentManager
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    android.util.Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                }
                FragmentBackGestures.progressed(fragmentManager, backEvent)
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    /**
     * Case 1 reports the start of a gesture for this manager. The dispatcher delivers started,
     * then progressed, then pressed or cancelled.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        when (this.d) {
            1 -> {
                val fragmentManager = this.e as FragmentManager
                if (android.util.Log.isLoggable("FragmentManager", 3)) {
                    android.util.Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                }
                FragmentBackGestures.started(fragmentManager)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }
}
