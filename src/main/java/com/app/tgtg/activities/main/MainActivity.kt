package com.app.tgtg.activities.main

import app.items.ui.ManufacturerFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.databinding.MainBinding
import app.discover3.DiscoverFragment
import app.favorites.FavoritesFragment
import app.browse.main.ItemFragmentHost
import app.home.HomeNavigator
import app.home.HomeViewModel
import app.home.startPickupCountdown
import app.profile.ProfileFragment
import app.tabs.MainTabFragment
import app.terms.state.InsetsPadding
import app.tabs.TabEntry
import app.util.DateFormatter
import app.util.IdProvider
import app.util.NavigationTab
import app.util.StartupDestination
import app.webstore.StoreWebFragment
import com.app.tgtg.R
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.listeners.ShowMessageListener
import com.app.tgtg.model.remote.item.CityGuide
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in home: a bottom navigation whose tabs (Discover, Browse, Favourites, Profile and,
 * for store owners, My Store) each create and show their screen. Started by MainActivityLauncher.
 */
class MainActivity : InjectableActivity(15), FavoritesForSaleListener, ShowMessageListener, app.profile.HomeScreenRouter {

    val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var idProvider: IdProvider

    @Inject
    lateinit var eventRepository: app.api2.EventRepository

    @Inject
    lateinit var pushTokens: app.push.PushTokenRepository

    var binding: MainBinding? = null

    fun sessionState(): app.api2.UserRepository = viewModel.userRepository

    val navigator = HomeNavigator(this)

    /** The order banner and popups shown over the tabs. */
    val popupManager = app.popup.PopupManager()

    /** The popups waiting to be shown on the main screen, one at a time. */
    val popupQueue: app.popup.PopupManager get() = popupManager

    /** Takes the active-order banner away, e.g. once the order it shows was opened. */
    fun hideOrderBanner() {
        binding?.let { popupManager.banner?.hide(it); popupManager.deleteBanner(it) }
    }

    /** The pickup settings handed to the next active-order banner, then cleared. */
    var defaultConfig: app.popup.DefaultConfig? = null

    /** Asks for a runtime permission; the system keeps the answer, which the next check reads. */
    val requestPermissionLauncher: androidx.activity.result.ActivityResultLauncher<String> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { }

    var currentTab: NavigationTab = NavigationTab.DISCOVER
        private set

    /** True until the first Discover screen of this activity has read it. */
    var isFirstOpen = true
    var openedFromWidget = false
    var startupAction: StartupDestination = StartupDestination.NONE
        private set
    var myStoreUrl: String? = null
        private set
    var categoryQuery: String? = null
        private set
    var openBrowseFilter = false
        private set
    var skipMapListSwitcher = false
        private set
    var cityGuide: CityGuide? = null
        private set
    var hasAvailableItems = false
        private set
    var favoritesForSale = false
        private set
    private var selectingTab = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainBinding = MainBinding.inflate(layoutInflater)
        binding = mainBinding
        setContentView(mainBinding.root)
        mainBinding.mainView = app.databinding.MainViewBinding.inflate(mainBinding.root, resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_height))
        viewModel.activeOrders.observe(this) { showActiveOrders(it.peekContent()) }
        readExtras(intent)
        buildNavigation(mainBinding)
        onBackPressedDispatcher.addCallback(this, androidx.activity.Q_2(this, 15))
        val restored = savedInstanceState?.getString(STATE_TAB)?.let { NavigationTab.valueOf(it) }
        openTab(restored ?: currentTab)
        if (savedInstanceState == null && viewModel.userRepository.userConfig.demographicScreens.isNotEmpty()) showDemographicsNudge()
    }

    /** Asks the user to complete their profile: "Complete now" opens the demographics questions. */
    private fun showDemographicsNudge() {
        val later = kotlin.jvm.internal.Ref.BooleanRef()
        val completed = kotlin.jvm.internal.Ref.BooleanRef()
        val dialog = app.dialogs.NudgeDialog(this)
        dialog.setOnCompleteClickListener(app.home.DemographicsClickListener(later, completed, dialog, this))
        dialog.setOnLaterClickListener(app.seltaria.favorites.ItemClickListener(1, later, dialog, this))
        dialog.setOnDismissListener(app.home.DialogDismissListener(completed, this, later))
        dialog.show()
    }

    /** Each time the main screen comes to the front, the queued impressions and the day's heartbeat go out. */
    override fun onStart() {
        super.onStart()
        eventRepository.flush()
        lifecycleScope.launch { pushTokens.saveKept() }
        viewModel.refreshOrdersCoroutine()
    }

    private var pickupCountdown: kotlinx.coroutines.Job? = null

    /**
     * Queues the banner of the orders ready for pickup (MainEventHandler) and shows it, counting down
     * to the first one's pickup end; a tap opens that order, or the order list when there are several.
     */
    private fun showActiveOrders(briefOrders: List<com.app.tgtg.model.remote.brief.BriefOrder>) {
        val mainView = binding?.mainView ?: return
        val orders = briefOrders.mapNotNull { brief -> brief.orderId?.let { viewModel.orderRepository.cachedOrder(it) } }
        pickupCountdown?.cancel()
        if (orders.isEmpty()) {
            hideOrderBanner()
            return
        }
        app.home.MainEventHandler(this, 6).invoke(orders)
        val banner = popupManager.banner as? app.popup.ActiveOrderBanner ?: return
        val ready = banner.receiptsReadyForPickup.ifEmpty { return }
        val onClick: (android.view.View) -> Unit =
            if (ready.size == 1) { view -> app.ui.badges.DispatchLambda(17, this, ready[0]).invoke(view) }
            else { view -> app.home.MainEventHandler(this, 4).invoke(view) }
        banner.showBanner(mainView, false, 0, onClick, null)
        if (ready[0].timeLeftToCollect > 0) {
            pickupCountdown = lifecycleScope.launch { startPickupCountdown(banner, this@MainActivity, ready[0]) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readExtras(intent)
        openTab(currentTab)
    }

    /** Back from a bag's page or the favourite flash sales (701): the favourites list follows what changed there. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val favorites = supportFragmentManager.findFragmentByTag(NavigationTab.FAVORITES.name) as? FavoritesFragment
        if (requestCode == 701 && favorites?.view != null) app.favorites.FavoritesListUpdater(favorites).update()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TAB, currentTab.name)
    }

    private fun readExtras(intent: Intent) {
        (intent.getSerializableExtra("DESTINATION") as? NavigationTab)?.let { destination ->
            currentTab = if (destination == NavigationTab.DEFAULT) HomeNavigator.defaultTab else destination
        }
        (intent.getSerializableExtra("ACTION") as? StartupDestination)?.let { startupAction = it }
        openedFromWidget = intent.getSerializableExtra("FROM_WIDGET") as? Boolean ?: false
        myStoreUrl = intent.getStringExtra("MYSTORE_URL")
        categoryQuery = intent.getStringExtra("CATEGORY_QUERY")
        openBrowseFilter = intent.getSerializableExtra("OPEN_BROWSE_FILTER") as? Boolean ?: false
        skipMapListSwitcher = intent.getBooleanExtra("SKIP_MAP_LIST_SWITCHER", false)
        // A search link's filter (LambdaDispatcher 3): the Browse list or map loads with its search text.
        (intent.getSerializableExtra("FILTER") as? com.app.tgtg.model.local.SearchFilter)?.let { app.userstate.FilterStore.saveFilter(it.copy(isFromDeepLink = true)) }
        if (startupAction == StartupDestination.FORCE_SHOW_DISCOVER) currentTab = NavigationTab.DISCOVER
        (app.compat.ApiCompat.getPopupFromOrderExtra(intent) as? app.order2.PopupType)?.let(::showOrderPopup)
    }

    /** The message the order screen sent along (popupFromOrder), shown over the tabs until the user closes it. */
    private fun showOrderPopup(popup: app.order2.PopupType) {
        addContentView(
            androidx.compose.ui.platform.ComposeView(this).apply { setContent { app.badge.ScreenRenderer(popup, 12).invoke(androidx.compose.runtime.currentComposer, 0) } },
            android.view.ViewGroup.LayoutParams(0, 0),
        )
    }

    private fun buildNavigation(mainBinding: MainBinding) {
        val menu = mainBinding.bottomNavigationBar.menu
        menu.clear()
        menu.add(Menu.NONE, R.id.tab_discover, 0, R.string.start_tab_discover)
        menu.add(Menu.NONE, R.id.tab_browse, 1, R.string.start_tab_browse)
        menu.add(Menu.NONE, R.id.tab_favorites, 2, R.string.start_tab_favorites)
        menu.add(Menu.NONE, R.id.tab_profile, 3, R.string.start_tab_profile)
        if (myStoreUrl != null || currentTab == NavigationTab.MY_STORE) {
            menu.add(Menu.NONE, R.id.tab_my_store, 4, R.string.start_tab_my_store)
        }
        mainBinding.bottomNavigationBar.setOnItemSelectedListener { item -> selectingTab || selectNavigationItem(item) }
        mainBinding.bottomNavigationBar.setOnItemReselectedListener {
            (supportFragmentManager.findFragmentByTag(currentTab.name) as? MainTabFragment)?.onTabReselected()
        }
    }

    /** Shows the screen of the tapped tab; false for an item that is no tab. */
    fun selectNavigationItem(item: MenuItem): Boolean {
        val tab = tabOf(item.itemId) ?: return false
        if (tab != currentTab || supportFragmentManager.findFragmentByTag(tab.name) == null) showTab(tab)
        return true
    }

    /** Opens [tab]; the map tab shows [cityGuide] when one is given. */
    fun openTab(
        tab: NavigationTab,
        cityGuide: CityGuide? = null,
        categoryQuery: String? = null,
        openFilter: Boolean = false,
    ): MainTabFragment {
        if (cityGuide != null) this.cityGuide = cityGuide
        if (categoryQuery != null) this.categoryQuery = categoryQuery
        if (openFilter) openBrowseFilter = true
        val target = if (tab == NavigationTab.DEFAULT) HomeNavigator.defaultTab else tab
        val bar = binding?.bottomNavigationBar
        val itemId = itemIdOf(target)
        if (bar != null && bar.menu.findItem(itemId) != null && bar.selectedItemId != itemId) {
            selectingTab = true
            bar.selectedItemId = itemId
            selectingTab = false
        }
        return showTab(target)
    }

    private fun showTab(tab: NavigationTab): MainTabFragment {
        currentTab = tab
        HomeNavigator.defaultTab = tab
        val fragment = supportFragmentManager.findFragmentByTag(tab.name) ?: createTabFragment(tab)
        attachTabFragment(fragment, tab)
        return fragment as? MainTabFragment ?: TabEntry(fragment, tab)
    }

    /** A new screen for the current tab; [reuse] keeps the one already shown, if any. */
    fun createTabFragment(reuse: Boolean): Fragment =
        (if (reuse) supportFragmentManager.findFragmentByTag(currentTab.name) else null) ?: createTabFragment(currentTab)

    fun createTabFragment(tab: NavigationTab): Fragment = when (tab) {
        NavigationTab.DISCOVER, NavigationTab.DEFAULT, NavigationTab.MORE -> DiscoverFragment()
        NavigationTab.BROWSE, NavigationTab.LIST -> ItemFragmentHost()
        NavigationTab.MANUFACTURER -> ManufacturerFragment()
        NavigationTab.MAP -> ItemFragmentHost.showingMap(cityGuide)
        NavigationTab.FAVORITES -> FavoritesFragment()
        NavigationTab.PROFILE -> ProfileFragment()
        NavigationTab.MY_STORE -> StoreWebFragment()
    }

    /** Shows [fragment] as the current tab's screen and marks that tab in [navigation]. */
    fun attachTabFragment(fragment: Fragment, navigation: BottomNavigationView) {
        val itemId = itemIdOf(currentTab)
        if (navigation.menu.findItem(itemId) != null && navigation.selectedItemId != itemId) {
            selectingTab = true
            navigation.selectedItemId = itemId
            selectingTab = false
        }
        attachTabFragment(fragment, currentTab)
    }

    private fun attachTabFragment(fragment: Fragment, tab: NavigationTab) {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.main_fragment_container, fragment, tab.name)
            .commitNow()
    }

    fun mainViewModel(): HomeViewModel = viewModel

    /** The system bar insets, as the tab screens pad themselves with them. */
    val insetsFlow: StateFlow<InsetsPadding>
        get() = insetsState

    /** Ids of special rewards granted while the app runs; each non-empty list makes the profile reload. */
    val rewardsFlow = kotlinx.coroutines.flow.MutableStateFlow<List<String>?>(null)

    /** Rebuilds the current tab's screen so that it loads its content anew. */
    fun refresh() {
        if (currentTab == NavigationTab.DISCOVER) shouldRefreshDiscover = true
        attachTabFragment(createTabFragment(currentTab), currentTab)
    }

    /** Closes whatever covers the tab screens, the overlay and any shown popup. */
    fun dismissOverlay() {
        binding?.animationOverlay?.visibility = android.view.View.GONE
    }

    fun setHasAvailableItems(hasAvailableItems: Boolean) {
        this.hasAvailableItems = hasAvailableItems
    }

    override fun onFavoritesForSaleChanged(forSale: Boolean) {
        favoritesForSale = forSale
        binding?.bottomNavigationBar?.getOrCreateBadge(R.id.tab_favorites)?.isVisible = forSale
        if (!forSale) binding?.bottomNavigationBar?.removeBadge(R.id.tab_favorites)
    }

    /** The explore section is the Discover tab; it has no separate sub screens, so [subTag] opens the tab itself. */
    override fun navigateToExplore(subTag: String) {
        openTab(NavigationTab.DISCOVER)
    }

    /** The user's notification settings, the app's one notifications screen. */
    override fun navigateToNotifications() {
        app.di.Navigator.openNotificationSettings(this)
    }

    fun openLocationPicker() {
        startActivity(Intent(this, LocationPickerActivity::class.java))
    }

    /** The bottom navigation's height, plus the bottom system inset when [withInsets]. */
    fun getBottomBarHeight(withInsets: Boolean): Int {
        val barHeight = binding?.bottomNavigationBar?.let { bar ->
            if (bar.height > 0) bar.height else resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_height)
        } ?: 0
        return barHeight + if (withInsets) insetsState.value.bottom else 0
    }

    /** The bottom navigation bar's height, plus the bottom system inset when [withInsets]. */
    fun getNavBarHeight(withInsets: Boolean): Int = getBottomBarHeight(withInsets)

    /** Rebuilds the app bar's actions for the tab on screen. */
    fun updateToolbar() {
        invalidateOptionsMenu()
    }

    /** The height taken by the system bars and the bottom navigation. */
    fun getBarsHeight(withInsets: Boolean): Int = getBottomBarHeight(withInsets) + insetsState.value.top

    /** The margin that keeps content clear of the bottom navigation; with [withStatusBar] also of the status bar. */
    fun statusBarMargin(withStatusBar: Boolean): Int =
        getBottomBarHeight(false) + if (withStatusBar) insetsState.value.top else 0

    private fun tabOf(itemId: Int): NavigationTab? = when (itemId) {
        R.id.tab_discover -> NavigationTab.DISCOVER
        R.id.tab_browse -> if (currentTab == NavigationTab.MAP) NavigationTab.MAP else NavigationTab.BROWSE
        R.id.tab_favorites -> NavigationTab.FAVORITES
        R.id.tab_profile -> NavigationTab.PROFILE
        R.id.tab_my_store -> NavigationTab.MY_STORE
        else -> null
    }

    private fun itemIdOf(tab: NavigationTab): Int = when (tab) {
        NavigationTab.DISCOVER, NavigationTab.DEFAULT, NavigationTab.MORE -> R.id.tab_discover
        NavigationTab.BROWSE, NavigationTab.LIST, NavigationTab.MAP, NavigationTab.MANUFACTURER -> R.id.tab_browse
        NavigationTab.FAVORITES -> R.id.tab_favorites
        NavigationTab.PROFILE -> R.id.tab_profile
        NavigationTab.MY_STORE -> R.id.tab_my_store
    }

    companion object {
        private const val STATE_TAB = "main_tab"

        /** Set when Discover must reload on its next resume. */
        @JvmStatic
        var shouldRefreshDiscover = false

        @JvmStatic
        fun openTab(
            activity: MainActivity,
            tab: NavigationTab,
            cityGuide: CityGuide? = null,
            categoryQuery: String? = null,
            openFilter: Boolean = false,
        ): MainTabFragment = activity.openTab(tab, cityGuide, categoryQuery, openFilter)

        /** The same call as R8's callers make it: each set bit of [defaults] (from bit 2, [cityGuide]) takes that argument's default. */
        @JvmStatic
        fun openTab(
            activity: MainActivity,
            tab: NavigationTab,
            cityGuide: CityGuide?,
            categoryQuery: String?,
            openFilter: Boolean,
            defaults: Int,
        ): MainTabFragment = activity.openTab(
            tab,
            cityGuide.takeIf { defaults and 4 == 0 },
            categoryQuery.takeIf { defaults and 8 == 0 },
            defaults and 16 == 0 && openFilter,
        )

        /**
         * The countdown text to a pickup time: past an hour the time of day ([hoursRes] with the
         * clock time of [isoTime]), then minutes ([minutesRes] with the [pluralsRes] quantity), and
         * in the last minute seconds ([secondsRes], or the minutes text when it is -1).
         */
        @JvmStatic
        fun formatCountdown(
            context: Context,
            seconds: Long,
            isoTime: String,
            hoursRes: Int,
            minutesRes: Int,
            secondsRes: Int,
            pluralsRes: Int,
        ): String {
            val resources = context.resources
            val minutes = (seconds / 60).toInt()
            return when {
                seconds >= 3600 -> resources.getString(hoursRes, DateFormatter.formatEndTime(context, isoTime))
                minutes > 0 -> resources.getString(minutesRes, resources.getQuantityString(pluralsRes, minutes, minutes))
                secondsRes != -1 -> resources.getString(secondsRes, seconds.toInt())
                else -> resources.getString(minutesRes, resources.getQuantityString(pluralsRes, 1, 1))
            }
        }
    }
}
