package app.items.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.ContextType
import app.analytics2.Impression
import app.databinding.FragmentManufacturerBinding
import app.di.Navigator
import app.payment.dialog.LoadingPopupWindow
import app.util.ActivityTransitions
import app.util.ImpressionTracker
import app.util.ItemListLogTask
import calnorix.NpsItem
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerLayoutManager
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.manufacturer.request.ActionType
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import kotlinx.coroutines.launch

/**
 * The parcel feed of one manufacturer (or of all, without a "manufacturerId" argument): fetched by
 * [FetchItemsCoroutine], shown by [ManufacturerItemsAdapter], with the NPS cards of delivered
 * orders, the story card and impression tracking. Rows report taps through [dispatch].
 */
class ManufacturerFragment : HiltFragment(), ScreenTracker {

    lateinit var impressionTracker: ImpressionTracker
    val impressionHelper: ImpressionTracker get() = impressionTracker

    val viewModel: ManufacturerItemsViewModel by viewModels()
    lateinit var binding: FragmentManufacturerBinding
    var adapter: ManufacturerItemsAdapter? = null

    val loadingPopup: LoadingPopupWindow by lazy { DeferredInvoker(this, 0).invoke() as LoadingPopupWindow }

    var cachedResponse: ManufacturerItemsV2Response? = null
    val lastResponse: ManufacturerItemsV2Response? get() = cachedResponse
    var listState: Parcelable? = null
    var nextPageOffset: Long = 0L
    var searchQuery: String = ""
    var isNewSearch: Boolean = true
    var isLoadingMore: Boolean = false
    var isTopReached: Boolean = false
    var isBottomReached: Boolean = false
    var needsLoad: Boolean = true

    val npsItems = ArrayList<NpsItem>()

    /** The rating rows shown above the feed (the list [npsItems] holds). */
    val items: List<NpsItem> get() = npsItems
    var npsDismissed: Boolean = false
    var storyVisible: Boolean = true
        private set

    val itemViews = mutableMapOf<String, View>()
    var impressionElements: List<MenuImpressionElement> = emptyList()
    val trackedPositions = mutableMapOf<String, MenuImpressionElement>()
    val trackedImpressions = mutableMapOf<String, String>()

    private val manufacturerId: String get() = arguments?.getString("manufacturerId") ?: ""

    fun viewModel(): ManufacturerItemsViewModel = viewModel

    /** True while a search's rows stand in for the main feed; back then returns to the feed. */
    var isShowingSubList: Boolean = false

    /** The main feed as it was before the sub-list replaced it. */
    var itemsResponse: ManufacturerItemsV2Response? = null

    /** Whether back from a sub-list loads the main feed afresh instead of showing [itemsResponse] again. */
    var needsReload: Boolean
        get() = needsLoad
        set(value) { needsLoad = value }

    val itemsAdapter: ManufacturerItemsAdapter? get() = adapter

    fun itemsViewModel(): ManufacturerItemsViewModel = viewModel

    /** Loads the main feed from its first page. */
    fun reloadItems() {
        searchQuery = ""
        isNewSearch = true
        nextPageOffset = 0L
        cachedResponse = null
        needsLoad = false
        viewModel.clearItemCount()
        fetchItems()
    }

    /** Shows [response] as the main feed, replacing the rows shown so far. */
    fun showItems(response: ManufacturerItemsV2Response) {
        searchQuery = ""
        isNewSearch = true
        nextPageOffset = 0L
        cachedResponse = response
        bindResponse(response)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManufacturerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = ManufacturerLayoutManager(this)
        setupAdapter()
        binding.errorView.setOnClickListener { ItemListCallback(this, 3).invoke(it) }
        viewModel.itemsState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ItemListCallback(this, 4).invoke(it) }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            ItemListCallback(this, 5).invoke(loading == true)
        }
        viewModel.errorState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ItemListCallback(this, 6).invoke(it as? GenericErrors) }
        }
        val cached = cachedResponse
        if (cached != null) bindResponse(cached) else fetchItems()
    }

    override fun onDestroyView() {
        listState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        loadingPopup.hide()
        adapter = null
        super.onDestroyView()
    }

    fun setupAdapter() {
        val newAdapter = ManufacturerItemsAdapter(this, ArrayList())
        newAdapter.npsRatings = npsItems
        newAdapter.npsListener = OrderItemAdapter(this, npsItems)
        adapter = newAdapter
        binding.recyclerView.adapter = newAdapter
    }

    fun fetchItems() {
        binding.errorView.visibility = View.GONE
        val fetch = FetchItemsCoroutine(viewModel, manufacturerId, searchQuery)
        viewModel.viewModelScope.launch { fetch.fetchItems() }
    }

    /** Asks for the feed again when the list ran out of rows and no request is under way. */
    fun loadNextPage() {
        if (!isLoadingMore && cachedResponse == null) {
            isLoadingMore = true
            fetchItems()
        }
    }

    fun loadMore() {
        isLoadingMore = true
        fetchItems()
    }

    fun refresh() {
        val elements = impressionElements
        if (elements.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            ItemListLogTask(elements, impressionTracker, ContextType.LIST) { ItemListCallback(this@ManufacturerFragment, 0).invoke(it) }.invoke()
        }
    }

    /** Shows the rows of [response]; a new search or the first page replaces the rows shown so far. */
    fun bindResponse(response: ManufacturerItemsV2Response) {
        if (adapter == null) setupAdapter()
        val adapter = adapter ?: return
        binding.errorView.visibility = View.GONE
        if (isNewSearch || nextPageOffset == 0L) {
            adapter.items!!.clear()
            adapter.notifyDataSetChanged()
            itemViews.clear()
        }
        val rows = response.groups.flatMap { it.elements }
            .filter { storyVisible || it.elementType != AdapterItemType.MANUFACTURER_STORY_CARD }
        rows.forEach { adapter.addItem(AdapterItem(it)) }
        nextPageOffset += rows.size
        isLoadingMore = false
        isNewSearch = false
        isBottomReached = false
    }

    /** The search in force before a carousel action replaced it; kept from the first such action. */
    var savedFilter: String? = null
    val currentFilter: String get() = searchQuery
    var savedListState: Parcelable?
        get() = listState
        set(value) { listState = value }
    var restoreScroll: Boolean = false
    var isNavigating: Boolean = false

    /** Runs a carousel action: its data is the search the list is narrowed to. */
    fun openAction(actionData: String) = applySearch(actionData)

    fun applySearch(query: String) {
        if (!isShowingSubList) {
            itemsResponse = cachedResponse
            isShowingSubList = query.isNotEmpty()
        }
        searchQuery = query
        isNewSearch = true
        nextPageOffset = 0L
        cachedResponse = null
        viewModel.clearItemCount()
        fetchItems()
    }

    fun showError(error: GenericErrors) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showError(error)
    }

    fun showErrorDialog(error: GenericErrors) = showError(error)

    fun showLocationNotAvailableDialog() = LocationErrorRunnable(this, 0).run()

    fun showLocationServiceNotAvailableDialog() = LocationErrorRunnable(this, 1).run()

    fun showNoLocationSelectedDialog() = LocationErrorRunnable(this, 2).run()

    fun onNpsDismissed(position: Int) {
        if (position in npsItems.indices) npsItems.removeAt(position)
    }

    /** Hides the story card once it was opened; the next bind leaves it out. */
    fun setStoryVisible(visible: Boolean) {
        storyVisible = visible
    }

    fun scrollTo(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    override fun dispatch(event: Any?) {
        when (event) {
            is BaseItemMnuV2 -> Navigator.openItemView(
                ManufacturerItemDetailsActivity::class.java,
                requireActivity(),
                event.itemId.value,
                null,
                "MANUFACTURER",
            )
            is ModularFeedAction -> if (event.actionType == ActionType.QUERY) applySearch(event.actionData)
            is MenuImpressionElement -> {
                trackedPositions[event.horPos.toString()] = event
                impressionElements = impressionElements + event
                refresh()
            }
            is Impression -> viewModel.sendImpression(event)
        }
    }

    /** Opens the manufacturer's story; the card is not shown again on the next bind. */
    override fun onStoryCardClicked() {
        setStoryVisible(false)
        val activity = requireActivity()
        activity.startActivity(Intent(activity, ManufacturerAboutActivity::class.java), ActivityTransitions.animationBundle(activity))
    }

    companion object {
        const val INIT_TOKEN = 0

        @JvmStatic
        fun retryLocation(fragment: ManufacturerFragment) {
            fragment.nextPageOffset = 0L
            fragment.fetchItems()
        }
    }
}
