package app.map.browse

import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.di.Navigator
import app.filter.FilterViewModel
import app.injection.InjectingFragment
import app.item.viewmodel.ScreenName
import app.itemlist.FetchMapClusters
import app.itemlist.ItemListViewModel
import app.location.LatLngPoint
import app.map.MapAdapter
import app.map.overlay.MapOverlayManager
import app.map.overlay.MapViewAdapter
import app.tabs.MainTabFragment
import app.ui.components2.ErrorInfo
import app.ui.components2.MapBottomSheetData
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.util.AppUtils
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.response.Clusters
import kotlinx.coroutines.launch
import locationbutton.LocationButtonState

/**
 * The Browse tab's map: each camera stop loads the clusters of the visible area (api/itemmap/v1/clusters);
 * the places with items get a marker by kind ([MapItemType]), drawn by [MapStateObserver], and the sheet
 * below lists the stores of the area. A tapped marker of one bag opens it, of several lists them,
 * and a cluster zooms in ([MapFragmentHandler]).
 */
class BrowseMapFragment : InjectingFragment(), MainTabFragment {

    /** The map screen's views. [mapBottomSheet] and [fourthView] are the same sheet; [seventhView] holds the error sheet. */
    class Binding(
        val root: FrameLayout,
        val mapContainer: FrameLayout,
        val mapButton: ImageButton,
        val fourthView: MapBottomSheet,
        val seventhView: ComposeView,
        val loading: ProgressBar,
    ) {
        val mapBottomSheet: MapBottomSheet get() = fourthView
    }

    override val tabFragment: Fragment
        get() = this

    override fun onTabReselected() {
        refresh()
    }

    @get:JvmName("viewModelValue")
    val viewModel: ItemListViewModel by viewModels()
    private val filterViewModel: FilterViewModel by viewModels({ requireActivity() })

    fun viewModel(): ItemListViewModel = viewModel

    fun getViewModel(): ItemListViewModel = viewModel

    /** Opens the location picker: the refused-location popup's "Choose a place". */
    val locationPickerNavigation = Navigator

    var binding: Binding? = null
        private set
    private var mapViewAdapter: MapViewAdapter? = null
    lateinit var mapAdapter: MapAdapter

    /** The city whose area the map opens on, when started from a city guide. */
    val cityGuide: CityGuide?
        get() = arguments?.getParcelable("CITY_INFO")

    var cachedDefaultDistance: Double? = null
    var centerPoint: LatLngInfo? = null
    val location = Location("")

    /** The markers drawn, by position; [clusterTypes] is the same map. */
    val markerMap: MutableMap<LatLngInfo, MapItemType> = LinkedHashMap()
    val clusterTypes: Map<LatLngInfo, MapItemType> get() = markerMap

    /** Store logos being loaded for markers, by position; a marker is added only while its request is here. */
    val markerRequests: MutableMap<LatLngInfo, String?> = LinkedHashMap()

    var selectedLatLng: LatLngInfo? = null
    var lastClickedLatLng: LatLngInfo? = null
    var selectedItem: BasicItem? = null
    var selectedMarker: LatLngInfo? = null
    val locationButtonState = mutableStateOf(LocationButtonState.DEFAULT)
    var awaitingLocationSettings = false

    /** The my-location button asks for the device's location; an answer given before goes straight to the callback. */
    val locationPermissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), app.obnedor.callbacks.CallbackDispatcher(this, 10)::onActivityResult)

    /** The sheet's content when it lists the area: no error. */
    val sheetConfig: MapBottomSheetData
        get() = MapBottomSheetData(null, null, null)
    val bottomSheetData: MapBottomSheetData
        get() = sheetConfig

    /** Clears the filters and reloads, from the no-results sheet. */
    val onClear: () -> Unit = {
        resetFilters(this)
        refresh()
    }

    /** The map's error and empty-result events open the matching sheet. */
    val onCameraChanged = Observer<Any?> { event ->
        ((event as? app.events.UiEvent<*>)?.getContentIfNotHandled() as? com.app.tgtg.model.local.GenericErrors)
            ?.let { MapFragmentHandler(this, 4).invoke(it) }
    }

    /** The stores of the visible area go to the sheet. */
    val onItemSelected = Observer<Any?> { value ->
        if (value is app.ui.components2.MapSheetFullList) MapStateObserver(this, 1).onChanged(value)
    }

    private var lastLoadedCamera: Pair<LatLngInfo, Float>? = null

    /** The area's load under way; a newer camera stop cancels it, so an older answer can't draw over the newer one. */
    private var loadJob: kotlinx.coroutines.Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val adapter = MapViewAdapter(context)
        mapViewAdapter = adapter
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val mapContainer = FrameLayout(context).apply { addView(adapter.mapView, FrameLayout.LayoutParams(match, match)) }
        root.addView(mapContainer, FrameLayout.LayoutParams(match, match))
        val mapButton = ImageButton(context).apply { visibility = View.GONE }
        root.addView(mapButton, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
        val sheet = MapBottomSheet(context)
        root.addView(sheet, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
        val errorSheet = ComposeView(context).apply { visibility = View.GONE }
        root.addView(errorSheet, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
        val loading = ProgressBar(context).apply { visibility = View.GONE }
        root.addView(loading, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
        binding = Binding(root, mapContainer, mapButton, sheet, errorSheet, loading)
        adapter.onCreate(savedInstanceState)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.mapButton.setOnClickListener { locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION) }
        viewModel.clustersLiveData.observe(viewLifecycleOwner) { clusters -> onClustersChanged(clusters) }
        mapViewAdapter!!.getMapAsync { map -> MapFragmentHandler(this, 1).invoke(map) }
        lifecycleScopeLaunchLocation()
    }

    override fun onStart() {
        super.onStart()
        mapViewAdapter?.gMap?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapViewAdapter?.onResume()
        // The my-location button shows while the map is not on the device's location.
        MapFragmentHandler(this, 0).invoke(AppPreferences.currentSearchMode() != "Your location")
    }

    override fun onPause() {
        super.onPause()
        mapViewAdapter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapViewAdapter?.gMap?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapViewAdapter?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapViewAdapter?.onDestroy()
        mapViewAdapter = null
        markerMap.clear()
        markerRequests.clear()
        lastLoadedCamera = null
        binding = null
    }

    private fun lifecycleScopeLaunchLocation() {
        viewModel.viewModelScope.launch {
            FetchLocationCoroutine(this@BrowseMapFragment).invokeSuspend()
        }
    }

    /** The place the map opens on: the user's chosen or current location. */
    suspend fun fetchCenterPoint(): LatLngInfo? = viewModel.mapRepository.getOfficialLocation()

    /** Whether the map may use the device's position, and the zoom it opens on then. */
    inner class LocationPermissions {
        fun isGranted(): Boolean =
            app.permission.Permissions.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        val zoomLevelBrowse: Float
            get() = ItemListViewModel.getZoomLevelBrowse()
    }

    val locationPermissions = LocationPermissions()

    /** The position the map centres on when the user has no city guide open. */
    val currentLocation: LatLngPoint
        get() = LatLngPoint(location.latitude, location.longitude)

    /** Moves the camera to [point] at [zoom]; the camera stop loads the area. */
    fun loadItems(point: LatLngPoint, zoom: Float) {
        moveCamera(point, zoom)
    }

    fun moveCamera(point: LatLngPoint, zoom: Float) {
        if (!::mapAdapter.isInitialized) return
        mapAdapter.googleMap.moveCamera(com.google.android.gms.maps.model.LatLng(point.latitude, point.longitude), zoom)
    }

    /** The camera came to rest: the area is loaded when it moved or zoomed since the last load. */
    fun onCameraIdle() {
        if (!::mapAdapter.isInitialized) return
        val camera = mapAdapter.googleMap.c()
        val key = LatLngInfo(camera.a.latitude, camera.a.longitude) to camera.b
        if (key == lastLoadedCamera) return
        lastLoadedCamera = key
        // The last browsed position, where the map opens next without location permission.
        AppPreferences.sharedPreferences().edit()
            .putLong(AppPreferences.keyPrefix() + "lat_browse", camera.a.latitude.toRawBits())
            .putLong(AppPreferences.keyPrefix() + "lng_browse", camera.a.longitude.toRawBits())
            .putFloat(AppPreferences.keyPrefix() + "zoomLevelBrowse", camera.b)
            .apply()
        loadArea(forceUpdate = false)
    }

    /** Loads the visible area's clusters anew. */
    fun refresh() {
        loadArea(forceUpdate = true)
    }

    private fun loadArea(forceUpdate: Boolean) {
        if (!::mapAdapter.isInitialized || binding == null) return
        val bounds = mapAdapter.getVisibleBounds()
        val topLeft = LatLngInfo(bounds.northeast.latitude, bounds.southwest.longitude)
        val bottomRight = LatLngInfo(bounds.southwest.latitude, bounds.northeast.longitude)
        val widthKm = FloatArray(1).also {
            Location.distanceBetween(bounds.center.latitude, bounds.southwest.longitude, bounds.center.latitude, bounds.northeast.longitude, it)
        }[0] / 1000.0
        setLoading(true)
        viewModel.isLoading = true
        loadJob?.cancel()
        loadJob = viewModel.viewModelScope.launch {
            with(FetchMapClusters(viewModel, topLeft, bottomRight, widthKm, forceUpdate)) { fetch() }
            setLoading(false)
        }
    }

    /** The markers of the new clusters: each place with items by kind, or the server's clusters without item details. */
    private fun onClustersChanged(clusters: List<Clusters>) {
        if (binding == null || !::mapAdapter.isInitialized) return
        val response = viewModel.mapClustersLiveData.value
        val markers = LinkedHashMap<LatLngInfo, MapItemType>()
        val byLocation = viewModel.itemsByLocation
        if (response?.itemDetailLevel == ItemDetailLevel.NONE || byLocation == null) {
            for (cluster in clusters) markers[LatLngInfo(cluster.location.latitude, cluster.location.longitude)] = MapItemType.CLUSTER
        } else {
            for ((place, items) in byLocation) markers[place] = markerType(items)
        }
        MapStateObserver(this, 0).onChanged(markers)
    }

    private fun markerType(items: List<BasicItem>): MapItemType = when {
        items.map { it.store.storeId }.distinct().size > 1 -> MapItemType.MULTI_STORES
        items.size > 1 -> MapItemType.MULTI_ITEMS
        items[0].itemsAvailable <= 0 -> MapItemType.SOLD_OUT
        else -> MapItemType.FULL_DETAIL
    }

    /** Draws the store logo marker of the place [key]; a sold-out place gets a dimmed one. */
    fun updateMarkerUI(key: LatLngInfo, logoUrl: String?, isSoldOut: Boolean = false) {
        val context = context ?: return
        markerRequests[key] = logoUrl
        val markerView = storeMarkerView(context, logoUrl, if (isSoldOut) 0.4f else 1f)
        if (selectedMarker == key) markerView.getChildAt(0).layoutParams.let { it.width = it.width * 3 / 2; it.height = it.height * 3 / 2 }
        // The marker drawn before at the place goes, so a deselected one shows at its own size again.
        (mapAdapter as MapOverlayManager).removeMarker(key)
        (mapAdapter as MapOverlayManager).addMarkerView(key, markerView, context)
    }

    /** Draws the marker of a place several stores share, with their count. */
    fun updateMultiStoreMarker(key: LatLngInfo, stores: List<StoreInformation>) {
        val context = context ?: return
        val markerView = storeMarkerView(context, stores.firstOrNull()?.logoPicture?.currentUrl, 1f)
        markerView.contentDescription = stores.size.toString()
        (mapAdapter as MapOverlayManager).addMarkerView(key, markerView, context)
    }

    private fun storeMarkerView(context: android.content.Context, logoUrl: String?, alpha: Float): ConstraintLayout {
        val image = android.widget.ImageView(context).apply { this.alpha = alpha }
        AppUtils.loadAvatar(logoUrl, image)
        return ConstraintLayout(context).apply { addView(image, AppUtils.dpToPx(40), AppUtils.dpToPx(40)) }
    }

    /** A cluster is on the map and the sheet lists nothing yet: the sheet waits for the area's items. */
    fun updateMapForCluster(isCluster: Boolean) {
        setSheetLoading(isCluster)
    }

    /** Marks the marker at [key] as chosen, or not, by drawing it larger. */
    fun selectMarker(key: LatLngInfo, selected: Boolean) {
        selectedMarker = if (selected) key else selectedMarker.takeIf { it != key }
        val type = markerMap[key] ?: return
        val item = viewModel.itemsByLocation?.get(key)?.firstOrNull()
        if (type != MapItemType.CLUSTER && type != MapItemType.MULTI_STORES) {
            updateMarkerUI(key, item?.store?.logoPicture?.currentUrl, type == MapItemType.SOLD_OUT)
        }
    }

    fun showErrorSheet(error: ErrorInfo) {
        val sheet = binding?.seventhView ?: return
        sheet.visibility = View.VISIBLE
        sheet.setContent {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(error.title)
                androidx.compose.material3.Text(error.subtitle)
                androidx.compose.material3.Button(onClick = {
                    sheet.visibility = View.GONE
                    error.onButtonClicked()
                }) { androidx.compose.material3.Text(error.buttonText) }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding?.loading?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun setSheetLoading(loading: Boolean) {
        setLoading(loading)
    }

    /** Forgets the markers and the chosen place, so the next load draws the area anew. */
    fun resetMapState() {
        if (::mapAdapter.isInitialized) mapAdapter.clearMap()
        markerMap.clear()
        markerRequests.clear()
        selectedLatLng = null
        lastLoadedCamera = null
    }

    /** The sheet's distance from the top: under the host's header, or at the top when [expanded]. */
    fun topOffset(expanded: Boolean): Int = if (expanded) 0 else AppUtils.dpToPx(TOP_OFFSET_DP)

    fun sheetTopOffset(expanded: Boolean): Float = topOffset(expanded).toFloat()

    /** Opens the bag [itemId], as seen from [screenName]. */
    fun openItemDetails(itemId: ItemId, screenName: ScreenName) {
        Navigator.openItemView(hostActivity = requireActivity(), itemId = itemId.value, openedFrom = screenName.value)
    }

    fun navigateToItem(itemId: ItemId, screenName: ScreenName) = openItemDetails(itemId, screenName)

    companion object {
        private const val TOP_OFFSET_DP = 120

        /** Nothing is chosen on the map any more. */
        @JvmStatic
        fun resetSelection(fragment: BrowseMapFragment) {
            fragment.selectedItem = null
            fragment.selectedMarker = null
            fragment.selectedLatLng = null
        }

        /** The filters go back to their defaults and the area is loaded without them. */
        @JvmStatic
        fun resetFilters(fragment: BrowseMapFragment) {
            FilterStore.reset()
            fragment.refresh()
        }
    }
}
