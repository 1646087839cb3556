/*
 * Shows a paged list of items in a RecyclerView with pull-to-refresh, an error view and a loading
 * popup, while the paging counters and the data live in ItemListViewModel. refreshList resets
 * those counters and calls loadNextPage, which launches FetchPageAction; PaginationListener asks
 * for later pages on scroll. Results come back through the view model's flows and live data,
 * observed in onViewCreated, which fill the adapter or show an error. The binding exists only
 * between onCreateView and onDestroyView, and every method that uses binding!! must run inside
 * that window.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.ContextType
import app.analytics2.Impression
import extensions.observeLifecycleEvents
import extensions.resolveItemActivity
import app.databinding.BrowseListBinding
import app.databinding.MainBinding
import app.deferred.RefreshListener
import app.di.Navigator
import app.favorites.ItemChangedCallback
import app.filter.FilterViewModel
import app.filter.ProviderFunction
import app.item.viewmodel.ScreenName
import app.itemlist.FavoriteToggleAction
import app.itemlist.FetchPageAction
import app.itemlist.ItemListViewModel
import app.lifecycle.ObserverWrapper
import app.text.ItemListAdapter
import app.tracing.TrackingTask
import app.userstate.FilterStore
import app.util.AppUtils
import app.util.ImpressionTracker
import app.favorites.FavoriteItemWrapper
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.browse.list.BrowseLayoutManager
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.listeners.ShowMessageListener
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowseListFragment : HiltFragment(), ItemChangedCallback {
    companion object Constants {
        const val FIRST_PAGE = 0
    }

    /**
     * The popup is only built on first access of value, which can happen in onDetach even if it
     * was never shown.
     */
    private val loadingDialogLazy = lazy(
        FragmentActionCallable(this@BrowseListFragment, 0) as () -> app.payment.dialog.LoadingPopupWindow
    )

    private val viewModelProvider: ItemListViewModel by viewModels()

    private val filterViewModelProvider: FilterViewModel by viewModels()

    private var binding: BrowseListBinding? = null

    private val analyticsTracker = lazy { ProviderFunction(5)() as app.tracing.ScreenTracer }
    private val listType = ContextType.LIST
    /**
     * The adapter belongs to the fragment, not the view, so it outlives onDestroyView and keeps
     * its items until refreshList clears them.
     */
    val adapter = ItemListAdapter(this@BrowseListFragment, arrayListOf())
    private var isFirstLoad = true
    /**
     * 60 seconds, that is 60 000 ms.
     */
    private val refreshIntervalMillis = TimeUnit.SECONDS.toMillis(60)
    private var lastRefreshMillis = System.currentTimeMillis()
    private val viewModel: ItemListViewModel
        get() = viewModelProvider

    /**
     * Listener for RecyclerView scroll event in case of orderlist is displayed.
     * When user reach the end of recyclerview, listener will load more items, if requirements are satisfied.
     */
    private lateinit var paginationListener: PaginationListener

    @Inject
    lateinit var impressionHelper: ImpressionTracker

    /**
     * Item and SeltaRiaItem open different activities with different source labels. Other
     * BasicItem subtypes are ignored.
     */
    override fun openItemDetails(item: BasicItem) {
        // Item opens the activity class chosen by resolveItemActivity with the favourites source
        // and screen name, while SeltaRiaItem always opens SeltaRiaItemActivity with the discover
        // source.
        if (item is Item) {
            Navigator.openItemView(
                itemType = item.resolveItemActivity(),
                activity = this@BrowseListFragment.requireActivity(),
                itemId = item.information.itemId,
                null,
                from = "FAVORITES", screenName = ScreenName.SCREEN_FAVORITES.value
            )
        } else if (item is SeltaRiaItem) {
            Navigator.openItemView(
                itemType = SeltaRiaItemActivity::class.java,
                activity = this@BrowseListFragment.requireActivity(),
                itemId = item.information.itemId,
                from = "DISCOVER"
            )
        }
    }

    override fun onItemFavoriteToggled(item: BasicItem) {
        // The toggle runs in viewModelScope, so it is tied to the view model's life, not to this
        // fragment's view.
        viewModel.viewModelScope.launch(
            block = FavoriteToggleAction(viewModel, item)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The three child views are looked up by id; a missing one throws NullPointerException
        // naming its resource, and a view of the wrong class fails the cast with
        // ClassCastException.
        val view = inflater.inflate(com.app.tgtg.R.layout.main, container, false)
        val buttonBarView = view.findViewById<View>(R.id.button)
        if (buttonBarView != null) {
            val containerView = view.findViewById<View>(R.id.container)
            if (containerView != null) {
                val labelView = view.findViewById<View>(R.id.label)
                if (labelView != null) {
                    binding = BrowseListBinding(
                        constraintRoot = view as ConstraintLayout,
                        button = buttonBarView as GenericErrorView,
                        rvListItems = containerView as RecyclerView,
                        label = labelView as SwipeRefreshLayout
                    )

                    return binding!!.constraintRoot
                } else {
                    val resourceName: String = view.resources.getResourceName(R.id.label)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            } else {
                val resourceName: String = view.resources.getResourceName(R.id.container)

                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            val resourceName: String = view.resources.getResourceName(R.id.button)
            throw NullPointerException(
                "Missing required view with ID: " + resourceName
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, any binding!! access, for example from a late observer or refreshList,
        // throws until onCreateView runs again.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // value creates the popup if it was never needed, so this check always has a popup to ask.
        if (loadingDialogLazy.value.showing) {
            loadingDialogLazy.value.hide()
        }
    }

    override fun onResume() {
        // Pending impressions are dropped before each resume so only items visible now get tracked
        // again.
        impressionHelper.pendingItems.clear()

        // check if ItemList is already displayed
        // when true start tracking view
        val layoutManager = binding!!.rvListItems.layoutManager as LinearLayoutManager
        // findFirstVisibleItemPosition returns -1 when no row is laid out, so tracking waits and
        // isFirstLoad is set instead.
        if (layoutManager.findFirstVisibleItemPosition() > -1) {
            trackImpressions()
        } else {
            isFirstLoad = true
        }

        super.onResume()

        trackFilterState()

        // isLoadingMore set while away makes the list reload from the first page once on return,
        // and the flag is then cleared.
        if (viewModel.isLoadingMore) {
            refreshList()
            viewModel.isLoadingMore = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager must be set before PaginationListener is built, because that
        // constructor reads it with !! and casts it to LinearLayoutManager.
        binding!!.rvListItems.layoutManager = BrowseLayoutManager(this)
        paginationListener = PaginationListener(
            this@BrowseListFragment,
            viewModel.defaultPageLimit,
            binding!!.rvListItems.layoutManager!!,
            FragmentCallback(this@BrowseListFragment, 0)
        )

        (binding!!.rvListItems.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        binding!!.rvListItems.addOnScrollListener(paginationListener)
        binding!!.rvListItems.setHasFixedSize(true)
        binding!!.rvListItems.adapter = adapter
        binding!!.label.setOnRefreshListener(RefreshListener(this@BrowseListFragment, 0))

        // A non-empty page replaces the adapter's contents entirely; 8 is View.GONE, hiding the
        // error view. An empty result only shows an error when currentPage equals firstPage + 1,
        // which is the value loadNextPage leaves after requesting the first page; empty later
        // pages change nothing.
        observeLifecycleEvents<List<FavoriteItemWrapper>>(
            stateFlow = viewModel.listPageState,
            lifecycleOwner = viewLifecycleOwner,
        ) FIRST_PAGE@{ list: List<FavoriteItemWrapper> ->

            binding!!.label.isRefreshing = false

            if (!list.isNullOrEmpty()) {
                if (binding != null) {
                    adapter.clear()
                    adapter.addAll(list)

                    // Example: with a page limit of 20, a page of 12 items sets hasMorePages, as
                    // does reaching expandRadiusThreshold whatever the size.
                    if (list.size < viewModel.defaultPageLimit || viewModel.currentPage >= viewModel.expandRadiusThreshold) {
                        viewModel.hasMorePages = true
                    }

                    binding!!.button.visibility = 8
                }
            } else if (viewModel.currentPage == viewModel.firstPage + 1) {
                val result = filterViewModelProvider.filtersRepository
                val searchFilter: SearchFilter = FilterStore.current()
                // An active filter or search gets the filter-specific empty message; otherwise the
                // empty result is reported against the current location.
                if (searchFilter.isFilterOn() || searchFilter.isSearchOn()) {
                    showGenericError(
                        GenericErrors.NoResultWithFilterOn(
                            FragmentActionCallable(
                                this@BrowseListFragment,
                                1
                            )
                        )
                    )
                } else {
                    showGenericError(GenericErrors.NoResultsWithCurrentLocation)
                }
            }

            return@FIRST_PAGE
        }
        observeLifecycleEvents<Boolean>(
            stateFlow = viewModel.favoriteLiveData,
            lifecycleOwner = viewLifecycleOwner,
        ) FIRST_PAGE@{ it: Boolean ->

            if (it) {
                // The activity is then treated as MainActivity to reach its binding and show the
                // message view.
                if (activity is ShowMessageListener) {
                    val activityBinding: MainBinding? =
                        ((activity as ShowMessageListener) as MainActivity).binding

                    activityBinding!!.messageView.show()
                }
            }

            return@FIRST_PAGE
        }

        // The popup is shown only for true while the fragment is visible; false or null hides it.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(15) FIRST_PAGE@{ it: Boolean? ->
                if (it == true && isVisible) {
                    loadingDialogLazy.value
                        .show(binding!!.constraintRoot)
                } else {
                    loadingDialogLazy.value.hide()
                }
                return@FIRST_PAGE Unit
            })

        observeLifecycleEvents(
            viewModel.errorLiveData, viewLifecycleOwner,
            fun(errors: GenericErrors) {
                // LocationNotAvailable is rebuilt with this fragment's own action before display;
                // all other errors are shown as received.
                if (errors is GenericErrors.LocationNotAvailable) {
                    showGenericError(
                        GenericErrors.LocationNotAvailable(
                            FragmentActionCallable(
                                this@BrowseListFragment,
                                2
                            )
                        )
                    )
                } else {
                    showGenericError(errors)
                }
            }
        )

        // Every view creation, including after returning from the back stack, starts a fresh load
        // from the first page.
        refreshList()
    }

    fun trackImpressions() {
        // Only wrappers holding an Item are unwrapped and passed on; each impression the tracker
        // reports goes to the view model's event repository. A null item list tracks nothing.
        val source = adapter.items
        source?.filter { item: FavoriteItemWrapper ->
            item.item is Item
        }?.filterIsInstance<FavoriteItemWrapper>()?.map { item: FavoriteItemWrapper ->
            item.item as BasicItem
        }?.let { items ->
            impressionHelper.trackVisibleItems(
                items,
                (binding!!.rvListItems.layoutManager as LinearLayoutManager),
                listType,
                listener = { impression: Impression ->
                    viewModel.eventRepository.track(impression)
                }
            )
        }
    }

    /**
     * pageToLoad is the counter before the increment. Trace after refreshList: currentPage is
     * firstPage and hasMorePages is false, so the fetch is launched for firstPage and currentPage
     * becomes firstPage + 1. Once hasMorePages is true, any later call only clears isLoading and
     * launches nothing.
     */
    fun loadNextPage() {
        viewModel.isLoading = true
        val pageToLoad = viewModel.currentPage
        if (pageToLoad > viewModel.expandRadiusThreshold) {
            viewModel.hasMorePages = true
        }

        val sizeToLoad = viewModel.defaultPageLimit
        val radius = AppUtils.getDefaultDistance()
        viewModel.currentPage += 1
        if (viewModel.currentPage > viewModel.firstPage && viewModel.hasMorePages) {
            viewModel.isLoading = false
        } else {
            viewModel.loadingLiveData.setValue(true)
            viewModel.pageSize = sizeToLoad
            viewModel.viewModelScope.launch(
                block = FetchPageAction(pageToLoad, viewModel, radius)
            )
        }
    }

    /**
     * 0 is View.VISIBLE. The adapter's item list must be non-null here, as items!! throws
     * otherwise.
     */
    fun refreshList() {
        val view = binding
        if (view != null) {
            view.rvListItems.visibility = 0
            view.rvListItems.scrollToPosition(0)
        }

        val items = adapter.items

        items!!.clear()
        adapter.notifyDataSetChanged()

        // Resetting currentPage, hasMorePages and isLoading first is what lets the following
        // loadNextPage take the fetch branch.
        viewModel.currentPage = viewModel.firstPage

        viewModel.hasMorePages = false
        viewModel.isLoading = false

        loadNextPage()
        // Submits a tracking task with the time elapsed since the monitor's startTimeMillis, on
        // the monitor's task queue executor.
        analyticsTracker.value.monitor.run {
            val duration = System.currentTimeMillis() - startTimeMillis

            taskQueue.executor.submit(TrackingTask(this, duration, "Orderlist onScrollListener was null", 0))
        }
    }

    /**
     * Shows the error in the error view and hides the list (8 is View.GONE); refreshList makes the
     * list visible again.
     */
    fun showGenericError(errors: GenericErrors) = with(binding!!) {
        this.button.showError(errors)
        this.rvListItems.visibility = 8
    }

    /**
     * Reads the current filter from FilterStore and sends one list-screen event with five of its
     * settings as properties.
     */
    fun trackFilterState() = with(filterViewModelProvider.filtersRepository) {
        val searchFilter: SearchFilter = FilterStore.current()

        viewModel.eventTrackingManager.track(
            event = AnalyticsEvent.SCREEN_LIST,

            eventProperties = mapOf(
                Pair(AnalyticsProperty.HAS_SEARCH, searchFilter.isSearchOn()),
                Pair(AnalyticsProperty.HAS_TIME_FILTER, searchFilter.isPickupTimeSet()),
                Pair(AnalyticsProperty.SELECTED_CATEGORY, searchFilter.getFoodTypes()),
                Pair(AnalyticsProperty.HIDE_SOLD_OUT, searchFilter.getShowOnlyAvailable()),
                Pair(AnalyticsProperty.SELECTED_DIET_TYPE, searchFilter.getDietPrefs())
            )
        )
    }
}
