/*
 * Shows paged search results in a RecyclerView, with an error view and a sort label. onCreateView
 * builds the binding. onViewCreated registers view-model observers, creates the footer adapter,
 * pagination listener and layout manager, and then calls resetList, which requests page 1. Item
 * updates from ItemListViewModel drive impression tracking and switch the error view to the list,
 * while errors do the reverse. Coroutines run on the main dispatcher under a job cancelled in
 * onDestroy.
 */
package app.discover3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.itemlist.BasicItemAdapterItem
import app.analytics2.ContextType
import app.common.Callbackable
import app.databinding.ListItemBinding
import extensions.observeEvent
import app.filter.FilterViewModel
import app.itemadapter.FooterAdapter
import app.itemlist.ItemListViewModel
import app.mainadapter.MainAdapter
import app.payment.dialog.LoadingPopupWindow
import app.util.ImpressionTracker
import views.ViewFinder
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.discover.`FragmentSearch$initRecyclerView$1`
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SearchFragment : BaseFragment(), CoroutineScope {

    /**
     * Every coroutine launched from this fragment runs on the main thread as a child of job, so
     * cancelling job stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job = Job()

    /**
     * This is null until onViewCreated creates it, so calls through searchAdapter?. do nothing
     * before then.
     */
    private var searchAdapter: PaginationScrollListener? = null
    private lateinit var layoutManager: `FragmentSearch$initRecyclerView$1`

    @Inject
    lateinit var impressionHelper: ImpressionTracker
    /**
     * This is not injected. It is set in onViewCreated before resetList first runs, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var footerAdapter: FooterAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! in this class throws
     * NullPointerException outside that window.
     */
    var binding: ListItemBinding? = null

    internal var emptyStateCallback: (() -> Unit)? = null

    /** Told when the user closes the results list. */
    var onListClosed: (() -> Unit)? = null

    private val searchViewModel by activityViewModels<ItemListViewModel>()
    private val sortViewModel by activityViewModels<FilterViewModel>()

    /**
     * Cleared once page 1 has shown items.
     */
    private var shouldRefresh = true

    /**
     * Starts at 1; the page check in the items observer is true only while this is 1.
     */
    private var pageNumber = 1
    private var bottomPadding = 0

    private val bucketList by lazy {
        DiscoverCallback(this)
    }
    private val mainAdapter = MainAdapter()
    private val listType: ContextType = ContextType.SEARCH_LIST

    /**
     * Each alias pair returns the same object: filterViewModel is sortViewModel, and both
     * itemListViewModel and resultsViewModel are searchViewModel.
     */
    val filterViewModel: FilterViewModel get() = sortViewModel
    val resultsViewModel: ItemListViewModel get() = searchViewModel
    val feedAdapter: MainAdapter get() = mainAdapter

    val itemListViewModel: ItemListViewModel get() = searchViewModel
    val adapters: MainAdapter get() = mainAdapter
    val scrollListener: PaginationScrollListener? get() = searchAdapter
    /**
     * The popup is built on first access, and requireContext throws if the fragment is not
     * attached at that moment.
     */
    val loadingPopup: Lazy<LoadingPopupWindow> = lazy { LoadingPopupWindow(requireContext()) }

    /** The page of results shown last, from 1. */
    var page: Int
        get() = pageNumber
        set(value) {
            pageNumber = value
        }

    fun showError(error: GenericErrors) = showErrors(error)

    /** Reports that the user has seen [item] at [position] of the results. */
    fun updateDiscoverItemWithPosition(position: Int, item: BasicItem) {
        val impression = impressionHelper.buildItemEvent(item, listType, listPosition = position)
        searchViewModel.eventRepository.trackImpression(impression)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        val view = inflater.inflate(2131558642, container, false)
        // Id of the first required child view that could not be found
        var missingId = 2131362147
        // Lookups are nested, and missingId is advanced just before each one. A null at any level
        // skips the remaining lookups and reaches the throw with that view's id.
        val imageView = ViewFinder.findChildViewById(2131362147, view) as ImageView?
        if (imageView != null) {
            missingId = 2131362530
            val errorView = ViewFinder.findChildViewById(2131362530, view) as GenericErrorView?
            if (errorView != null) {
                missingId = 2131363008
                val relativeLayout = ViewFinder.findChildViewById(2131363008, view) as RelativeLayout?
                if (relativeLayout != null) {
                    missingId = 2131363376
                    val recyclerView = ViewFinder.findChildViewById(2131363376, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131363507
                        val linearLayout = ViewFinder.findChildViewById(2131363507, view) as LinearLayout?
                        if (linearLayout != null) {
                            missingId = 2131363734
                            val constraintLayout =
                                ViewFinder.findChildViewById(2131363734, view) as ConstraintLayout?
                            if (constraintLayout != null) {
                                missingId = 2131363890
                                val textView = ViewFinder.findChildViewById(2131363890, view) as TextView?
                                if (textView != null) {
                                    missingId = 2131363907
                                    val sortTextView =
                                        ViewFinder.findChildViewById(2131363907, view) as TextView?
                                    if (sortTextView != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        val newBinding = ListItemBinding(
                                            view as ConstraintLayout,
                                            imageView,
                                            errorView,
                                            relativeLayout,
                                            recyclerView,
                                            linearLayout,
                                            constraintLayout,
                                            textView,
                                            sortTextView
                                        )
                                        binding = newBinding
                                        return newBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view tree.
        binding = null
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-null here, because onCreateView either set binding or threw.
        val currentBinding = binding!!
        (currentBinding.typedArrayView as RelativeLayout).setOnClickListener(null)
        (currentBinding.tertiaryView as LinearLayout).setOnClickListener {

        }
        // The cast throws if the host activity is not MainActivity.
        bottomPadding = (activity as MainActivity).getBottomBarHeight(true)
        // Despite its name, this is the ItemListViewModel, not the filter view model.
        val filterViewModel = searchViewModel
        // Holds the latest empty-state value, so the items observer reads whatever value arrived
        // last.
        val hasSeenEmptyStateBackground = Ref.BooleanRef()
        filterViewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            hasSeenEmptyStateBackground.element = it
        }
        filterViewModel.itemsLiveData.observe(viewLifecycleOwner) { baseItems ->
            app.ui.badges.DispatchLambda(22, hasSeenEmptyStateBackground, this).invoke(ArrayList(baseItems.orEmpty()))
            // Impressions and the switch to the list happen only when the last empty-state value
            // was false and the update brought items.
            if (!hasSeenEmptyStateBackground.element && !baseItems.isNullOrEmpty()) {
                trackImpressions()
                // For example, page 1 gives 0 and page 2 gives 1, so updates for later pages leave
                // visibility and shouldRefresh unchanged.
                if (pageNumber - 1 == 0) {
                    binding?.let {
                        (it.quaternaryView as RecyclerView).visibility = View.VISIBLE
                        (it.secondaryView as GenericErrorView).visibility = View.GONE
                    }
                    shouldRefresh = false
                }
            }
        }
        filterViewModel.expandedRadiusItemsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) binding?.let {
                (it.secondaryView as GenericErrorView).visibility = View.GONE
                (it.quaternaryView as RecyclerView).visibility = View.VISIBLE
            }
        }
        // The footer spinner is shown only once rows exist, so a first load does not show it. This
        // observer never sets it back to false.
        filterViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it && mainAdapter.itemAdapter.adapterItems.isNotEmpty()) {
                footerAdapter.setShouldShowLoading(true)
            }
        }
        // A favorite change redraws every row rather than only the changed one.
        filterViewModel.favoriteLiveData.observeEvent(viewLifecycleOwner) {
            mainAdapter.notifyDataSetChanged()
        }
        filterViewModel.errorLiveData.observeEvent(viewLifecycleOwner) {
            showErrors(it as GenericErrors)
        }
        sortViewModel.filtersApplied.observeEvent(viewLifecycleOwner) { DiscoverCallback(this, 1).invoke() }

        // The footer must exist before PaginationScrollListener and resetList, since both use it.
        footerAdapter = FooterAdapter()
        mainAdapter.addAdapter(1, footerAdapter)
        // Stable ids require each wrapped adapter to give every row a unique, unchanging id.
        mainAdapter.setHasStableIds(true)
        searchAdapter = PaginationScrollListener(this@SearchFragment, footerAdapter)
        // Only rows holding a BasicItem open an item; clicks on other row types are ignored.
        mainAdapter.onClickListener = Callbackable { _, baseItemModel ->
            if (baseItemModel is BasicItemAdapterItem) {
                onListedItemSelected(baseItemModel.item, ContextType.SEARCH_LIST)
            }
        }
        layoutManager = `FragmentSearch$initRecyclerView$1`(this@SearchFragment)

        val recyclerView = binding!!.quaternaryView as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mainAdapter
        // Disables the change animation so updated items are not cross-faded
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Bottom padding matching the bottom bar keeps the last rows from sitting under it.
        recyclerView.setPadding(0, 0, 0, bottomPadding)
        searchAdapter?.let { recyclerView.addOnScrollListener(it) }

        resetList()
    }

    private fun trackImpressions() {
        // Rows that are not items map to null, so list indexes still match adapter positions.
        val items = mainAdapter.itemAdapter.adapterItems.map { (it as? BasicItemAdapterItem)?.item }
        // The layout manager set in onViewCreated must be a LinearLayoutManager, or this cast
        // throws.
        val manager = (binding!!.quaternaryView as RecyclerView).layoutManager as LinearLayoutManager
        impressionHelper.trackItems(
            items,
            manager,
            listType
        ) { position: Int, baseItem: BasicItem? ->
            updateDiscoverItemWithPosition(
                position,
                baseItem as BasicItem
            )
        }
    }

    /**
     * Reached from the error observer and from showError; it needs a live view, because binding!!
     * throws otherwise.
     */
    private fun showErrors(errorException: GenericErrors) {
        val currentBinding = binding!!
        (currentBinding.secondaryView as GenericErrorView).showError(errorException)
        (currentBinding.quaternaryView as RecyclerView).visibility = View.GONE
        (currentBinding.senaryView as ConstraintLayout).visibility = View.GONE
    }

    /**
     * Returns the list to its first position, shows the current sort option and restarts
     * pagination from page 1.
     */
    fun resetList() {
        (binding!!.quaternaryView as RecyclerView).i0(initialPosition)
        (binding!!.sortOptionText as TextView).text =
            getString(sortViewModel.filtersRepository.getSortOption().nameRes)
        // These are the listener's own counters and page, not the fragment's pageNumber.
        searchAdapter?.run {
            previousTotal = 0
            loading = true
            this.page = 1
            requestPage(this.page)
        }
        // Footer and item rows are cleared after page 1 is requested.
        footerAdapter.clear()
        mainAdapter.itemAdapter.clear()
    }

    companion object {
        private const val initialPosition = 0

        /** Keeps the list's bottom padding equal to the bottom bar, which shows and hides as the list scrolls. */
        @JvmStatic
        fun updateBottomPadding(fragment: SearchFragment) {
            // Does nothing when the fragment is not hosted by MainActivity.
            val activity = fragment.activity as? MainActivity ?: return
            val height = activity.getBottomBarHeight(true)
            // Skips setPadding when the height is unchanged, for example a stored 120 and a new
            // 120.
            if (height == fragment.bottomPadding) return
            fragment.bottomPadding = height
            // Does nothing once the view is destroyed and binding is null.
            fragment.binding?.quaternaryView?.setPadding(0, 0, 0, height)
        }
    }

}
