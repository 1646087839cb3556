/*
 * Store-page section with the store's description, milestone badges and a small static map of its
 * location. Construction inflates the layout, adds a map view and starts loading the map
 * asynchronously. bindStore fills the text and badges and draws the map only if the map is already
 * ready; otherwise the map-ready callback draws it, so the marker appears whichever finishes
 * first. Milestone levels are kept in fields between binds.
 */
package app.store.view2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreDetailBinding
import extensions.toLatLng
import app.location.MapLocation
import app.map.MapAdapter
import app.map.overlay.MapOverlayManager
import app.map.overlay.MapViewAdapter
import app.payment.dialog.StoreBadgeView
import app.store.milestone.MealsSavedMilestone
import app.store.milestone.MonthsOnPlatformMilestone
import extensions.isNotNullOrEmpty
import extensions.setSafeOnClickListener
import app.local.converters.Converters
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

@SuppressLint("ViewConstructor")
class StoreDetailView : BaseStoreView {

  private val binding: StoreDetailBinding
  /**
   * Set only by the getMapAsync callback; until then isInitialized is false and bindStore skips
   * map drawing.
   */
  internal lateinit var mapAdapter: MapAdapter
  private val converters: Converters = Converters()
  private lateinit var mapViewAdapter: MapViewAdapter
  private var mapState: Bundle? = null
  private var monthsOnPlatformMilestone: MonthsOnPlatformMilestone? = null
  private var mealsSavedMilestone: MealsSavedMilestone? = null

  constructor(context: Context, instanceState: Bundle?) : super(context) {
    binding = StoreDetailBinding.inflate(LayoutInflater.from(context), this)
    createMapView()
    // Stored before initMap so the map view's onCreate receives the saved state.
    mapState = instanceState
    initMap()
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    binding = StoreDetailBinding.inflate(LayoutInflater.from(context), this)
    createMapView()
    initMap()
  }

  override fun bindStore(
    store: StoreInformation
  ) {
    this.store = store
    val description = store.description
    if (!description.isNullOrBlank()) {
      binding.tertiaryView.isVisible = true
      binding.tertiaryView.text = store.description
    } else {
      binding.tertiaryView.isVisible = false
    }
    if (store.milestones.isNotNullOrEmpty()) {
      binding.rootView.isVisible = true
      store.milestones?.forEach { milestone ->
        when (milestone.type?.uppercase(Locale.ROOT)) {
          "MEALS_SAVED" -> {
            val value = milestone.value
            // A missing or non-numeric value counts as 0.
            val mealsSaved = if (value?.toIntOrNull() != null) value.toInt() else 0
            // Highest level whose threshold has been reached
            mealsSavedMilestone = MealsSavedMilestone.values().sortedArrayDescending().firstOrNull { it.value <= mealsSaved }
          }
          "MONTHS_ON_PLATFORM" -> {
            val value = milestone.value
            val months = if (value?.toIntOrNull() != null) value.toInt() else 0
            // Highest level whose threshold has been reached
            monthsOnPlatformMilestone = MonthsOnPlatformMilestone.values().sortedArrayDescending().firstOrNull { it.value <= months }
          }
        }
      }
      // The secondary view shows only when both badges exist.
      if (monthsOnPlatformMilestone != null && mealsSavedMilestone != null) {
        binding.secondaryView.isVisible = true
      } else {
        binding.secondaryView.isVisible = false
      }
      if (monthsOnPlatformMilestone != null) {
        binding.quinaryView.apply {
          isVisible = true
          // Cleared first so rebinding replaces the badge instead of adding a second one.
          removeAllViews()
          addView(StoreBadgeView(this@StoreDetailView.context, monthsOnPlatformMilestone!!))
        }
      } else {
        binding.quinaryView.isVisible = false
      }
      if (mealsSavedMilestone != null) {
        binding.contentView.apply {
          isVisible = true
          removeAllViews()
          addView(StoreBadgeView(this@StoreDetailView.context, mealsSavedMilestone!!))
        }
      } else {
        binding.contentView.isVisible = false
      }
    } else {
      binding.rootView.isVisible = false
    }
    // The map may not be ready yet; the callback in initMap draws it once it is.
    if (::mapAdapter.isInitialized) {
      updateMap()
    }
    // A tap rebinds the same store, repeating every step above.
    binding.onClickLayout.setSafeOnClickListener {
      bindStore(store)
    }
  }

  private fun initMap() {
    mapViewAdapter.onCreate(mapState)
    // The callback keeps the adapter and draws at once; if no store is bound yet, no marker is
    // added.
    mapViewAdapter.getMapAsync {
      mapAdapter = it
      updateMap()
    }
  }

  private fun createMapView() {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    mapViewAdapter = MapViewAdapter(context)
    binding.quaternaryView.addView(mapViewAdapter.mapView)
  }

  private fun updateMap() {
    val saveStoreLatLng = store?.storeLocation?.latLngInfo
    val adapter = mapAdapter

    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_map_pin)
    // Without a store location or the pin drawable no marker is added, but the camera, style and
    // gesture settings below still run.
    if (saveStoreLatLng != null && drawable != null) {
      val overlayManager = adapter as MapOverlayManager
      val markerOptions = MarkerOptions()
      // Draw the pin drawable into a bitmap for the marker icon
      val canvas = Canvas()
      val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
      canvas.setBitmap(bitmap)
      // Bounds must be set because a drawable draws only within its bounds, which start empty.
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      drawable.draw(canvas)
      markerOptions.icon(h3.f_2.I(bitmap))
      markerOptions.position(saveStoreLatLng.toLatLng())
      overlayManager.googleMap.addMarker(markerOptions)
    }
    adapter.moveCamera(MapLocation(saveStoreLatLng), 16f)

    val overlayManager = adapter as MapOverlayManager
    overlayManager.setMapStyle(context)
    overlayManager.disableGestures()
    overlayManager.disableMapToolbar()
  }
}
