/*
 * Hosts the location picker screen: it builds a LocationPickerView, attaches a map adapter to it,
 * sets up the bottom sheet and distance slider from the view model's search radius, and passes the
 * fragment's lifecycle calls on to the map adapter. Once the view is created, the view model's
 * location, clusters and error LiveData are fed into the view's handlers. A granted permission
 * with location on, or an OK result for request 222, leads to finishWithSelection, which stores
 * the chosen distance and opens onboarding or main depending on the intent flag. The lateinit
 * locationPickerView is set in onCreateView, and every later callback reads it.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.app.tgtg.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.map.overlay.MapViewAdapter
import app.userstate.AppPreferences
import app.userstate.LocationManager
import app.userstate.PreferencesManager
import app.util.AppUtils
import extensions.setVisibleOrGone
import extensions.toDisplayDistance
import config.AppConfig
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.filter.SliderValueChangeListener
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import app.shared.BottomSheetCallbackAdapter
import javax.inject.Inject
import kotlin.math.roundToInt

class LocationPickerFragment : BaseLocationFragment() {
    internal val viewModel: LocationViewModel by viewModels()
    /**
     * Assigned only in onCreateView; the lifecycle overrides, permission handler and helpers below
     * all dereference it, so none of them may run before the view exists.
     */
    internal lateinit var locationPickerView: LocationPickerView

    @Inject
    lateinit var locationPickerNavigation: LocationPickerNavigation

    @Inject
    lateinit var locationManager: LocationManager
    /**
     * Read from the host activity's "IS_ONBOARDING" intent extra in onViewCreated, copied into the
     * view model, and used by finishWithSelection to choose between openOnboarding and openMain.
     */
    internal var isOnboarding: Boolean = false
    /**
     * showUseMarkedLocation sets this true and markedLocationCleared false together;
     * markedLocationCleared is what gets reported to trackLocationPicked.
     */
    internal var markedLocationSet: Boolean = false
    internal var markedLocationCleared: Boolean = false
    internal var isHintVisible: Boolean = false
    /**
     * Backing store for lastSearchText, starting empty.
     */
    internal var searchQuery: String = ""
    // The search field's text, kept as the query that the result handler picks its hint by.
    internal var lastSearchText: String
        get() = searchQuery
        set(value) { searchQuery = value }

    /**
     * Exposes the injected navigation under a second name; both refer to the same instance.
     */
    internal val navigator: LocationPickerNavigation
        get() = locationPickerNavigation

    /**
     * Only request code 222 with RESULT_OK finishes the picker; any other code, or a cancelled
     * result, just returns after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
                finishWithSelection()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        locationPickerView = LocationPickerView(requireActivity()).also {
            it.savedInstanceState = savedInstanceState
            it.setViewFragment(this)
        }
        // Read once here; this kilometre value drives the overlay radius, the view's distance and
        // the slider's starting value below.
        val radius = viewModel.searchRadiusKm
        // The map adapter's map view is added to mapRoot before the layout listeners and lifecycle
        // calls are wired to it.
        locationPickerView.mapViewAdapter = MapViewAdapter(locationPickerView.context)
        locationPickerView.mapView = locationPickerView.mapViewAdapter.gMap
        locationPickerView.binding.mapRoot.addView(locationPickerView.mapView)
        locationPickerView.isMapReady = true
        locationPickerView.bottomSheetBehavior = BottomSheetBehavior.from(locationPickerView.binding.bottomSheet.optionsPanel)
        locationPickerView.binding.bottomSheet.confirmButton.viewTreeObserver.addOnGlobalLayoutListener(
            PickerLayoutListener(locationPickerView, 0)
        )
        // Runs 700 ms later on the current thread's looper, sizing the bottom sheet and filling
        // the location list with an empty list.
        Handler().postDelayed(Runnable {
            locationPickerView.setBottomSheetHeight()
            locationPickerView.populateLocationList(emptyList())
        }, 700)

        locationPickerView.mapView.visibility = View.VISIBLE
        locationPickerView.mapView.viewTreeObserver.addOnGlobalLayoutListener(PickerLayoutListener(locationPickerView, 1))
        locationPickerView.rootView.viewTreeObserver.addOnGlobalLayoutListener(PickerLayoutListener(locationPickerView, 2))
        // Gets the saved state that was stored on the view when it was created above.
        locationPickerView.mapViewAdapter.onCreate(locationPickerView.savedInstanceState)
        // Once the map exists, its ready step centres it and sets the pin and the confirm button up.
        locationPickerView.mapViewAdapter.getMapAsync { app.dispatch3.LambdaDispatcher(locationPickerView, 10).invoke(it) }
        // Each time the map starts, the view searches for a location if it has none yet.
        locationPickerView.mapViewAdapter.addMapStartCallback {
            locationPickerView.searchLocationIfEmpty()
        }

        locationPickerView.binding.bottomSheet.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(locationPickerView.context, R.drawable.ic_search),
            null,
            null,
            null
        )
        // Keeps the other paddings and sets the right one to 30 dp, matching the search icon set
        // on the left.
        locationPickerView.binding.bottomSheet.subtitleText.setPadding(
            locationPickerView.binding.bottomSheet.subtitleText.paddingLeft,
            locationPickerView.binding.bottomSheet.subtitleText.paddingTop,
            AppUtils.dpToPx(30),
            locationPickerView.binding.bottomSheet.subtitleText.paddingBottom
        )
        locationPickerView.binding.bottomSheet.subtitleText.gravity = Gravity.CENTER
        locationPickerView.bottomSheetBehavior?.setBottomSheetCallback(BottomSheetCallbackAdapter(locationPickerView, 1))
        // The sheet always starts collapsed, with the adapter passed to setBottomSheetCallback
        // receiving its later state changes.
        locationPickerView.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // The overlay radius is given in meters, the search radius in kilometers
        locationPickerView.binding.locationOverLay.setRadius(1000 * radius)
        locationPickerView.binding.locationOverLay.setVisibleOrGone(true)
        // The view keeps the unconverted kilometre radius, while the label and slider below use
        // the converted display value.
        locationPickerView.distance = radius
        // The radius is converted for display and rounded to a whole number, so a converted value
        // of 4.6 shows as 5 in both the label and the slider.
        val formattedDistanceValue = radius.toDisplayDistance().roundToInt()
        // Both branches set the label and slider value the same way; only the bounds and step
        // differ, taken from DefaultDistanceUnit when metric and from DefaultDistanceKm otherwise.
        if (AppConfig.get().isMetric) {
            locationPickerView.binding.bottomSheet.distanceText.text = LocationPickerView.formatDistance(formattedDistanceValue)
            locationPickerView.binding.bottomSheet.distanceSlider.value = formattedDistanceValue.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.valueFrom = DefaultDistanceUnit.MIN.value.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.valueTo = DefaultDistanceUnit.MAX.value.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.stepSize = DefaultDistanceUnit.STEP.value.toFloat()
        } else {
            locationPickerView.binding.bottomSheet.distanceText.text = LocationPickerView.formatDistance(formattedDistanceValue)
            locationPickerView.binding.bottomSheet.distanceSlider.value = formattedDistanceValue.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.valueFrom = DefaultDistanceKm.MIN.value.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.valueTo = DefaultDistanceKm.MAX.value.toFloat()
            locationPickerView.binding.bottomSheet.distanceSlider.stepSize = DefaultDistanceKm.STEP.value.toFloat()
        }

        // Value changes go to the change listener, and drags start and end through the touch
        // listener; both act on the same view.
        locationPickerView.binding.bottomSheet.distanceSlider.addOnChangeListener(SliderValueChangeListener(locationPickerView, 1))

        locationPickerView.binding.bottomSheet.distanceSlider.addOnSliderTouchListener(SearchSliderListener(locationPickerView))

        // Makes links in the terms text respond to taps.
        locationPickerView.binding.bottomSheet.termsText.movementMethod = LinkMovementMethod.getInstance()

        // The close button is only visible and clickable when a valid session exists; otherwise it
        // is gone and clicks are disabled.
        locationPickerView.binding.ibClose.apply {
            if (AppPreferences.getSession().isValid()) {
                setVisibleOrGone(true)
                isClickable = true
            } else {
                setVisibleOrGone(false)
                isClickable = false
            }
        }

        return locationPickerView
    }

    /**
     * This and the following lifecycle overrides forward each call to the map adapter, except
     * onStart and onStop, which go to its gMap directly.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationPickerView.mapViewAdapter.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        locationPickerView.mapViewAdapter.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        locationPickerView.mapViewAdapter.onPause()
    }

    /**
     * Only the first grant result is checked, so an empty result counts as a denial.
     */
    @SuppressLint("InflateParams")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When denied, a custom explanation dialog is shown if AppPreferences allows it, and
        // otherwise the permission is recorded as asked.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (AppPreferences.shouldShowLocationDialog()) {
                // Inflated with no parent because the dialog takes the view through setView.
                val mainDialogView = View.inflate(locationPickerView.activity, R.layout.fragment_location_picker_single_pin, null)
                val mainTitle = mainDialogView.requireViewById<TextView>(R.id.main_title)
                val mainMessage = mainDialogView.requireViewById<TextView>(R.id.main_message)

                val btnOpen = mainDialogView.requireViewById<Button>(R.id.open_button)

                val btnCancel = mainDialogView.requireViewById<Button>(R.id.cancel_button)

                val alertDialog = AlertDialog.Builder(locationPickerView.activity)

                alertDialog.setView(mainDialogView)

                val dialog = alertDialog.create()

                // A transparent window background lets the inflated layout's own shape and
                // background show instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                mainTitle.text = locationPickerView.context.getString(R.string.allow_loc_title)
                mainMessage.text = locationPickerView.context.getString(R.string.allow_loc_description)

                // Opening is handled by OpenSettingsClickListener, which also receives the dialog;
                // cancel only dismisses it.
                btnOpen.setOnClickListener(OpenSettingsClickListener(locationPickerView, dialog))

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
            } else {
                AppPreferences.markLocationPermissionAsked()
            }
        } else if (!locationManager.isEnabled) {
            locationManager.requestEnable(requireActivity())
        } else {
            finishWithSelection()
        }
    }

    override fun onResume() {
        super.onResume()
        locationPickerView.mapViewAdapter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        locationPickerView.mapViewAdapter.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        locationPickerView.mapViewAdapter.gMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        locationPickerView.mapViewAdapter.gMap.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity or its intent is null, isOnboarding keeps its current value, which
        // starts as false.
        activity?.intent?.let {
            isOnboarding = it.getBooleanExtra("IS_ONBOARDING", false)
        }
        viewModel.isOnboarding = isOnboarding

        // The screen size in pixels is stored on the view model before any observers are attached.
        viewModel.screenWidth = requireActivity().resources.displayMetrics.widthPixels
        viewModel.screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // The screen event's source property is "Onboarding" or "Browsing", following the flag
        // just copied.
        viewModel.analytics.trackScreen(
            AnalyticsEvent.SCREEN_LOCATIONPICKER,
            AnalyticsProperty.SOURCE,
            if (viewModel.isOnboarding) "Onboarding" else "Browsing"
        )

        // All three observers are bound to the view lifecycle, so they stop delivering once the
        // view is destroyed.
        viewModel.location.observe(
            viewLifecycleOwner,
            Observer {
                locationPickerView.handlePickerLocationDetected(it)
            }
        )

        viewModel.clusters.observe(
            viewLifecycleOwner,
            Observer {
                locationPickerView.handlePickerLocationList(it)
            }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            Observer {
                locationPickerView.handleError(it)
            }
        )
    }

    /**
     * Switches the picker to the marked-location state: it sets the flags, relabels the button and
     * refreshes the view.
     */
    fun showUseMarkedLocation() {
        markedLocationSet = true
        markedLocationCleared = false
        locationPickerView.setTextOnBtnUseMarkedLocation(R.string.use_marked_location)
        locationPickerView.updateUi()
    }

    /**
     * Shows the search hint text in the list area.
     */
    fun showSearchHint() {
        locationPickerView.setHintForList(R.string.location_search_hint)
        locationPickerView.setHintVisible(true)
        isHintVisible = false
    }

    /**
     * Sets the search mode, saves any selected distance, reports the pick and leaves the screen;
     * it is reached from onActivityResult and from a granted permission with location on.
     */
    fun finishWithSelection() {
        AppPreferences.setSearchMode("Your location")
        if (locationPickerView.selectedDistance != null) {
            // A null selected distance leaves both stored distances unchanged.
            val selectedDistance = locationPickerView.selectedDistance!!
            PreferencesManager.instance.selectedDistance = selectedDistance
            // The distance is persisted as the raw bits of the double
            AppPreferences.getPreferences().edit()
                .putLong(AppPreferences.getDistanceKey(), selectedDistance.toRawBits())
                .apply()
        }
        // The first argument is always true here; the second reports whether the marked location
        // was cleared.
        viewModel.trackLocationPicked(true, markedLocationCleared)
        if (isOnboarding) {
            locationPickerNavigation.openOnboarding(requireActivity())
        } else {
            locationPickerNavigation.openMain(requireActivity())
        }
    }
}
