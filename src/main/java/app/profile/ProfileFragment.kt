/*
 * Hosts the profile tab as a Compose screen and routes its taps to other activities, tab
 * navigation and the shared ProfileViewModel. Each resume repaints the status bar and restarts the
 * rewards collection. It also reloads the stored avatar style and user name, and when online
 * fetches the profile and merges it with the pending orders stream before emitting it.
 * ProfileScreen reads loadingFlow and profileFlow to choose between loading, error and profile
 * content. Order taps make a round trip: they are emitted into ordersState, and the collector
 * started in onViewCreated opens the order list and clears the value again.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.items.ui.ClickListener
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.profile.model.AvatarStyle
import app.profile.model.ProfileUiState
import app.referral2.OpenedFrom
import theme.AppColors
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.NavigationTab
import app.util.applyStatusBarColor
import app.util.isOnline
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment whose view is a single ComposeView; screen state lives in viewModel, while the two jobs
 * below belong to this fragment instance.
 */
class ProfileFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it is created lazily on first access and kept
     * across configuration changes.
     */
    val viewModel by viewModels<ProfileViewModel>()
    override val screenName = NavigationTab.PROFILE
    /**
     * The profile fetch started in onResume; kept so the next resume can cancel it before starting
     * another, so only the newest fetch keeps running.
     */
    private var profileLoadJob: Job? = null
    /**
     * The rewards collection, restarted on each resume while the host is MainActivity.
     */
    private var rewardsJob: Job? = null

    /**
     * Plain accessor returning the same view model instance the property holds.
     */
    fun viewModel() = viewModel

    /** The top bar alone: order search (or the explore sub tab), avatar and name, notifications. */
    @Composable
    fun ProfileTopBar() {
        // Delegates to the parameterised ProfileTopBar composable. When the experiment flag is on,
        // the start icon launches the order search activity; otherwise it asks the host to switch
        // to the explore sub tab, and it does nothing if the activity is not a HomeScreenRouter.
        // Unlike the top bar built in ProfileScreen, this path starts the search activity without
        // transition options.
        ProfileTopBar(
            onStartIconClick = {
                if (viewModel.experimentManager.isEnabled(R_4_ALTERATIONS_BUTTON)) {
                    startActivity(Intent(requireContext(), R4OrderSearchActivity::class.java))
                } else {
                    (requireActivity() as? HomeScreenRouter)?.navigateToExplore(R4_ALTERNATIONS_SUB_TAG)
                }
            },
            viewModel = viewModel,
            onEndIconClick = { (requireActivity() as? HomeScreenRouter)?.navigateToNotifications() },
        )
    }

    /**
     * The profile cards below a header of [headerHeight]; while refreshing, the loading content.
     * Forward buttons go to the view model's ordersState, like ORDER does in [ProfileScreen].
     */
    @Composable
    fun ProfileContent(
        state: ProfilePageResponse?,
        horizontalPadding: androidx.compose.ui.unit.Dp,
        headerHeight: androidx.compose.runtime.MutableIntState,
        isRefreshing: androidx.compose.runtime.State<Boolean>,
    ) {
        // The spacer reserves the header's height first, so the cards or the loading content
        // always start below it.
        Column(Modifier.padding(horizontal = horizontalPadding)) {
            // headerHeight holds a dimension resource id.
            Spacer(Modifier.height(dimensionResource(headerHeight.intValue)))
            // Reading isRefreshing.value here subscribes this composable, so each change swaps the
            // cards and the loading content on the next recomposition.
            if (isRefreshing.value) {
                LoadingContent()
            } else {
                // Calls the ProfileContent overload that takes named profile arguments, not this
                // method; forward clicks take the same ordersState round trip as ORDER does in
                // ProfileScreen, and the collector in onViewCreated acts only on ORDER.
                ProfileContent(
                    profile = state,
                    onMemberShipClick = {
                        (requireActivity() as? HomeScreenRouter)?.navigateToExplore(BaseTReG.EXPLORE_MEMBERSHIP_FRAMGMENT)
                    },
                    onForwardClick = { EmitItemLambda(viewModel, it) },
                )
            }
        }
    }


    /**
     * The view is a ComposeView whose whole content is ProfileScreen, so no layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent { ProfileScreen() }
    }

    /** Opens what the forward buttons push into the view model's ordersState (the ORDER row: the order list). */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs on the view's lifecycle scope and stops when the view is destroyed; a
        // new view starts collecting again and, because ordersFlow is a StateFlow, receives its
        // current value at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ordersFlow.collect { button ->
                if (button == ProfileForwardButton.ORDER) {
                    // Clearing to null before opening means a re-created view collects null
                    // instead of replaying ORDER. It also means the next ORDER tap is a real
                    // change that the StateFlow passes on: ORDER, then null, then ORDER again.
                    // Without it, a second tap would be dropped as equal to the current value.
                    viewModel.ordersState.value = null
                    openOrders()
                }
            }
        }
    }

    /**
     * Pairs with onResume, which sets a white status bar: when the fragment is destroyed inside
     * MainActivity, the bar goes back to the primary background colour.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity
        if (activity is MainActivity) {
            activity.window.applyStatusBarColor(activity, R.color.primary_background, true)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is MainActivity) {
            activity.window.applyStatusBarColor(activity, R.color.white, true)
            // Launched on the fragment's lifecycleScope, so it is cancelled with the fragment. It
            // starts again on every resume, in place of the previous one.
            rewardsJob?.cancel()
            rewardsJob = lifecycleScope.launch { RewardsCollector(activity, this@ProfileFragment).collect() }
        }

        // The avatar and name loads run on viewModelScope, so they outlive the fragment's view.
        // They are repeated on every resume.
        viewModel.viewModelScope.launch {
            // The avatar style is stored per user, under a key made of the user id followed by
            // _profileAvatarStyle; a missing or empty entry takes the else branch below and leads
            // to a null avatar state.
            val stored = AppPreferences.getPreferences().getString(
                "${AppPreferences.getUserId()}_profileAvatarStyle",
                ""
            )!!
            val avatarStyle = if (stored.isNotEmpty()) {
                // A stored value that does not decode is skipped, and no avatar state is emitted
                // for this resume.
                try {
                    // kotlinx.serialization reports malformed or mismatched JSON with
                    // SerializationException, a subclass of IllegalArgumentException, so those
                    // failures end in this catch.
                    AvatarStyle.json.decodeFromString(AvatarStyle.serializer(), stored)
                } catch (e: IllegalArgumentException) {
                    return@launch
                }
            } else {
                null
            }

            // A decoded style becomes a ProfileUiState with its background config and both colours
            // wrapped as Compose Color values; with no style, null is emitted, replacing any
            // avatar state left from an earlier resume.
            val uiState = avatarStyle?.let {
                ProfileUiState(
                    config = it.backgroundColorConfig,
                    primaryColor = Color(it.primaryColor),
                    secondaryColor = Color(it.secondaryColor)
                )
            }

            // Emitting into a MutableStateFlow never suspends, and a value equal to the current
            // one does not notify collectors.
            viewModel.avatarState.emit(uiState)
        }
        viewModel.viewModelScope.launch {
            // The user name is read from userRepository.getUser() on each resume and pushed into
            // nameState.
            viewModel.nameState.emit(viewModel.userRepository.getUser().name)
        }
        // Offline resumes skip the fetch entirely, so loadingState is not raised and whatever
        // profile was shown last stays in profileState.
        if (requireContext().isOnline()) {
            profileLoadJob?.cancel()
            // Cancelling first stops the previous fetch and its pending-orders collection, so a
            // quick pause and resume leaves one coroutine writing profileState; the job also ends
            // when the view is destroyed.
            profileLoadJob = viewLifecycleOwner.lifecycleScope.launch {
                // Raised before the request so ProfileScreen shows LoadingContent until the first
                // pending-orders emission or a failure clears it.
                viewModel.loadingState.emit(true)
                val result = viewModel.profileRepository.getHasBeenSeen()
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    // collectLatest keeps this coroutine inside the collection until the pending
                    // orders flow completes or the job is cancelled. Each emission writes into the
                    // same response object and emits it again. For example, an empty list stores
                    // null, a list of two orders stores those two, and either way loading is
                    // cleared.
                    viewModel.orderRepository.pendingOrdersFlow().collectLatest { orders ->
                        response.pendingOrders = if (orders.isEmpty()) null else orders
                        viewModel.profileState.emit(response)
                        viewModel.loadingState.emit(false)
                    }
                }

                // On success this is reached only after the collection above finishes, and then it
                // just returns; on failure loading is cleared and readyState raised, as
                // refreshProfile also does when it gets no response.
                if (result.exceptionOrNull() == null) {
                    return@launch
                } else {
                    viewModel.loadingState.emit(false)
                    viewModel.readyState.emit(true)
                }
            }
        }
        // The screen event is tracked on every resume, including offline ones.
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_MENU)
    }

    /**
     * Builds the whole tab inside WrapWithWindowInsets: a column holds the top bar and a clipped
     * LazyColumn with a single item. That item shows LoadingContent while loadingFlow is true.
     * Otherwise it shows ErrorContent when ErrorHandler reports errors for the current profile, or
     * else the profile content, whose forward buttons are routed by the when below.
     */
    @Composable
    fun ProfileScreen() {
        WrapWithWindowInsets(content = {
            Column(
                modifier = Modifier
                    .background(AppColors.PrimaryBackgroundColor)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top
            ) {
                // Same routing as the no-argument ProfileTopBar, except that here the order search
                // activity is started with the activity transition options.
                val onTopBarClick = {
                    if (viewModel.experimentManager.isEnabled(R_4_ALTERATIONS_BUTTON)) {
                        startActivity(
                            Intent(requireContext(), R4OrderSearchActivity::class.java),
                            ActivityTransitions.getTransitionOptions(requireActivity())
                        )
                    } else {
                        (requireActivity() as? HomeScreenRouter)
                            ?.navigateToExplore(R4_ALTERNATIONS_SUB_TAG)
                    }
                }
                ProfileTopBar(
                    onStartIconClick = onTopBarClick,
                    viewModel = viewModel,
                    onEndIconClick = {
                        (requireActivity() as? HomeScreenRouter)?.navigateToNotifications()
                    }
                )
                // The bottom padding keeps the list clear of the home page's bottom area, and the
                // 12dp rounded clip applies to the list as a whole.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.home_page_bottom_padding))
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxSize()
                ) {
                    item {
                        Spacer(Modifier.height(16.dp))

                        // collectAsState starts from false; each change of loadingFlow recomposes
                        // the item and switches between loading and the rest.
                        if (viewModel.loadingFlow.collectAsState(false).value) {
                            LoadingContent()
                        } else {
                            // profileFlow is the view model's MutableStateFlow itself, so
                            // collectAsState starts from its current value, which is null until a
                            // fetch has emitted.
                            val profile = viewModel.profileFlow.collectAsState().value
                            val errors = ErrorHandler.getErrors(profile, true, true)
                            // Any error found replaces the whole profile content, padded by the
                            // navigation bar insets so the banner stays above the system bar.
                            if (errors.isNotEmpty()) {

                                ErrorContent(
                                    errors = errors,
                                    paddingValues = WindowInsets.navigationBars.asPaddingValues()
                                )
                            } else {
                                // Referral settings are read from userRepository on every
                                // recomposition. The referral card always opens the v25 invite
                                // screen, whereas the REFERRAL forward button lets the
                                // INVITE_FRIENDS_V25 flag choose.
                                ProfileContent(
                                    profile = profile,
                                    onMenuAction = { ProfileMenuActions(this@ProfileFragment, it).invoke() },
                                    referral = viewModel.userRepository.getUserSettings().mobileUserReferral,
                                    onReferralClick = { openInviteFriends(true) },
                                    onMemberShipClick = {
                                        (requireActivity() as? HomeScreenRouter)
                                            ?.navigateToExplore(BaseTReG.EXPLORE_MEMBERSHIP_FRAMGMENT)
                                    },
                                    onForwardClick = {
                                        when (it) {
                                            ProfileForwardButton.ORDER -> {
                                                // ORDER is not opened here; it is emitted into
                                                // ordersState, and the collector from onViewCreated
                                                // opens the order list and resets the value.
                                                EmitItemLambda(viewModel, it)
                                            }

                                            // HELP and FEEDBACK start the same help activity; only
                                            // FEEDBACK adds an OPENED_FROM extra.
                                            ProfileForwardButton.HELP -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    HelpScreenActivityV2::class.java
                                                )
                                                requireActivity().startActivity(
                                                    intent,
                                                    ActivityTransitions.getTransitionOptions(
                                                        requireActivity()
                                                    )
                                                )
                                            }

                                            ProfileForwardButton.FAQ -> ProfileFragmentKtUtils.openFaq(
                                                requireActivity()
                                            )

                                            ProfileForwardButton.LANGUAGE -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    LanguageSelectActivity::class.java
                                                )
                                                // The onboarding flag is set to false for this entry
                                                // point.
                                                intent.putExtra(
                                                    LanguageSelectActivity.EXTRA_FROM_ONBOARDING,
                                                    false
                                                )
                                                startActivity(intent)
                                                ActivityTransitions.applySlideInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.REFERRAL -> {
                                                openInviteFriends(
                                                    viewModel.experimentManager.isEnabled(INVITE_FRIENDS_V25)
                                                )
                                            }

                                            ProfileForwardButton.WALLET -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    WalletActivity::class.java
                                                )
                                                    .putExtra(WalletActivity.EXTRA_BUNDLE, Bundle())
                                                // An empty bundle goes in as EXTRA_BUNDLE, and the
                                                // wallet is started for a result under its own
                                                // request code.
                                                startActivityForResult(
                                                    intent,
                                                    WalletActivity.REQUEST_CODE_WALLET
                                                )
                                                ActivityTransitions.applySlideInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.REWARDS -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    RewardsDetailsActivity::class.java
                                                )
                                                // Extras are added only when rewardCardType has been
                                                // set; otherwise the rewards details screen starts
                                                // with a bare intent.
                                                viewModel.rewardCardType?.let {
                                                    val data = mutableMapOf<String, String>()
                                                    // The reward details page is turned into JSON text
                                                    // and split into the string map that becomes
                                                    // EXTRA_BUNDLE; when profile or rewardDetailsPage is
                                                    // null, the safe-call chain yields null and
                                                    // toString() turns it into the text null.
                                                    Mapper.splitStringProperties(
                                                        profile?.rewardDetailsPage?.toJsonString()
                                                            .toString(), data
                                                    )
                                                    intent.putExtra(EXTRA_BUNDLE, data.toBundle())
                                                    intent.putExtra(
                                                        OPENED_FROM,
                                                        HOMEPAGE.value
                                                    )
                                                }
                                                startActivity(intent)
                                                ActivityTransitions.applySlideInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.PAYMENT_DETAILS -> {
                                                val intent: Intent = Intent(
                                                    requireContext(),
                                                    PaymentDetailsActivity::class.java
                                                )
                                                // Payment details, wallet and account settings are
                                                // the three destinations here started for a result,
                                                // each under its own request code.
                                                startActivityForResult(
                                                    intent,
                                                    PaymentDetailsActivity.REQUEST_CODE_PAYMENT_DETAILS
                                                )
                                                ActivityTransitions.applySlideInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.SHOPS -> {
                                                startActivity(
                                                    Intent(
                                                        requireContext(),
                                                        LocationsActivity::class.java
                                                    )
                                                )
                                                // SHOPS is the only destination in this when that
                                                // uses the fade-in transition rather than slide-in
                                                // or transition options.
                                                ActivityTransitions.applyFadeInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.EMAIL_CHANGE -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    AccountSettingsActivity::class.java
                                                )
                                                intent.putExtra(
                                                    AccountSettingsActivity.EXTRA_IS_APPLE_USER,
                                                    TContext.isAppleUser()
                                                )
                                                startActivityForResult(
                                                    intent,
                                                    AccountSettingsActivity.REQUEST_CODE_ACCOUNT_SETTINGS
                                                )
                                                ActivityTransitions.applySlideInTransition(requireActivity())
                                            }

                                            ProfileForwardButton.FEEDBACK -> {
                                                val intent = Intent(
                                                    requireContext(),
                                                    HelpScreenActivityV2::class.java
                                                )
                                                intent.putExtra(
                                                    HelpScreenActivityV2.Companion.OPENED_FROM,
                                                    OpenedFrom.PROFILE.value
                                                )
                                                requireActivity().startActivity(
                                                    intent,
                                                    ActivityTransitions.getTransitionOptions(requireActivity())
                                                )
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Centres a single classic view in a full-height column on the primary background. AndroidView
     * creates it once through the factory and then runs the update block, which sets the error
     * message and the critical banner variant, on creation and again on later recompositions.
     */
    @Composable
    fun ErrorContent(errors: GenericErrors, paddingValues: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(AppColors.PrimaryBackgroundColor, RectangleShape)
                .padding(paddingValues)
                .fillMaxWidth()
                .fillMaxHeight(1f)
                .wrapContentSize()
        ) {
            AndroidView(
                factory = { context -> ClickListener(context, ComposeView(context)) },
                modifier = Modifier.fillMaxWidth(1f)
                    .wrapContentHeight()
            ) { view ->
                (view).setBannerMessage(errors)
                view.setMessageVariant(Banner.Variant.CRITICAL)
            }
        }
    }

    /**
     * Logs the invite-friends action with the profile as its source, then starts either the v25
     * invite activity or the older activity of the same name. Either way it passes the profile as
     * openedFrom, along with the standard transition options.
     */
    fun openInviteFriends(useV25: Boolean) {
        viewModel.eventTrackingManager.trackEventWithProperty(
            AnalyticsEvent.ACTION_INVITE_FRIENDS,
            AnalyticsProperty.SOURCE,
            AnalyticsOptionValue.PROFILE.value
        )
        val activity = requireActivity()
        val intent = Intent(
            activity,
            if (useV25) {
                InviteFriendsActivity::class.java
            } else {
                com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity::class.java
            }
        ).putExtra("openedFrom", OpenedFrom.PROFILE.value)
        activity.startActivity(
            intent, ActivityTransitions.getTransitionOptions(
                activity
            )
        )
    }

    /** The order list (active and pending orders). */
    fun openOrders() = ProfileMenuActions(this, 3).invoke()

    /** The order history, the same list screen that also holds the completed orders. */
    fun openOrderHistory() = ProfileMenuActions(this, 3).invoke()

    /** The screen of one order from the profile's orders section (a pending brief order or the latest completed one). */
    fun openOrder(order: Any, position: Int) {
        val activity = requireActivity()
        // Both order types open through Navigator.openOrder with the same trailing arguments; a
        // BriefOrder without an orderType is opened as MAGICBAG, and a value of any other type
        // opens nothing.
        when (order) {
            is com.app.tgtg.model.remote.brief.BriefOrder -> app.di.Navigator.openOrder(
                activity, order.orderId, order.invitationId,
                order.orderType ?: com.app.tgtg.model.remote.order.OrderType.MAGICBAG, null, false,
            )
            is com.app.tgtg.model.remote.order.Order ->
                app.di.Navigator.openOrder(activity, order.orderId, order.invitationId, order.orderType, null, false)
        }
    }

    /** The CO2e details. */
    fun openCo2() = ProfileMenuActions(this, 6).invoke()

    /** The money-saved details. */
    fun openMoney() = ProfileMenuActions(this, 7).invoke()

    /** The badges screen. */
    fun openBadges() = ProfileMenuActions(this, 8).invoke()

    /** Copies the app's version label (as the profile shows it), e.g. for a support request. */
    fun onVersionClicked() {
        val context = requireContext()
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The clip is labelled version and holds the same text the toast then shows.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("version", VERSION_LABEL))
        android.widget.Toast.makeText(context, VERSION_LABEL, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Shows or hides the host's bottom navigation while profile content covers the screen. */
    fun updateVisibility(visible: Boolean) {
        (activity as? MainActivity)?.binding?.bottomNavigationBar?.visibility =
            if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * VERSION_LABEL is fixed text, used for both the clipboard and the toast.
     */
    private companion object {
        const val VERSION_LABEL = "24.12.0 (21041)"
    }
}
