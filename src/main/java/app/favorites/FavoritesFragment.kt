/*
 * Shows the user's favorites in a RecyclerView and drives their paged loading through
 * FavouritesViewModel. resetAndLoad clears the adapter and paging state and requests page 0, and
 * PaginationListener asks for later pages through loadPage. loadPage adds a loading row and runs
 * FavoritesBucketLoader.load on Dispatchers.IO in the ViewModel's scope. Results come back through
 * LiveData observers set in onViewCreated, each forwarding to FavoritesHandler with its own index,
 * while showContent, showEmptyState and showError switch which views are visible. binding is valid
 * only between onCreateView and onDestroyView, and the first load waits until the host activity is
 * started.
 */
package app.favorites

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.ContextType
import app.util.getParcelableCompat
import app.databinding.FragmentFavoritesBinding
import app.di.Navigator
import extensions.observeLifecycleEvents
import extensions.resolveItemActivity
import extensions.setDebouncedClickListener
import app.favorites.FavoriteItemWrapper
import app.payment.dialog.LoadingPopupWindow
import app.logging.AppLogger
import app.fragment.PaginationListener
import app.item.viewmodel.ScreenName
import app.util.ImpressionTracker
import app.util.NavigationTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class FavoritesFragment : ExpandableDescriptionListener(), DefaultConfig {

    /* ───────────────────────────────────────────────
     * View / data-binding
     * ─────────────────────────────────────────────── */
    var binding: FragmentFavoritesBinding? = null
    private var heartAnimation: LottieAnimationView? = null

    /* viewModel / utils */
    val viewModel: FavouritesViewModel by viewModels()
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val loadingPopup by lazy { LoadingPopupWindow(requireContext()) }

    /** The loading popup, created on first use (the observers show and hide it through this). */
    internal val impressionTimer: Lazy<LoadingPopupWindow> = lazy { loadingPopup }

    /* List / adapter */
    val favoritesAdapter =
        SeltaRiaAdapter(this, mutableListOf()) { FragmentActionDispatcher(this, 1).invoke() }
    /**
     * Assigned in onViewCreated once the layout manager exists; reading it earlier throws.
     */
    private lateinit var paginationListener: PaginationListener

    /* Whether the screen view event has already been sent */
    private var impressionsSent = false
    private val listType = ContextType.FAVORITE_LIST
    /**
     * Copied from MainActivity in onViewCreated and cleared after the first screen-view event, so
     * only that event carries the widget source.
     */
    private var isFromWidget = false
    internal var isLoading = true

    @Inject
    lateinit var impressionHelper: ImpressionTracker

    internal fun trackImpressions() = trackImpressions(this)

    /**
     * binding!! requires a live view; it is called from the favoritesResult observer, which is
     * tied to viewLifecycleOwner.
     */
    internal fun trackImpressions(favoritesFragment: FavoritesFragment, ) {
        val items = favoritesAdapter.items ?: return
        val tracker = impressionHelper
        // Only wrapper rows are passed on, each reduced to its item, and the tracker matches them
        // against the rows the layout manager shows.
        val baseItems = items.filterIsInstance<FavoriteItemWrapper>().map { it.item }
        val layoutManager = binding!!.favoritesRv.layoutManager as LinearLayoutManager
        tracker.trackVisibleItems(
            items = baseItems,
            layoutManager = layoutManager,
            type = listType,
            forYouType = null,
            itemViewedCount = 0,
            // Each impression the tracker reports goes to the event repository.
            trackScreenView = {
                FavoritesHandler(favoritesFragment, 0)(it)
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Navigate to item details */
    override fun onItemClicked(item: BasicItem) {
        Navigator.openItemView(
            targetActivity = resolveItemActivity(item),
            originActivity = requireActivity(),
            itemId = item.information.itemId,
            isFromDeeplink = null,
            card = "FAVORITES",
            screenName = ScreenName.SCREEN_FAVORITES.value(),
        )
    }

    /** Remove item from list and toggle empty-state */
    override fun onItemRemoved(item: BasicItem) {
        // The row is removed locally before the server call, so the list updates at once. If the
        // call later fails, the item stays hidden until the next reload.
        val favoriteItems = favoritesAdapter.favoriteItems
        favoriteItems?.removeAll { (it as? FavoriteItemWrapper)?.item == item }
        favoritesAdapter.notifyDataSetChanged()

        // Also true when favoriteItems is null. Removing the last favorite shows the empty state
        // and tells the activity, when it listens, that no favorites are for sale.
        if (favoriteItems.isNullOrEmpty()) {
            showEmptyState()
            if (requireActivity() is FavoritesForSaleListener) {
                (requireActivity() as FavoritesForSaleListener).onFavoritesForSaleChanged(false)
            }
        }
        // viewModelScope lets the removal finish even if the view is destroyed right after the
        // tap.
        viewModel.viewModelScope.launch {
            viewModel.removeFavorite(item)
        }
    }

    override fun getScreenType(): NavigationTab = NavigationTab.FAVORITES

    /* ─────────────────────────────────────────────
     * Fragment lifecycle
     * ───────────────────────────────────────────── */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favorites,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this every binding!! call throws. showEmptyState and showError use binding? and
        // tolerate it; the others do not.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Reset so the screen-view event is sent again on the next visit.
        impressionsSent = false
        // Touching loadingPopup here creates the popup if it was never used.
        loadingPopup.hide()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when there is no view or layout manager; onViewStateRestored reads the
        // same key.
        val state = binding?.favoritesRv?.layoutManager?.onSaveInstanceState() ?: return
        outState.putParcelable("bundle_fav_recycler_layout", state)
    }

    /* ─────────────────────────────────────────────
     * View setup / UI events
     * ───────────────────────────────────────────── */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* 1️⃣ RecyclerView basics */
        (binding!!.favoritesRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        binding!!.favoritesRv.layoutManager =
            object : LinearLayoutManager(context) {
                // Layout exceptions are logged and swallowed, so an inconsistent adapter state
                // skips a layout pass instead of crashing. Both branches yield Unit.
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?,
                    state: RecyclerView.State?,
                ) = try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    AppLogger.e(e)
                }
            }

        /* 2️⃣ Pagination */
        paginationListener =
            PaginationListener(
                fragment = this,
                maxItems = viewModel.maxItems,
                layoutManager = binding!!.favoritesRv.layoutManager!!,
                onLoadMore = { page ->
                    loadPage(page)
                }
            )

        // The listener was built from the layout manager set above, which must therefore be
        // assigned first; each page it asks for goes to loadPage.
        binding!!.favoritesRv.addOnScrollListener(paginationListener)
        binding!!.favoritesRv.setHasFixedSize(true)
        binding!!.favoritesRv.adapter = favoritesAdapter

        /* 3️⃣ Widget source */
        val fragmentActivity = requireActivity()
        (fragmentActivity as? MainActivity)?.let {
            isFromWidget = it.openedFromWidget
            // Clearing the activity flag means a later recreation of this view is not counted as
            // opened from the widget.
            it.openedFromWidget = false
        }

        /* 4️⃣ Pull-to-refresh */
        binding!!.swipeRefresh.setOnRefreshListener {
            resetAndLoad()
        }

        /* 5️⃣ Empty-state animation */
        heartAnimation = binding!!.emptyFavorite.animationView
        // The Lottie file loads asynchronously; the composition is set only when the listener
        // fires.
        heartAnimation?.let { animationView ->
            LottieCompositionFactory.fromAsset(
                context,
                "favourite_heart_card.json"
            ).addListener { composition ->
                animationView.setComposition(composition)
            }
        }

        // After the result is handed on, visible rows are checked for impressions.
        viewModel.favoritesResult.observeLifecycleEvents(viewLifecycleOwner) { rows -> FavoritesHandler(this@FavoritesFragment, 1)(rows)
            trackImpressions(this@FavoritesFragment)
        }
        with(viewModel) {

            isLoadingLiveData.observe(viewLifecycleOwner) { FavoritesHandler(this@FavoritesFragment, 2)(it)
            }
            errorLiveData.observeLifecycleEvents(viewLifecycleOwner) { FavoritesHandler(this@FavoritesFragment, 3)(it)
            }
            hasItems.observe(viewLifecycleOwner) { FavoritesHandler(this@FavoritesFragment, 4)(it)
            }
            bucketTitle.observe(viewLifecycleOwner) { FavoritesHandler(this@FavoritesFragment, 5)(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's scope, so collection stops when the view is destroyed.
            viewModel.collectToggles()
        }

        /* 6️⃣ Load first page */
        val activity = fragmentActivity as MainActivity
        // The list's bottom padding follows the bottom bar and the insets, so its last row stays clear of the bar.
        viewLifecycleOwner.lifecycleScope.launch { InsetsLauncher(activity, this@FavoritesFragment, activity).launch() }
        viewLifecycleOwner.lifecycleScope.launch {
            // withStarted delays the first load until the activity is at least started. It runs
            // each time the view is created, so returning to this screen reloads from page 0.
            activity.lifecycle.withStarted {
                resetAndLoad()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState?.containsKey("bundle_fav_recycler_layout") == true) {
            // The key was checked just above, so the !! only fails if the stored value is not
            // Parcelable.
            val state = savedInstanceState.getParcelableCompat(
                "bundle_fav_recycler_layout",
                Parcelable::class.java
            )!!
            binding!!.favoritesRv.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /* ─────────────────────────────────────────────
     * Data-loading helpers
     * ───────────────────────────────────────────── */
    /** Triggers one page through the ViewModel */
    fun loadPage(pageIndex: Int) {
        // Set before the guard and reset if the guard stops the load. Otherwise the loader clears
        // it when done.
        viewModel.isRefreshing = true

        // From resetAndLoad, loadingPage is already 1 here but isFavouriteChanging was just set
        // false, so page 0 always loads. After a short page, later calls return at once.
        if (viewModel.loadingPage > 0 && viewModel.isFavouriteChanging) {
            viewModel.isRefreshing = false
            return
        }
        // The loading row is inserted only once. It is posted to the main looper, and
        // isLoadingItem is set right after so repeated calls do not insert it again.
        if (!favoritesAdapter.isLoadingItem) {
            Handler(Looper.getMainLooper()).post {
                favoritesAdapter.notifyItemInserted(favoritesAdapter.itemCount)
            }
        }
        favoritesAdapter.isLoadingItem = true

        viewModel.isLoadingLiveData.postValue(true)

        // The ViewModel's scope lets the load outlive the view, and the loader writes results
        // through postValue.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            FavoritesBucketLoader.load(viewModel, pageIndex)
        }
    }

    /** Reset list and reload from page 0 */
    fun resetAndLoad() {
        binding!!.favoritesRv.scrollToPosition(0)

        /* clear adapter */
        favoritesAdapter.items!!.clear()
        favoritesAdapter.notifyDataSetChanged()

        /* reset pagination */
        viewModel.loadingPage = 0
        viewModel.isFavouriteChanging = false
        viewModel.isRefreshing = false

        if (viewModel
                .loadingPage > viewModel.pageSize
        ) {
            viewModel.isFavouriteChanging = true
        }

        // Post-increment: page 0 is loaded and loadingPage becomes 1 before loadPage runs.
        val pageToLoad = viewModel.loadingPage++
        loadPage(pageToLoad)
    }

    /* ─────────────────────────────────────────────
     * UI helpers
     * ───────────────────────────────────────────── */
    fun showContent() {

        // Reverses the visibility changes made by showError and showEmptyState, except the
        // empty-state content, which stays as it was.
        binding!!.errorView.visibility = View.GONE
        binding!!.tvTitle.isVisible = true
        binding!!.favoritesRv.isVisible = true
    }

    fun showEmptyState() {
        // Does nothing to the views when there is no view, but the screen-view event is still
        // tracked below.
        binding?.let { b ->
            b.tvTitle.isVisible = false
            b.favoritesRv.isVisible = false
            b.errorView.isVisible = false
            with(b.emptyFavorite) {
                emptyFavoriteContent.visibility = View.VISIBLE
                // Starting from alpha 0 makes the content fade in over 500 ms instead of popping
                // in.
                emptyFavoriteContent.alpha = 0f
                emptyFavoriteContent.visibility = View.VISIBLE
                emptyFavoriteContent.animate().apply {
                    alpha(1f)
                    duration = 500L
                    withEndAction { }
                    start()
                }
                // The discover button's click goes to FavoritesHandler with index 6, like the
                // observers' indices above.
                gotoDiscoverBtn.setDebouncedClickListener { FavoritesHandler(this@FavoritesFragment, 6)(it)
                }
            }
        }
        trackScreenView(true)
    }

    fun showError(errors: GenericErrors) {
        viewModel.isRefreshing = false
        // Hides the list and the empty state and stops the swipe spinner, so only the error view
        // remains.
        binding?.apply {
            swipeRefresh.isRefreshing = false
            tvTitle.isVisible = false
            favoritesRv.isVisible = false
            emptyFavorite.emptyFavoriteContent.isVisible = false
            errorView.apply {
                isVisible = true
                show(errors)
            }
        }
    }

    fun trackScreenView(isEmpty: Boolean) {
        // Sent at most once between onPause calls. IS_EMPTY reflects the list state on the first
        // call only.
        if (!impressionsSent) {
            val properties = hashMapOf<AnalyticsProperty, Any>(
                // Track if the favorites list is empty or not
                AnalyticsProperty.IS_EMPTY to isEmpty,
            )

            // Only include SOURCE property if needed
            if (isFromWidget) {
                properties[AnalyticsProperty.SOURCE] = "Widget"
            }

            viewModel.eventTrackingManager.track(
                AnalyticsEvent.SCREEN_FAVORITES, properties
            )
            impressionsSent = true
            isFromWidget = false
        }
    }
}
