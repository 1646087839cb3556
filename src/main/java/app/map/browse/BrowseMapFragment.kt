package app.map.browse

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.di.Navigator
import app.injection.InjectingFragment
import app.item.viewmodel.ScreenName
import app.itemlist.FetchItemList
import app.itemlist.FetchMapClusters
import app.itemlist.ItemListViewModel
import app.map.LatLngBounds2
import app.tabs.MainTabFragment
import app.ui.components2.MapSheetFullList
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.response.Clusters
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.messaging.y_2
import kotlinx.coroutines.launch

/**
 * The Browse tab's map: each camera stop loads the clusters of the visible area (api/itemmap/v1/clusters),
 * draws one marker for each, and lists the stores with matching items inside the area in the sheet below.
 * A tapped marker of one bag opens it; of several, lists them (zooming in first where stores share it).
 */
class BrowseMapFragment : InjectingFragment(), MainTabFragment {

    override val tabFragment: Fragment
        get() = this

    override fun onTabReselected() {
        refresh()
    }

    val viewModel: ItemListViewModel by viewModels()

    /** The map; null while the view isn't created. */
    var map: y_2? = null
        private set
    var sheet: LinearLayout? = null
        private set
    var messageView: TextView? = null
        private set

    /** The city whose area the map opens on, when started from a city guide. */
    val cityGuide: CityGuide?
        get() = arguments?.getParcelable("CITY_INFO")

    var cachedDefaultDistance: Double? = null
    var centerPoint: LatLngInfo? = null
    val location = Location("")

    /** The stores with matching items in the visible area, each as its items; what the sheet lists. */
    var sheetStores: List<List<BasicItem>> = emptyList()
        private set
    var selectedLatLng: LatLngInfo? = null
    private var lastBounds: LatLngBounds2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val mapView = object : View(context) {
            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                map?.setViewport(w, h)
            }
        }
        root.addView(mapView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val message = TextView(context).apply { visibility = View.GONE }
        list.addView(message)
        val scroll = ScrollView(context).apply { addView(list) }
        root.addView(scroll, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        sheet = list
        messageView = message
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newMap = y_2(resources.displayMetrics.density)
        map = newMap
        newMap.setOnMarkerClickListener { marker -> onMarkerClicked(marker.tag as? LatLngInfo ?: return@setOnMarkerClickListener false) }
        viewModel.clustersLiveData.observe(viewLifecycleOwner) { clusters -> drawClusters(clusters) }
        viewModel.mapClustersLiveData.observe(viewLifecycleOwner) { response -> onClustersLoaded(response) }
        @Suppress("UNCHECKED_CAST")
        (viewModel.selectedItemLiveData as LiveData<Any?>).observe(viewLifecycleOwner) { value ->
            if (value is MapSheetFullList) {
                @Suppress("UNCHECKED_CAST")
                showStores(value.storeItemsList.orEmpty().filterIsInstance<List<BasicItem>>())
            }
        }
        viewModel.cameraLiveData.observe(viewLifecycleOwner) { event -> (event.getContentIfNotHandled() as? GenericErrors)?.let(::showError) }
        newMap.setOnCameraIdleListener { onCameraIdle() }
        val city = cityGuide
        if (city != null) {
            newMap.moveCamera(
                LatLngBounds(
                    LatLng(city.southEastLocation.latitude, city.northWestLocation.longitude),
                    LatLng(city.northWestLocation.latitude, city.southEastLocation.longitude),
                ),
                0,
            )
        } else {
            viewModel.viewModelScope.launch {
                FetchLocationCoroutine(this@BrowseMapFragment).invokeSuspend()
                val center = centerPoint ?: return@launch
                map?.moveCamera(LatLng(center.latitude, center.longitude), ItemListViewModel.getZoomLevelBrowse())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map?.setOnCameraIdleListener(null)
        map = null
        sheet = null
        messageView = null
    }

    /** The place the map opens on: the user's chosen or current location. */
    suspend fun fetchCenterPoint(): LatLngInfo? = viewModel.mapRepository.getOfficialLocation()

    /** Loads the visible area's clusters anew. */
    fun refresh() {
        loadArea(forceUpdate = true)
    }

    private fun onCameraIdle() {
        loadArea(forceUpdate = false)
    }

    private fun loadArea(forceUpdate: Boolean) {
        val currentMap = map ?: return
        val visible = currentMap.visibleBounds()
        val bounds = LatLngBounds2(
            LatLngInfo(visible.southwest.latitude, visible.southwest.longitude),
            LatLngInfo(visible.northeast.latitude, visible.northeast.longitude),
        )
        lastBounds = bounds
        val topLeft = LatLngInfo(bounds.northeast.latitude, bounds.southwest.longitude)
        val bottomRight = LatLngInfo(bounds.southwest.latitude, bounds.northeast.longitude)
        val widthKm = FloatArray(1).also {
            Location.distanceBetween(bounds.center.latitude, bounds.southwest.longitude, bounds.center.latitude, bounds.northeast.longitude, it)
        }[0] / 1000.0
        viewModel.isLoading = true
        viewModel.viewModelScope.launch {
            with(FetchMapClusters(viewModel, topLeft, bottomRight, widthKm, forceUpdate)) { fetch() }
        }
    }

    private fun drawClusters(clusters: List<Clusters>) {
        val currentMap = map ?: return
        currentMap.clear()
        for (cluster in clusters) {
            val options = MarkerOptions()
                .position(LatLng(cluster.location.latitude, cluster.location.longitude))
                .title(cluster.count.toString())
            currentMap.addMarker(options).tag = LatLngInfo(cluster.location.latitude, cluster.location.longitude)
        }
    }

    /**
     * The sheet lists the stores of the visible area whose items match the filters; with no item details
     * in the response, the items within the area are loaded instead.
     */
    private fun onClustersLoaded(response: MapClustersResponse) {
        val bounds = lastBounds ?: return
        val details = response.fullDetailItems
        if (!details.isNullOrEmpty()) {
            val stores = details
                .filter { it.matchesFilters != false }
                .groupBy { it.store.storeId }
                .values
                .filter { items -> items[0].store.storeLocation.latLngInfo?.let(bounds::contains) ?: true }
            showStores(stores)
            if (stores.isEmpty()) showError(GenericErrors.NoResultsWithCurrentLocation)
        } else if (response.clusters.isEmpty() && response.itemDetailLevel == ItemDetailLevel.NONE) {
            showStores(emptyList())
            showError(GenericErrors.NoResultsWithCurrentLocation)
        } else {
            viewModel.viewModelScope.launch {
                with(FetchItemList(viewModel, bounds)) { fetch() }
            }
        }
    }

    private fun onMarkerClicked(key: LatLngInfo): Boolean {
        val items = viewModel.itemsByLocation?.get(key).orEmpty()
        if (items.isEmpty()) return false
        val currentMap = map ?: return false
        selectedLatLng = key
        val stores = items.groupBy { it.store.storeId }.values.toList()
        val sharedPlace = stores.map { it[0].store.storeLocation.latLngInfo }.distinct().size == 1
        when {
            items.size == 1 -> openItemDetails(ItemId(items[0].information.itemId), ScreenName.SCREEN_BROWSE_MAP)
            stores.size > 1 && !sharedPlace && currentMap.c().b < currentMap.maxZoom -> {
                currentMap.moveCamera(LatLng(key.latitude, key.longitude), currentMap.c().b + 2f)
            }
            else -> showStores(stores)
        }
        return true
    }

    private fun showStores(stores: List<List<BasicItem>>) {
        sheetStores = stores
        val list = sheet ?: return
        messageView?.visibility = View.GONE
        while (list.childCount > 1) list.removeViewAt(1)
        for (items in stores) {
            list.addView(TextView(requireContext()).apply { text = items[0].store.storeNameAndBranch })
            for (item in items) {
                list.addView(TextView(requireContext()).apply {
                    text = item.displayName
                    setOnClickListener { openItemDetails(ItemId(item.information.itemId), ScreenName.SCREEN_BROWSE_MAP) }
                })
            }
        }
    }

    private fun showError(error: GenericErrors) {
        val message = messageView ?: return
        val text = when (error) {
            GenericErrors.Generic -> if (AppUtils.isNetworkConnected(requireContext())) {
                getString(R.string.map_try_again)
            } else {
                getString(R.string.ERROR_THERE_ARE_NO_SURPRISES_HERE)
            }
            GenericErrors.NoResultsWithCurrentLocation -> getString(R.string.map_error_no_item_near_you_title)
            is GenericErrors.NoResultWithFilterOn -> getString(R.string.map_error_no_results_title)
            is GenericErrors.LocationServiceNotAvailable -> getString(R.string.map_error_location_service_not_available_title)
            else -> return
        }
        message.text = text
        message.visibility = View.VISIBLE
    }

    /** Opens the bag [itemId], as seen from [screenName]. */
    fun openItemDetails(itemId: ItemId, screenName: ScreenName) {
        Navigator.openItemView(hostActivity = requireActivity(), itemId = itemId.value, openedFrom = screenName.value)
    }

    fun navigateToItem(itemId: ItemId, screenName: ScreenName) = openItemDetails(itemId, screenName)
}
