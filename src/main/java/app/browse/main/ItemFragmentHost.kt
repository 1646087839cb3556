/*
 * Builds the Browse tab's views in code: a header with the search bar, tabs and sort row, above a
 * pager. onViewCreated then wires the pager, the search and filter controls and two coroutines. A
 * typed search, the clear button and every filtersApplied emission all feed SearchTextHandler, and
 * refreshResults asks whichever page fragment is shown to reload. binding exists only from
 * onCreateView to onDestroyView, so the public helpers use safe calls and do nothing without a
 * view. viewPagerAdapter, though, is only set in onViewCreated, so refreshResults must not run
 * before it.
 */
package app.browse.main

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.favorites.FavouritesViewModel
import app.filter.FilterDialogFragment
import app.filter.FilterSource
import app.filter.FilterViewModel
import app.fragment.BrowseListFragment
import app.injection.InjectingFragment
import app.map.browse.BrowseMapFragment
import app.obnedor.callbacks.CallbackDispatcher
import app.payment.dialog.SortingBottomSheet
import app.tabs.MainTabFragment
import app.util.AppUtils
import app.text.CityGuideAdapter
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.CityGuide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/**
 * The Browse tab: the search bar and the filter button over a pager of the item list (page 0) and
 * the map (page 1). The search text is kept in the saved filter; a change refreshes the page shown.
 */
class ItemFragmentHost : InjectingFragment(), MainTabFragment {

    /** The search bar: the text box, its clear button and the filter button. */
    class SearchBar(context: Context) : LinearLayout(context) {
        /**
         * Single line with the search IME action, so the keyboard's action key sends
         * IME_ACTION_SEARCH, the one action the editor listener handles.
         */
        val searchBox = EditText(context).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        /**
         * Starts hidden; only setClearButtonVisible shows it, driven by whether the box has text.
         */
        val clearButton = ImageButton(context).apply { visibility = View.GONE }
        val filterButton = ImageButton(context)

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Zero width with weight 1 lets the box take all the width the two buttons leave.
            addView(searchBox, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(clearButton)
            addView(filterButton)
        }

        fun setClearButtonVisible(visible: Boolean) {
            clearButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /** The sort bar under the search: the sort option's name. */
    class SortBar(val root: LinearLayout, val textOne: TextView)

    /**
     * Plain holder for the views built in onCreateView; nothing is inflated from a layout.
     */
    class Binding(
        val rootView: RelativeLayout,
        val header: LinearLayout,
        val tertiarySearchView: SearchBar,
        val tabs: TabLayout,
        val quinaryView: SortBar,
        val primaryView: ViewPager2,
    )

    override val tabFragment: Fragment
        get() = this

    /**
     * Non-null only while the view exists; only this class sets it.
     */
    var binding: Binding? = null
        private set

    /** The list page's container, the same views as [binding]. */
    val listBinding: Binding?
        get() = binding

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: CityGuideAdapter
        private set

    /**
     * Scoped to the activity, so it is the same instance the activity's other fragments get.
     */
    val filterViewModel: FilterViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the filter model above.
     */
    val favoritesViewModel: FavouritesViewModel by viewModels()

    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /** The filter the pages load with, the search text included. */
    val searchFilter: SearchFilter
        get() = filterViewModel.filtersRepository.filter

    /**
     * Read from the arguments on each access; null when there are no arguments or no guide under
     * the key.
     */
    private val cityGuide: CityGuide?
        get() = arguments?.getParcelable(KEY_CITY_GUIDE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = RelativeLayout(context)
        val header = LinearLayout(context).apply {
            // A generated id is needed so the pager's RelativeLayout.BELOW rule can point at the
            // header.
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
        val searchBar = SearchBar(context)
        val tabs = TabLayout(context)
        val sortText = TextView(context)
        val sortRow = LinearLayout(context).apply { addView(sortText) }
        header.addView(searchBar)
        header.addView(tabs)
        header.addView(sortRow)
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        val pager = ViewPager2(context).apply { isUserInputEnabled = false }
        root.addView(header, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(
            pager,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { addRule(RelativeLayout.BELOW, header.id) },
        )
        // Set before returning so that onViewCreated, which runs next, finds it.
        binding = Binding(root, header, searchBar, tabs, SortBar(sortRow, sortText), pager)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert because onCreateView always assigns binding before this runs.
        val binding = binding!!
        viewPagerAdapter = CityGuideAdapter(this, mainActivity, cityGuide)
        binding.primaryView.adapter = viewPagerAdapter
        // attach() makes the tab row follow the pager's pages.
        TabLayoutMediator(binding.tabs, binding.primaryView, CallbackDispatcher(this, 0)).attach()
        // Page 1 is the map, shown without animation; showingMap(null) still lands here because it
        // sets the flag to true.
        if (cityGuide != null || arguments?.getBoolean(KEY_SHOW_MAP) == true) binding.primaryView.setCurrentItem(1, false)

        val searchBar = binding.tertiarySearchView
        // The box starts from the saved search text, with null shown as empty, and the clear
        // button is set to match because the watcher is only added afterwards.
        searchBar.searchBox.setText(searchFilter.searchText.orEmpty())
        searchBar.setClearButtonVisible(!searchFilter.searchText.isNullOrEmpty())
        // Typing only toggles the clear button; nothing is searched until the keyboard's search
        // action.
        searchBar.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                searchBar.setClearButtonVisible(!s.isNullOrEmpty())
            }
        })
        // Other actions return false so the default handling runs; the search action is applied,
        // the keyboard hidden and the event consumed.
        searchBar.searchBox.setOnEditorActionListener { box, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            SearchTextHandler(this).invoke(box.text.toString())
            AppUtils.hideKeyboard(requireActivity())
            true
        }
        searchBar.clearButton.setOnClickListener { ToolbarActionHandler(this, 0).invoke() }
        searchBar.filterButton.setOnClickListener { openFilters() }
        // Observed with the view's lifecycle, so emissions stop once the view is destroyed.
        filterViewModel.filtersApplied.observe(viewLifecycleOwner) { SearchTextHandler(this).invoke(it) }
        // Fills the sort label from the saved filter when the view is created.
        onHostReady()
        binding.quinaryView.root.setOnClickListener { openSorting() }
        // Both coroutines run in the view lifecycle's scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { ResumedFavoritesLauncher(this@ItemFragmentHost).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { MainActivityFlowCollector(mainActivity, this@ItemFragmentHost).invoke(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; later calls to the helpers then find a null binding and do
        // nothing.
        binding = null
    }

    override fun onTabReselected() {
        refreshResults()
    }

    /** Reloads the page shown with the saved filter. */
    fun refreshResults() {
        // Without a view the index falls back to 0, the list page; a page of any other type, or
        // none, is not refreshed.
        when (val page = viewPagerAdapter.getFragment(binding?.primaryView?.currentItem ?: 0)) {
            is BrowseListFragment -> page.refreshList()
            is BrowseMapFragment -> page.refresh()
        }
    }

    /** Empties the search box and the saved search text, and reloads. */
    fun clearSearch() {
        binding?.tertiarySearchView?.searchBox?.setText("")
        // Empty text goes through the same handler as a typed search, so the saved filter is
        // cleared the same way.
        SearchTextHandler(this).invoke("")
        binding?.tertiarySearchView?.setClearButtonVisible(false)
    }

    fun setFilterVisible(visible: Boolean) {
        binding?.tertiarySearchView?.filterButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The list page is laid out: the header shows the sort option it loaded with. */
    fun onHostReady() {
        // setText is given the string resource id held by the sort option.
        binding?.quinaryView?.textOne?.setText(searchFilter.sortOption.nameRes)
    }

    fun switchToList() {
        binding?.primaryView?.currentItem = 0
    }

    /** The sort sheet; a chosen order shows in the header and reloads the page shown. */
    private fun openSorting() {
        // The label is updated before the reload, so it already names the new order while results
        // load.
        SortingBottomSheet().apply {
            onSortChanged = {
                onHostReady()
                refreshResults()
            }
        }.show(childFragmentManager, "SortingBottomSheet")
    }

    private fun openFilters() {
        FilterDialogFragment().apply {
            // The "source" argument tells the dialog it was opened from Browse.
            arguments = Bundle().apply { putString("source", FilterSource.BROWSE.value) }
        }.show(childFragmentManager, "FiltersBottomSheetFragment")
    }

    companion object {
        /**
         * Public so that other code can put a CityGuide in the arguments under this key.
         */
        const val KEY_CITY_GUIDE = "CITY_INFO"
        private const val KEY_SHOW_MAP = "SHOW_MAP"

        /** The Browse tab opened on its map page, on [cityGuide]'s area when one is given. */
        fun showingMap(cityGuide: CityGuide?) = ItemFragmentHost().apply {
            // Both keys are always set, even when cityGuide is null; only the flag then sends the
            // pager to the map.
            arguments = Bundle().apply {
                putParcelable(KEY_CITY_GUIDE, cityGuide)
                putBoolean(KEY_SHOW_MAP, true)
            }
        }
        /** Compose stability marker of the host, as the shared animator listener reads it. */
        const val bottomSheetBehaviorBuilder = 0
    }
}
