package app.location

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.adapter.LocationAdapter
import app.databinding.LocationPickerBottomSheetBinding
import app.map.MapAdapter
import app.map.browse.MapItemType
import app.map.overlay.MapViewAdapter
import app.userstate.AppPreferences
import app.util.ContextUtils
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.Locations
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse
import com.google.android.gms.maps.model.LatLng
import app.map.CameraUpdateWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The location picker's screen: the map with the radius overlay and the cluster markers of the
 * visible area, the close button and the bottom sheet with the place search and the radius slider.
 * [LocationPickerFragment] drives it; the fragment's view model loads the clusters and the places.
 */
class LocationPickerView(context: Context) : ConstraintLayout(context) {

    /** The picker's views. [bottomSheet] and [sheet] are the same sheet; [mapOverlay] is [locationOverLay]. */
    class Layout(
        val mapRoot: FrameLayout,
        val locationOverLay: LocationPickerOverlay,
        val iconImage: ImageView,
        val ibClose: ImageButton,
        val bottomSheet: LocationPickerBottomSheetBinding,
        val locationList: LocationList,
    ) {
        val mapOverlay: LocationPickerOverlay get() = locationOverLay
        val sheet: LocationPickerBottomSheetBinding get() = bottomSheet
    }

    /** The list of places found, with its empty-state text. */
    class LocationList(val stampEight: ListView, val emptyText: TextView)

    private var fragment: LocationPickerFragment? = null
    val viewFragment: LocationPickerFragment
        get() = fragment ?: error("The picker view has no fragment")

    fun setViewFragment(viewFragment: LocationPickerFragment) {
        fragment = viewFragment
    }

    var savedInstanceState: Bundle? = null
    lateinit var mapViewAdapter: MapViewAdapter
    lateinit var mapView: View
    var isMapReady = false
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    val sheetBehavior: BottomSheetBehavior<View>? get() = bottomSheetBehavior

    /** The radius in km shown when the picker opened; [selectedDistance] once the user moves the slider. */
    var distance: Double = 0.0
    var selectedDistance: Double? = null
    val storedDouble: Double? get() = selectedDistance

    var locationAdapter: LocationAdapter? = null
    val suggestionAdapter: ArrayAdapter<Locations?>? get() = locationAdapter

    /** The cluster markers on the map, by position. */
    val clusterMarkers: MutableMap<LatLngInfo, MapItemType> = LinkedHashMap()

    val activity: Activity get() = ContextUtils.findActivity(context) as Activity
    val keyboardView: Activity get() = activity

    /** The map, once the adapter has created it. */
    var mapAdapter: MapAdapter? = null
        get() = field ?: if (::mapViewAdapter.isInitialized) mapViewAdapter.mapAdapter else null
    val isReady: Boolean get() = isMapReady && mapAdapter != null
    val zoomLevel: Float get() = mapAdapter?.getCurrentZoom() ?: ZOOM_DEFAULT
    val isOpen: Boolean get() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /** Whether the user has opened the sheet, and all the way; collapsing or half-expanding clears both. */
    var sheetExpanded = false
        private set
    var sheetFullyExpanded = false
        private set

    fun setExpanded(expanded: Boolean) {
        sheetExpanded = expanded
    }

    fun setFullyExpanded(expanded: Boolean) {
        sheetFullyExpanded = expanded
    }

    val binding: Layout
    private val coordinator = CoordinatorLayout(context)
    private var clustersJob: Job? = null

    init {
        val mapRoot = FrameLayout(context)
        val overlay = LocationPickerOverlay(context)
        val icon = ImageView(context)
        val close = ImageButton(context)
        val sheet = LocationPickerBottomSheetBinding.inflate(context)
        val list = ListView(context)
        val empty = TextView(context).apply { visibility = View.GONE }
        // The places found and their hint show under the search field's hint, above the radius and the buttons.
        sheet.optionsPanel.addView(empty, 3)
        sheet.optionsPanel.addView(list, 4, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Layout(mapRoot, overlay, icon, close, sheet, LocationList(list, empty))

        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        coordinator.addView(mapRoot, CoordinatorLayout.LayoutParams(match, match))
        coordinator.addView(overlay, CoordinatorLayout.LayoutParams(match, match))
        coordinator.addView(icon, CoordinatorLayout.LayoutParams(wrap, wrap).apply { gravity = Gravity.CENTER })
        coordinator.addView(close, CoordinatorLayout.LayoutParams(wrap, wrap).apply { gravity = Gravity.TOP or Gravity.END })
        coordinator.addView(
            sheet.optionsPanel,
            CoordinatorLayout.LayoutParams(match, wrap).apply { behavior = BottomSheetBehavior<View>() },
        )
        addView(coordinator, LayoutParams(match, match))
        close.setOnClickListener { activity.onBackPressed() }
        sheet.confirmButton.setOnClickListener { LocationPickerClickHandler(this, 0).accept(it) }
        sheet.currentLocationButton.setOnClickListener { LocationPickerClickHandler(this, 5).accept(it) }
        sheet.searchField.onFocusChangeListener = SearchFocusListener(this, sheet, 0)
        sheet.searchField.doAfterTextChanged { LocationPickerEventConsumer(0, this, sheet).accept(it) }
    }

    /**
     * The sheet shows the search and the slider when collapsed: its peek height ends below the confirm button,
     * or below the slider while the button is gone (no place marked yet).
     */
    fun setBottomSheetHeight() {
        val sheet = binding.bottomSheet
        val end = if (sheet.confirmButton.visibility == View.GONE) sheet.distanceSlider else sheet.confirmButton
        val peek = end.bottom + sheet.optionsPanel.paddingBottom
        if (peek > 0) bottomSheetBehavior?.peekHeight = peek
        updateMapPadding()
    }

    /** The map's bottom padding follows the collapsed sheet, so the marked centre stays above it. */
    fun updateMapPadding() {
        if (!::mapView.isInitialized) return
        val bottom = bottomSheetBehavior?.peekHeight?.coerceAtLeast(0) ?: 0
        mapView.setPadding(0, 0, 0, bottom)
        binding.locationOverLay.setPadding(0, 0, 0, bottom)
    }

    fun onMapLaidOut() {
        isMapReady = mapView.width > 0 && mapView.height > 0
        fragment?.viewModel?.let {
            it.mapWidth = mapView.width
            it.mapHeight = mapView.height
        }
    }

    fun populateLocationList(places: List<Locations?>) {
        locationAdapter = LocationAdapter(this, context, places).also { it.setNotifyOnChange(true) }
        binding.locationList.stampEight.adapter = locationAdapter
        setListVisible(places.isNotEmpty())
    }

    /** With no places listed yet, the clusters around the map's centre (set by the map's ready step) load. */
    fun searchLocationIfEmpty() {
        if ((locationAdapter?.count ?: 0) > 0) return
        val map = mapViewAdapter.mapAdapter ?: return
        map.setOnCameraIdleListener(LocationPickerCallback(this, 0))
        refreshMapCenter()
    }

    /** Moves the map's camera as [update] says: onto its point at the saved zoom, or onto its bounds. */
    fun setupMap(update: CameraUpdateWrapper) {
        val map = mapAdapter?.googleMap ?: return
        val latLng = update.latLng
        val bounds = update.bounds
        if (latLng != null) {
            map.moveCamera(LatLng(latLng.latitude, latLng.longitude), savedZoom())
        } else if (bounds != null) {
            if (update.width > 0 && update.height > 0) map.setViewport(update.width, update.height)
            map.moveCamera(bounds, 0)
        }
    }

    /** Reloads the clusters each time the map's camera comes to rest. */
    fun setupListeners() {
        mapAdapter?.setOnCameraIdleListener(LocationPickerCallback(this, 0))
    }

    /** Loads the clusters of the visible area around the map's centre. */
    fun refreshMapCenter(): Job? {
        val map = mapAdapter ?: return null
        val bounds = map.getVisibleBounds()
        val viewModel = viewFragment.viewModel
        clustersJob?.cancel()
        clustersJob = viewModel.viewModelScope.launch {
            FetchMapClusters(bounds.southwest, bounds.northeast, viewModel).invoke()
        }
        return clustersJob
    }

    fun handlePickerLocationDetected(response: SearchLocationResponse?) = MapResultHandler(viewFragment, 0).invoke(response)

    fun handlePickerLocationList(response: MapClustersResponse?) = MapResultHandler(viewFragment, 1).invoke(response)

    fun handleError(error: Throwable?) = MapResultHandler(viewFragment, 2).invoke(error)

    /** Marks [place] on the map and closes the search. */
    fun selectPlace(place: Locations) {
        val location = place.location ?: return
        mapViewAdapter.mapAdapter?.googleMap?.moveCamera(LatLng(location.latitude, location.longitude), zoomLevel)
        closeBottomSheet()
        // Set on the closing sheet, the place's name clears the places found rather than searching again.
        binding.bottomSheet.searchField.setText(place.name.orEmpty())
        viewFragment.showUseMarkedLocation()
        refreshMapCenter()
    }

    fun setTextOnBtnUseMarkedLocation(textRes: Int) {
        binding.bottomSheet.confirmButton.setText(textRes)
    }

    /** The marked location replaces the device location: the overlay follows the map centre. */
    fun updateUi() {
        binding.iconImage.visibility = View.VISIBLE
        binding.locationOverLay.visibility = View.VISIBLE
        binding.bottomSheet.confirmButton.visibility = View.VISIBLE
        binding.bottomSheet.confirmButton.isEnabled = true
    }

    fun setHintForList(textRes: Int) {
        binding.locationList.emptyText.setText(textRes)
    }

    fun setHintVisible(visible: Boolean) {
        binding.locationList.emptyText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEmptyVisible(visible: Boolean) = setHintVisible(visible)

    fun setListVisible(visible: Boolean) {
        binding.locationList.stampEight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun clearSearchText() {
        binding.bottomSheet.searchField.text.clear()
    }

    fun resetSearch() {
        clearSearchText()
        locationAdapter?.clear()
        binding.bottomSheet.searchField.clearFocus()
        binding.bottomSheet.hintText.visibility = View.INVISIBLE
        binding.bottomSheet.progressBar.visibility = View.GONE
    }

    fun showSearchFocus() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun closeBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun onSheetStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.bottomSheet.searchField.clearFocus()
            binding.bottomSheet.hintText.visibility = View.INVISIBLE
        }
    }

    fun onSheetSlide(slideOffset: Float) {
        binding.iconImage.alpha = 1f - slideOffset.coerceIn(0f, 1f)
    }

    /** The slider shows the radius in the user's unit; the overlay and the stored radius are in km. */
    fun onRadiusChanged(displayValue: Int) {
        val km = if (config.AppConfig.get().isMetric) displayValue.toDouble() else displayValue * KM_PER_MILE
        selectedDistance = km
        binding.bottomSheet.distanceText.text = formatDistance(displayValue)
        binding.locationOverLay.setRadius(1000 * km)
    }

    /** The zoom last confirmed in the picker. */
    private fun savedZoom(): Float = app.itemlist.ItemListViewModel.getZoomLevel()

    companion object {
        /** The first of the picker's animation steps, as the shared animator listener reads it. */
        const val DEFAULT_INDEX = 0
        private const val ZOOM_DEFAULT = 12f
        private const val KM_PER_MILE = 1.609

        /** The radius as shown beside the slider, in the user's unit. */
        fun formatDistance(value: Int): String =
            if (config.AppConfig.get().isMetric) "$value km" else "$value mi"

        fun formatSliderLabel(value: Int): String = formatDistance(value)
    }
}
