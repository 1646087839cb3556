/*
 * Builds and runs the discover feed screen. It inflates its layout, builds the binding by hand,
 * ties the view model's live data to callbacks and sets up the store list. It then decides which
 * banners and popups to show: the panic message, email verification, loyalty card, referral
 * dialogs and badge celebration. A search panel slides over the list. The single isSearching flag,
 * also read and written through isListShown and isOverlayOpen, tracks whether that panel is open.
 * While it is open, the header is pinned and the list cannot scroll. The binding exists only from
 * onCreateView to onDestroyView, and most methods dereference it with !!, so they must run only
 * while the view exists.
 */
package app.discover3

import app.analytics2.AnalyticsProperty as AnalyticsParam
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue as ReferralRound

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.Q_2
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import animationactions.BannerAction
import animatorlisteners.ValueUpdateListener
import clickactions.ClickAction

import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.customviews.LoyaltyCardBanner
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.customview.DiscoverLocationViewExp
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.user.response.C2CPopupType
import com.app.tgtg.model.remote.user.response.C2CReferralType
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.google.android.material.appbar.AppBarLayout

import app.coroutines.CoroutineLauncher

import app.databinding.BannerBinding
import databinding.DialogReferralClaimedBinding
import databinding.DialogReferralWelcomeBinding
import databinding.FragmentDiscoverBinding

import dialogclicks.DialogCloseListener
import dialogs.DialogBuilder
import app.discover.DiscoverAdapter

import extensions.observeEvents
import extensions.setDebouncedClickListener
import extensions.setVisibleOrGone

import app.filter.FilterViewModel
import app.terms.state.InsetsPadding
import app.item.viewmodel.LayoutReadyListener as BannerLayoutListener
import app.coroutines.LifecycleScopes
import com.app.tgtg.listeners.FavoritesForSaleListener
import app.notifications.settings.FunctionObserver
import recyclerlisteners.DiscoverListListener

import app.api2.UserRepository

import resources.ResourceUtils

import app.userstate.PreferencesManager as AppStorage
import app.userstate.FilterStore as FilterStorage
import app.userstate.PrefUtils
import app.discover2.StoreItemsAdapter

import utils.AnimationListener
import utils.DateUtils
import app.util.NavigationTab
import utils.ScreenUtils
import utils.StatusBarUtils

import viewbindings.ViewBindingUtils

import java.util.ArrayList

/**
 * Discover tab of the home screens, reported through screenType. The fragment owns the feed list,
 * the search panel overlay and the one-off banners and dialogs shown when the view is created.
 */
class DiscoverFragment : HomeScreens() {
    /**
     * Scoped to this fragment, so a new fragment instance gets a new view model. The filter view
     * model below is scoped to the host activity, so its state is shared with the activity's other
     * screens.
     */
    val discoverViewModel: DiscoverViewModel by viewModels()

    private val filterViewModel: FilterViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Every method that uses binding!! throws a
     * NullPointerException if it is called outside that window. Only scrollTo and
     * animateLoyaltyBanner tolerate a null binding.
     */
    var binding: FragmentDiscoverBinding? = null
    var itemsAdapter: StoreItemsAdapter? = null

    /** The adapter of the items row that follows the selected bucket, under the name the list callbacks use. */
    var stateHolder: StoreItemsAdapter?
        get() = itemsAdapter
        set(value) {
            // Writes the same field the getter reads, so setting stateHolder and setting
            // itemsAdapter are interchangeable.
            itemsAdapter = value
        }
    /**
     * Assigned in onViewCreated by casting the host activity. A host that does not implement the
     * listener makes that cast throw a ClassCastException.
     */
    var favoritesListener: FavoritesForSaleListener? = null
    /**
     * Assigned in onViewCreated. resetSearch, updateOverlay and handleRefreshResult read it, so
     * calling any of them before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var discoverAdapter: DiscoverAdapter
    /**
     * Captured from the list's layout manager on every pause. It stays null when the list has no
     * layout manager at that moment.
     */
    var savedLayoutState: Parcelable? = null

    /**
     * Starts at defaultCount, which is 0.
     */
    var pendingCount: Int = defaultCount
    /**
     * Key and count pairs read by getPairIntValue and emptied by handleRefreshResult. Duplicate
     * keys are allowed, but only the first match is ever read.
     */
    val filterPairs: ArrayList<Pair<String, Int>> = ArrayList()
    /**
     * Start value of the animator that animateVerifyEmailBannerOut runs, so it must hold the
     * current offset before that call.
     */
    var scrollOffset = 0
    /**
     * The backing field for isListShown and isOverlayOpen. Writing any one of the three changes
     * all of them.
     */
    var isSearching = false

    /** Whether the search results list is shown over the feed. */
    var isListShown: Boolean
        get() = isSearching
        set(value) {
            // Shares isSearching with isOverlayOpen, so marking the list shown also marks the
            // overlay open.
            isSearching = value
        }

    /** Slides the search results list in or out. */
    fun showList(show: Boolean) = animateBottomPanel(show)

    /** Set while the feed scrolls back to the top before the search results replace it. */
    var progressAnimator = false

    /** Shows the search results over the feed, pinning the header, or takes them away. */
    fun swapToSearchFragment(show: Boolean) {
        isSearching = show
        progressAnimator = false
        // animateBottomPanel sets these same flags again with the same value, so the header ends
        // pinned while the panel is open either way.
        setAppBarScrollFlags(!show)
        animateBottomPanel(show)
    }

    /** The search panel over the list is open; the back callback closes it before leaving. */
    var isOverlayOpen: Boolean
        get() = isSearching
        set(value) {
            // Same flag as isListShown, so closing the overlay through this setter also marks the
            // list hidden.
            isSearching = value
        }
    /**
     * The bottom inset added to the loyalty banner's slide distance. A null value counts as 0.
     */
    var bannerInsets: InsetsPadding? = null

    val viewModel: DiscoverViewModel get() = discoverViewModel

    /** Scrolls the store list to [position], e.g. back to the top when a banner closes. */
    fun scrollTo(position: Int) {
        binding?.recyclerStores?.scrollToPosition(position)
    }

    /**
     * Shows exactly one of the two location views, chosen by the experiment flag, and gives each
     * its own change-location action. If a search is open, it also resets the search fragment's
     * list so results follow the new location. That fragment is looked up by tag, and nothing
     * happens if none exists or it has another type.
     */
    fun updateLocationView() {
        if (discoverViewModel.locationExperiment.isEnabled()) {
            val viewBinding = binding!!
            viewBinding.locationView.visibility = View.GONE
            viewBinding.locationViewExp.apply {
                setupLocation()
                visibility = View.VISIBLE
                setOnChangeLocation(DiscoverAction(this@DiscoverFragment, 2))
            }
        } else {
            val viewBinding = binding!!
            viewBinding.locationViewExp.visibility = View.GONE
            viewBinding.locationView.apply {
                visibility = View.VISIBLE
                setupLocation()
                setOnChangeLocation(DiscoverAction(this@DiscoverFragment, 1))
            }
        }

        if (isSearching) {
            (childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as? SearchFragment)?.resetList()
        }
    }

    /**
     * Tells the home screen base class which navigation tab this fragment belongs to.
     */
    override fun screenType(): NavigationTab {
        return NavigationTab.DISCOVER
    }

    /**
     * Inflates the layout, then looks up each required child by id. A missing child throws a
     * NullPointerException whose message names the resource. The panic and verify-email banners
     * are looked up inside their own roots and wrapped in BannerBinding. All views are then
     * gathered into one FragmentDiscoverBinding. The root must be a CoordinatorLayout, or the cast
     * throws a ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558591, container, false)
        val appBarLayout = ViewBindingUtils.findChildViewById(2131361934, view) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361934))
        val recyclerStores = ViewBindingUtils.findChildViewById(2131362064, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362064))
        val badgeBanner = ViewBindingUtils.findChildViewById(2131362360, view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362360))
        val composeDialog = ViewBindingUtils.findChildViewById(2131362362, view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362362))
        val loyaltyCardBannerContent = ViewBindingUtils.findChildViewById(2131362368, view) as LoyaltyCardBanner?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362368))
        val bottomComposeView = ViewBindingUtils.findChildViewById(2131362369, view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362369))
        val coordinatorLayout = view as CoordinatorLayout
        // The message bar is looked up only to fail early if it is missing. The result is not
        // kept.
        ViewBindingUtils.findChildViewById(2131362428, view) as MessageBarView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362428))
        val errorView = ViewBindingUtils.findChildViewById(2131362530, view) as GenericErrorView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362530))
        val headerLayout = ViewBindingUtils.findChildViewById(2131362613, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362613))
        val loadingView = ViewBindingUtils.findChildViewById(2131362975, view) as TGTGLoadingView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362975))
        val locationView = ViewBindingUtils.findChildViewById(2131362984, view) as DiscoverLocationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362984))
        val locationViewExp = ViewBindingUtils.findChildViewById(2131362985, view) as DiscoverLocationViewExp?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362985))
        val loyaltyCardBanner = ViewBindingUtils.findChildViewById(2131362995, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362995))

        val panicView = ViewBindingUtils.findChildViewById(2131363233, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363233))
        // The panic banner's root must be a ConstraintLayout. Its close, icon and text views are
        // searched only inside it.
        val panicRoot = panicView as ConstraintLayout
        val panicClose = ViewBindingUtils.findChildViewById(2131363230, panicView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + panicView.resources.getResourceName(2131363230))
        val panicIcon = ViewBindingUtils.findChildViewById(2131363231, panicView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + panicView.resources.getResourceName(2131363231))
        val panicText = ViewBindingUtils.findChildViewById(2131363232, panicView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + panicView.resources.getResourceName(2131363232))
        val panicLayout = BannerBinding(panicRoot, panicRoot, panicClose, panicIcon, panicText)

        val searchContainer = ViewBindingUtils.findChildViewById(2131363409, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363409))
        val searchAndFilterView = ViewBindingUtils.findChildViewById(2131363415, view) as SearchAndFilterView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363415))
        val bottomContainer = ViewBindingUtils.findChildViewById(2131363758, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363758))

        val verifyEmailView = ViewBindingUtils.findChildViewById(2131363941, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363941))
        val verifyEmailIcon = ViewBindingUtils.findChildViewById(2131361940, verifyEmailView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + verifyEmailView.resources.getResourceName(2131361940))
        val verifyEmailArrow = ViewBindingUtils.findChildViewById(2131362336, verifyEmailView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + verifyEmailView.resources.getResourceName(2131362336))
        val verifyEmailText = ViewBindingUtils.findChildViewById(2131363705, verifyEmailView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + verifyEmailView.resources.getResourceName(2131363705))
        val verifyEmailRoot = verifyEmailView as ConstraintLayout
        // The verify-email banner has an arrow in place of a close button, and its root is passed
        // in two positions.
        val verifyEmailLayout = BannerBinding(verifyEmailRoot, verifyEmailIcon, verifyEmailArrow, verifyEmailText, verifyEmailRoot)

        binding = FragmentDiscoverBinding(
            coordinatorLayout,
            appBarLayout,
            recyclerStores,
            badgeBanner,
            composeDialog,
            loyaltyCardBannerContent,
            bottomComposeView,
            errorView,
            headerLayout,
            loadingView,
            locationView,
            locationViewExp,
            loyaltyCardBanner,
            panicLayout,
            searchContainer,
            searchAndFilterView,
            bottomContainer,
            verifyEmailLayout,
        )
        // The same root view that the binding wraps, so binding.root and the fragment's view are
        // one object.
        return coordinatorLayout
    }

    /**
     * Dropping the binding lets the destroyed view hierarchy be released while the fragment itself
     * lives on, for example in the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the list's scroll state each time the screen pauses.
        savedLayoutState = binding!!.recyclerStores.layoutManager?.onSaveInstanceState()
    }

    /**
     * On each resume, sets the status bar color, reloads items and, if needed, shows the panic
     * banner. A forced refresh happens only if MainActivity.shouldRefreshDiscover was set. The
     * flag is reset right after the load call, so one request causes one forced reload.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        StatusBarUtils.setStatusBarColor(window, requireActivity(), 2131100808, true)

        discoverViewModel.loadItems(MainActivity.shouldRefreshDiscover, false)

        MainActivity.shouldRefreshDiscover = false

        val userRepository = discoverViewModel.userRepository
        val panicMessage = userRepository.getAppSettings().panicMessage
        // The banner appears only for a non-empty panic message that the user has not dismissed. A
        // null or empty message leaves the banner untouched.
        if (!panicMessage.isNullOrEmpty() && !userRepository.isPanicDismissed) {
            val message = discoverViewModel.userRepository.getAppSettings().panicMessage!!
            val panicLayout = binding!!.panicLayout
            val panicBanner = panicLayout.banner
            // The layout listener receives the banner and its binding so it can act once the
            // banner has been measured.
            panicBanner.viewTreeObserver.addOnGlobalLayoutListener(
                BannerLayoutListener(panicBanner, this, panicLayout, 3),
            )
            panicLayout.messageText.text = message
            panicBanner.setVisibleOrGone(true)
            panicBanner.setOnClickListener(PanicBannerClickListener(0))
            panicLayout.closeButton.setDebouncedClickListener(ClickAction(21, panicLayout, this))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        filterViewModel.filtersRepository
        // A filter coming from a deep link keeps its search text for this one view creation, and
        // the flag is cleared so the text is not kept again. Every other creation starts with an
        // empty search text.
        val fromDeepLink = FilterStorage.getCurrentFilter().isFromDeepLink
        if (fromDeepLink) {
            filterViewModel.filtersRepository
            FilterStorage.getCurrentFilter().isFromDeepLink = false
        } else {
            filterViewModel.filtersRepository
            FilterStorage.getCurrentFilter().searchText = ""
        }

        favoritesListener = requireActivity() as FavoritesForSaleListener

        val currentActivity = requireActivity()
        // The first-open flag is copied to the view model and then cleared on the activity, so
        // only the first discover view created after the activity starts sees it as true.
        if (currentActivity is MainActivity) {
            discoverViewModel.isFirstOpen = currentActivity.isFirstOpen
            currentActivity.isFirstOpen = false
        }

        // Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and are registered again with the next view. The number passed with each
        // callback selects which fragment handler it runs.
        val viewModel = discoverViewModel
        viewModel.discoverData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 3)))
        viewModel.favoriteData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 4)))
        viewModel.filterData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 5)))
        viewModel.voucherData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 6)))
        viewModel.checkoutData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 7)))
        viewModel.basketData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 8)))
        viewModel.events.observeEvents(viewLifecycleOwner, DiscoverCallback(this, 9))
        viewModel.favoriteUpdates.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 10)))
        viewModel.refreshData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 11)))
        viewModel.voucherCheckData.observe(viewLifecycleOwner, FunctionObserver(16, DiscoverCallback(this, 12)))

        binding!!.recyclerStores.setHasFixedSize(true)
        binding!!.recyclerStores.i(BottomSpacingDecoration())
        binding!!.recyclerStores.k(ListScrollListener(this, 3))
        binding!!.recyclerStores.j(DiscoverListListener(this, 1))
        // This is the normal layout manager. animateBottomPanel later replaces it with one whose
        // vertical scrolling follows the search panel.
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerStores.layoutManager = layoutManager

        // Click and visibility callbacks are stored on the adapter, and each is given this
        // fragment plus a selector number. Some are assigned after the adapter is attached to the
        // list, so they are set before any visibility or paging events arrive.
        val adapter = DiscoverAdapter()
        discoverAdapter = adapter
        adapter.onItemClick = DiscoverCallback(this, 14)
        adapter.onFavoriteClick = DiscoverAdapterListener(this, 0)
        adapter.onStoreClick = DiscoverAdapterListener(this, 1)
        discoverAdapter.onHeaderClick = DiscoverCallback(this, 15)
        discoverAdapter.onFilterClick = DiscoverCallback(this, 16)
        discoverAdapter.onRetryClick = DiscoverAction(this, 5)
        discoverAdapter.onSeeAllClick = DiscoverAdapterListener(this, 2)
        binding!!.recyclerStores.adapter = discoverAdapter
        discoverAdapter.onItemVisible = DiscoverCallback(this, 0)
        discoverAdapter.onBannerVisible = DiscoverCallback(this, 1)
        discoverAdapter.onLoadMore = DiscoverAction(this, 0)
        // Loads page zero of the zones, then shows the location view that matches the experiment.
        loadPage(0)
        updateLocationView()

        val shouldVerifyEmail = discoverViewModel.userRepository.shouldVerifyEmail()
        val verifyEmailLayout = binding!!.verifyEmailLayout
        // The verify-email banner is shown only when the repository says the email needs
        // verifying. Otherwise it is hidden explicitly, so it never stays visible from the
        // layout's defaults.
        if (shouldVerifyEmail) {
            val verifyEmailBanner = verifyEmailLayout.banner
            verifyEmailBanner.viewTreeObserver.addOnGlobalLayoutListener(
                BannerLayoutListener(verifyEmailBanner, this, verifyEmailLayout, 4),
            )
            verifyEmailBanner.setVisibleOrGone(true)
            verifyEmailBanner.setDebouncedClickListener(DiscoverCallback(this, 2))
        } else {
            verifyEmailLayout.banner.setVisibleOrGone(false)
        }

        // Registered with viewLifecycleOwner, so the back callback is removed together with the
        // view and is not added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, Q_2(this, 16))
        // With the location experiment on, the search root shown here is hidden again further
        // down, after the banners are set up.
        showSearchBar()

        val viewBinding = binding!!
        // A null click listener still makes the banner clickable, so taps on it are consumed and
        // do not reach the list underneath.
        viewBinding.loyaltyCardBanner.setOnClickListener(null)
        val loyaltyCardBanner = viewBinding.loyaltyCardBanner
        loyaltyCardBanner.viewTreeObserver.addOnGlobalLayoutListener(
            BannerLayoutListener(loyaltyCardBanner, viewBinding, this, 2),
        )
        viewBinding.loyaltyCardBannerContent.setOnCloseButtonClicked(DiscoverAction(this, 4))

        // Exactly one referral branch runs. An incentivized peer referral comes first, then the
        // app's user referral settings, and finally the always-on congratulations popup.
        val referralCoupon = discoverViewModel.getC2CReferral()
        if (referralCoupon?.type == C2CReferralType.PERSON_A_INCENTIVIZED) {
            val popupDetails = discoverViewModel.getC2CReferral()?.c2cReferralPopupDetails
            // Only the initial and follow-up popup types are shown here. Any other type falls
            // through to the earned-rewards check.
            if (popupDetails != null && popupDetails.c2cReferralPopupShouldShow &&
                (
                    popupDetails.c2cReferralPopupType == C2CPopupType.INITIAL_POPUP ||
                        popupDetails.c2cReferralPopupType == C2CPopupType.FOLLOW_UP_POPUP
                )
            ) {
                binding!!.composeDialog.setContent {
                    AppTheme(
                        darkTheme = AppCompatDelegate.getDefaultNightMode() ==
                            AppCompatDelegate.MODE_NIGHT_YES,
                    ) {
                        ReferralComposable(this@DiscoverFragment, 2).compose()
                    }
                }
            } else {
                val referralCode = discoverViewModel.getC2CReferral()?.c2cReferralCode

                if (referralCode != null) {
                    val localEarnedRewards = PrefUtils.getEarnedRewards(referralCode)
                    val backendEarnedRewards =
                        discoverViewModel.getC2CReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards
                            ?: 0

                    // A popup is shown only when the backend reports more earned rewards than are
                    // stored locally for this code. For example, 2 stored locally and 5 from the
                    // backend gives a popup with topCount 3.
                    if (localEarnedRewards < backendEarnedRewards) {
                        val isAnyRewardExpired =
                            DateUtils.isExpired(
                                discoverViewModel.getC2CReferral()?.c2cReferralRewardDetails?.lastAchievedRewardExpiresAtUtc,
                            )

                        // The comparison against false means the popup is shown only when the
                        // expiry check returns false. A true or null result shows nothing.
                        if (isAnyRewardExpired == false) {
                            val earnedRewards =
                                discoverViewModel.getC2CReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards
                                    ?: 0
                            val countDelta = earnedRewards - PrefUtils.getEarnedRewards(referralCode)
                            binding!!.composeDialog.setContent {
                                AppTheme(darkTheme = isDarkTheme()) {
                                    CongratulationsPopUp(
                                        context = LocalContext.current,
                                        topCount = countDelta,
                                    )
                                }
                            }
                            val rewards =
                                discoverViewModel.getC2CReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards
                                    ?: 0
                            // Stores the backend reward count under a key built from the referral
                            // code.
                            AppStorage.appDataStorage.edit()
                                .putInt("${referralCode}_earned_rewards", rewards)
                                .apply()
                        }
                    }
                }
            }
        } else if (discoverViewModel.userRepository.getAppSettings().mobileUserReferral != null) {
            if (discoverViewModel.getReferralStatus() != null) {
                // The welcome dialog is shown in the first round, or in a later round not yet seen.
                val showWelcomeDialog = discoverViewModel.isFirstRound() ||
                    (
                        discoverViewModel.isSecondRound() &&
                            !PrefUtils.getUserPreferences().getBoolean(
                                "${PrefUtils.getUserId()}_userReferralWelcomeDialogSecondRoundSeen",
                                false,
                            )
                        ) ||
                    (
                        discoverViewModel.isThirdRound() &&
                            !PrefUtils.getUserPreferences().getBoolean(
                                "${PrefUtils.getUserId()}_userReferralWelcomeDialogThirdRoundSeen",
                                false,
                            )
                        )

                if (showWelcomeDialog) {
                    val dialogView = LayoutInflater.from(context).inflate(2131558885, binding!!.root, false)
                    val secondaryButton = ViewBindingUtils.findChildViewById(2131362032, dialogView) as Button?
                        ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131362032))
                    val primaryButton = ViewBindingUtils.findChildViewById(2131362033, dialogView) as Button?
                        ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131362033))
                    val image = ViewBindingUtils.findChildViewById(2131362842, dialogView) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131362842))
                    val descriptionText = ViewBindingUtils.findChildViewById(2131363801, dialogView) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131363801))
                    val titleText = ViewBindingUtils.findChildViewById(2131363802, dialogView) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131363802))
                    val dialogRoot = dialogView as FrameLayout
                    DialogReferralWelcomeBinding(dialogRoot, secondaryButton, primaryButton, image, descriptionText, titleText, dialogRoot)
                    val builder = DialogBuilder(requireContext())
                    builder.setView(dialogRoot)
                    val dialog = builder.create()
                    // A transparent background lets the layout's own shape show. The dialog cannot
                    // be closed by back or by an outside tap, so it can only be left through its
                    // two buttons.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    // FIRST stays only when isFirstRound is true. Otherwise showWelcomeDialog
                    // required the second or third round, so one of the branches below replaces
                    // it.
                    var round = ReferralRound.FIRST
                    // Makes the dialog root consume taps that miss the buttons.
                    dialogRoot.setOnClickListener(null)
                    if (!discoverViewModel.isFirstRound()) {
                        if (discoverViewModel.isSecondRound()) {
                            image.setImageDrawable(ResourceUtils.getDrawable(requireContext(), 2131231177))
                            titleText.text = getString(2132019640)
                            descriptionText.text = getString(2132019637)
                            primaryButton.text = getString(2132019638)
                            secondaryButton.text = getString(2132019639)
                            round = ReferralRound.SECOND
                        } else if (discoverViewModel.isThirdRound()) {
                            image.setImageDrawable(ResourceUtils.getDrawable(requireContext(), 2131231177))
                            titleText.text = getString(2132019640)
                            descriptionText.text = getString(2132019641)
                            primaryButton.text = getString(2132019638)
                            secondaryButton.text = getString(2132019639)
                            round = ReferralRound.THIRD
                        }
                    }
                    primaryButton.setOnClickListener(ReferralDialogButtonListener(this, dialog, 0))
                    secondaryButton.setOnClickListener(ReferralDialogButtonListener(this, dialog, 1))
                    dialog.show()
                    // The round value that was picked above is sent as the popup type, so the
                    // analytics event matches the texts shown.
                    discoverViewModel.trackEvent(AnalyticsEvent.SCREEN_INVITE_POPUP, AnalyticsParam.TYPE, round)
                    PrefUtils.setReferralWelcomePending(false)
                } else {
                    val referralViewModel = discoverViewModel
                    val mobileUserReferral = referralViewModel.userRepository.getAppSettings().mobileUserReferral
                    // The claimed dialog needs an accepted referral, no unused coupons, a coupon
                    // in CLAIMED state and the per-user seen flag unset. That flag is set by the
                    // dialog's close button.
                    if (mobileUserReferral != null &&
                        referralViewModel.getReferralStatus() == ReferralStatus.ACCEPTED &&
                        mobileUserReferral.userReferralUnusedCoupons == 0
                    ) {
                        val claimedCoupon = mobileUserReferral.userReferralCoupons
                            .firstOrNull { it.state == CouponCodeState.CLAIMED }
                        if (claimedCoupon != null &&
                            !PrefUtils.getUserPreferences().getBoolean(
                                "${PrefUtils.getUserId()}_userReferralClaimedDialogSeen",
                                false,
                            )
                        ) {
                            val dialogView = LayoutInflater.from(context).inflate(2131558884, binding!!.root, false)
                            val closeButton = ViewBindingUtils.findChildViewById(2131362838, dialogView) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131362838))
                            val claimedImage = ViewBindingUtils.findChildViewById(2131362843, dialogView) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131362843))
                            val claimedTitle = ViewBindingUtils.findChildViewById(2131363857, dialogView) as TextView?
                                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131363857))
                            val claimedDescription = ViewBindingUtils.findChildViewById(2131363858, dialogView) as TextView?
                                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(2131363858))
                            val dialogRoot = dialogView as FrameLayout
                            DialogReferralClaimedBinding(dialogRoot, closeButton, claimedImage, claimedTitle, claimedDescription, dialogRoot)
                            val builder = DialogBuilder(requireContext())
                            builder.setView(dialogRoot)
                            val dialog = builder.create()
                            // Same non-cancelable, transparent setup as the welcome dialog, so the
                            // close button is the only way out.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setCancelable(false)
                            dialogRoot.setOnClickListener(null)
                            closeButton.setOnClickListener(DialogCloseListener(dialog, 1))
                            dialog.show()
                        }
                    }
                }
            }
        } else {
            // Reached only when there is no incentivized peer referral and no user referral
            // settings.
            val popupDetails = discoverViewModel.getC2CReferral()?.c2cReferralPopupDetails
            if (popupDetails != null && popupDetails.c2cReferralPopupShouldShow &&
                popupDetails.c2cReferralPopupType == C2CPopupType.ALWAYS_ON_PERSON_A_CONGRATS_POPUP
            ) {
                binding!!.composeDialog.setContent {
                    AppTheme(
                        darkTheme = AppCompatDelegate.getDefaultNightMode() ==
                            AppCompatDelegate.MODE_NIGHT_YES,
                    ) {
                        CongratsNewRecruitPopUp(context = LocalContext.current)
                    }
                }
            }
        }

        // A badge is shown when it differs from the one saved last time, and is then saved.
        val userBadgeDetails = discoverViewModel.userRepository.getAppSettings().userBadgeDetails
        // Assigned on every path below, either to a badge to celebrate or to null.
        val badgeToShow: UserBadgeBannerDetail?
        if (userBadgeDetails != null) {
            val savedDetails = UserRepository.getSavedBadgeDetails()
            if (savedDetails != null) {
                val latestAchieved = userBadgeDetails.latestAchievedBadge
                val savedAchieved = savedDetails.latestAchievedBadge
                // A newly achieved badge takes priority. It counts as new when nothing achieved
                // was saved before or when the badge id differs.
                if (latestAchieved != null &&
                    (savedAchieved == null || latestAchieved.badgeId != savedAchieved.badgeId)
                ) {
                    UserRepository.saveAchievedBadge(savedDetails, latestAchieved)
                    val newTotal = latestAchieved.totalBadges
                    if (newTotal != null) {
                        val oldTotal = savedAchieved?.totalBadges
                        if (oldTotal != null) {
                            // The total becomes the difference from the saved total, changed after
                            // the save call. For example, 7 now and 5 saved shows 2. Without a
                            // saved total, the full total is shown.
                            latestAchieved.totalBadges = newTotal - oldTotal
                        }
                    }
                    badgeToShow = latestAchieved
                } else {
                    val latestInProgress = userBadgeDetails.latestInProgressBadge
                    badgeToShow = if (latestInProgress != null) {
                        val savedInProgress = savedDetails.latestInProgressBadge
                        // With saved details but no saved in-progress badge, nothing is shown and
                        // nothing is saved.
                        if (savedInProgress != null) {
                            if (latestInProgress.badgeId != savedInProgress.badgeId) {
                                UserRepository.saveInProgressBadge(savedDetails, latestInProgress)
                                latestInProgress
                            } else {
                                val progress = latestInProgress.progress
                                val savedProgress = savedInProgress.progress
                                // The same in-progress badge is shown again only when both
                                // progress values exist and their current progress differs.
                                if (progress != null && savedProgress != null &&
                                    progress.currentProgress != savedProgress.currentProgress
                                ) {
                                    UserRepository.saveInProgressBadge(savedDetails, latestInProgress)
                                    latestInProgress
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            } else {
                // With nothing saved yet, the achieved badge is saved and shown if there is one.
                // Otherwise the in-progress badge is. Either way, later comparisons have a
                // baseline.
                val latestAchieved = userBadgeDetails.latestAchievedBadge
                badgeToShow = if (latestAchieved != null) {
                    UserRepository.saveAchievedBadge(userBadgeDetails, latestAchieved)
                    latestAchieved
                } else {
                    val latestInProgress = userBadgeDetails.latestInProgressBadge
                    if (latestInProgress != null) {
                        UserRepository.saveInProgressBadge(userBadgeDetails, latestInProgress)
                        latestInProgress
                    } else {
                        null
                    }
                }
            }
        } else {
            badgeToShow = null
        }

        if (badgeToShow != null) {
            // The banner content is set only when a badge was chosen. Otherwise the compose view
            // keeps whatever it had.
            binding!!.badgeBanner.setContent {
                BadgeCelebrationBanner(badgeToShow, requireContext())
            }
        }

        // The experiment's location view replaces the search row, so its search root is hidden.
        // Otherwise the search bar is set up a second time.
        if (discoverViewModel.locationExperiment.isEnabled()) {
            binding!!.searchAndFilterView.getSearchRootLayout().visibility = View.GONE
        } else {
            showSearchBar()
        }
        val mainActivity = activity as? MainActivity
        // The startup task is tied to the fragment's lifecycle, not the view's, and it receives a
        // null activity when the host is not MainActivity.
        CoroutineLauncher.launch(
            LifecycleScopes.of(this),
            null,
            null,
            DiscoverStartupTask(mainActivity, this, null),
            3,
        )
        // The feed's bottom padding follows the bottom bar and the insets, so its last row stays clear of the bar.
        mainActivity?.let { CoroutineLauncher.launch(LifecycleScopes.of(viewLifecycleOwner), null, null, LayoutOffsetLauncher(binding!!.headerContainer.paddingTop, it, this), 3) }
    }

    /**
     * Does nothing unless the host is MainActivity. The tab selection task runs in the fragment's
     * lifecycle scope, so it can outlast the current view.
     */
    fun loadPage(zoneID: Int) {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            CoroutineLauncher.launch(
                LifecycleScopes.of(this),
                null,
                null,
                TabSelectionTask(zoneID, mainActivity, this, null),
                3,
            )
        }
    }

    /**
     * Publishes the open state to the view model first, even when the view is gone. With
     * durationOpen 500, durationClose is 250. The slide distance is the banner's height plus the
     * bottom inset. With a height of 200 and an inset of 40, opening moves it to -240 and closing
     * moves it to +240, both relative to its laid-out position.
     */
    fun animateLoyaltyBanner(isOpen: Boolean) {
        discoverViewModel.bannerState.value = isOpen
        val durationOpen = 500L
        val durationClose = durationOpen / 2
        val bottomMargin = bannerInsets?.bottom ?: 0
        binding?.apply {
            if (isOpen) {
                loyaltyCardBanner.animate()
                    .alpha(1f)
                    .setStartDelay(durationClose)
                    .setDuration(durationClose)
                loyaltyCardBanner.animate()
                    .translationY((loyaltyCardBanner.height.toFloat() + bottomMargin) * -1)
                    .setDuration(durationOpen)
            } else {
                loyaltyCardBanner.animate()
                    .alpha(0f)
                    .setDuration(durationClose)
                loyaltyCardBanner.animate()
                    .translationY(loyaltyCardBanner.height.toFloat() + bottomMargin)
                    .setDuration(durationOpen)
            }
        }
    }

    /**
     * Uses the full screen height as the off-screen position. Opening first places the panel that
     * far below and then animates it to 0. Closing animates it back down. While the panel is open,
     * the list gets a new layout manager that refuses vertical scrolling, and the header is
     * pinned.
     */
    fun animateBottomPanel(open: Boolean) {
        val h = ScreenUtils.getScreenBounds().height().toFloat()

        if (open) binding!!.searchContainer.translationY = h

        binding!!.searchContainer.animate()
            .translationY(if (open) 0f else h)
            .setDuration(500L)
            .withStartAction(SearchPanelAnimationStep(open, this, 0))
            .withEndAction(SearchPanelAnimationStep(open, this, 1))
            .start()
        setAppBarScrollFlags(!open)
        // A new layout manager is created on every call. It captures the open value, so the list
        // scrolls again only after a closing call.
        binding!!.recyclerStores.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = !open
        }
    }

    /**
     * Fades the verify-email banner and moves it up by its own height over 350 ms, and the end
     * action runs once that finishes. At the same time it animates an offset from scrollOffset
     * down by that height. For example, an offset of 0 and a banner 120 tall runs from 0 to -120,
     * and each step goes to the fragment's update listener.
     */
    fun animateVerifyEmailBannerOut() {
        val verifyEmailBinding = binding!!.verifyEmailLayout
        val verifyEmailBannerHeight = verifyEmailBinding.banner.height

        verifyEmailBinding.banner
            .animate()
            .alpha(0f)
            .translationYBy(-verifyEmailBannerHeight.toFloat())
            .setDuration(350)
            .setListener(
                AnimationListener().apply {
                    onEnd = BannerAction(verifyEmailBinding, 5)
                },
            )
            .start()

        val start: Int = scrollOffset
        val end: Int = start - verifyEmailBannerHeight
        ValueAnimator.ofInt(start, end).apply {
            addUpdateListener(ValueUpdateListener(this@DiscoverFragment, 6))
            setDuration(350)
        }.start()
    }

    /**
     * Returns fully to the feed. It restores the main adapter, clears the flag and the search
     * mode, empties the search text and slides the panel out. The header flags set last repeat
     * what the closing animation already set.
     */
    fun resetSearch() {
        binding!!.recyclerStores.adapter = discoverAdapter
        isSearching = false
        binding!!.searchAndFilterView.setSearchMode(false)
        filterViewModel.filtersRepository
        FilterStorage.getCurrentFilter().searchText = ""
        animateBottomPanel(false)
        setAppBarScrollFlags(true)
    }

    /**
     * Slides the search panel in or out; closing also puts the main adapter back and clears the
     * search text.
     */
    fun updateOverlay(open: Boolean) {
        // Unlike resetSearch, this leaves isSearching and the search view's mode unchanged.
        if (!open) {
            binding!!.recyclerStores.adapter = discoverAdapter
            FilterStorage.getCurrentFilter().searchText = ""
        }
        animateBottomPanel(open)
    }

    /**
     * Enabled means the header scrolls away with the list and comes back on any downward scroll.
     * Zero flags pin it. The params are assigned back to the header so the new flags take effect
     * in layout.
     */
    fun setAppBarScrollFlags(enabled: Boolean) {
        val params = binding!!.headerLayout.layoutParams as AppBarLayout.LayoutParams
        if (enabled) {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            binding!!.headerLayout.layoutParams = params
        } else {
            params.scrollFlags = 0
            binding!!.headerLayout.layoutParams = params
        }
    }

    /**
     * Returns the value of the first pair with this key, or 0 when no pair matches. For example,
     * with ("a", 3) and ("a", 5) the result for "a" is 3. A missing key cannot be told apart from
     * a stored 0.
     */
    fun getPairIntValue(key: String): Int {
        val filtered = filterPairs.filter { it.first == key }

        return if (filtered.isNotEmpty()) {
            filtered[0].second
        } else {
            0
        }
    }

    /**
     * Shows only the search field. The filter box and location button are hidden, the field's
     * right margin is set to 8 pixels, and search and cancel are routed back to this fragment.
     */
    fun showSearchBar() {
        binding!!.searchAndFilterView.getSearchRootLayout().visibility = View.VISIBLE
        binding!!.searchAndFilterView.getFilterBox().visibility = View.GONE
        binding!!.searchAndFilterView.getLocationButton().visibility = View.GONE
        (binding!!.searchAndFilterView.getSearchView().layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = 8
        }
        binding!!.searchAndFilterView.setOnSearchListener(DiscoverCallback(this, 13))
        binding!!.searchAndFilterView.setOnCancelListener(DiscoverAction(this, 3))
    }

    fun handleRefreshResult(data: Intent) {
        // Only an explicit true "refresh" extra clears the feed. A missing extra counts as false.
        val updateUI = data.getBooleanExtra("refresh", false)
        if (updateUI) {
            // Shows the loading view and empties both the stored pairs and the adapter rows. No
            // new load is started here.
            binding!!.loadingView.visibility = View.VISIBLE
            filterPairs.clear()
            val adapter = discoverAdapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /** Back to the plain feed after a reset: the search is closed and the list is at its top. */
    fun resetView() {
        resetSearch()
        scrollTo(0)
    }

    /**
     * Forces a reload by passing true in the same slot that onResume fills from
     * MainActivity.shouldRefreshDiscover.
     */
    fun refreshDiscover() {
        discoverViewModel.loadItems(true, false)
    }

    companion object {
        /**
         * Initial value of pendingCount.
         */
        const val defaultCount = 0
    }
}
