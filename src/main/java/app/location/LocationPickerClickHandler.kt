/*
 * Routes location picker events to a handler chosen by an integer kind. Kind 0 commits the map
 * center, 1 and 2 toggle the sheet overlay while the map animates, 3 restyles the search field, 4
 * closes search, and any other kind handles the current-location button. The value is untyped and
 * cast for each kind, so a kind paired with the wrong value throws ClassCastException. Committing
 * writes preferences synchronously and then finishes navigation inside a coroutine in the view
 * model's scope.
 */
package app.location

import android.text.Editable
import android.view.View
import androidx.core.util.Consumer
import app.compose.LocationServices
import app.databinding.LocationPickerBottomSheetBinding
import app.googlemap.GoogleMapAdapter
import app.location.LatLngPoint
import app.permission.Permissions
import app.ui.resources.DrawableResolver
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import app.userstate.ReverseLookupCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class LocationPickerClickHandler(
    private val picker: LocationPickerView,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> handleUseMarkedLocation(value as View)
            1 -> handleMapMoving(value as android.animation.Animator)
            2 -> handleMapIdle(value as android.animation.Animator)
            3 -> handleSearchQueryChanged(value as Editable)
            4 -> handleCloseSearch(value as View)
            else -> handleCurrentLocationClicked(value as View)
        }
    }

    private fun handleUseMarkedLocation(view: View) {
        // Until the picker is ready a click does nothing: no location, distance or zoom is
        // written.
        if (!picker.isReady) return

        val locationManager = LocationServices.locationManager
        val target = (picker.mapAdapter as GoogleMapAdapter).googleMap.cameraPosition.target
        // The location manager gets the camera target before the mode check below, so it is
        // updated even when the handler returns early.
        locationManager.updateLocation(LatLngPoint(target.latitude, target.longitude))

        // The distance is kept twice: in the settings object and as the Double's raw bits in a
        // Long preference, so reading it back needs Double.fromBits.
        picker.storedDouble?.let { distanceKm ->
            PreferencesManager.settings.lastDistance = distanceKm
            AppPreferences.preferences().edit()
                .putLong(AppPreferences.distanceKey(), distanceKm.toRawBits())
                .apply()
        }

        val center = (picker.mapAdapter as GoogleMapAdapter).googleMap.cameraPosition.target
        val selectedLocation = LatLngInfo(center.latitude, center.longitude)

        // Without a marked location, "Your location" mode keeps using the device location
        if (!picker.viewFragment.markedLocationSet &&
            !picker.viewFragment.markedLocationCleared &&
            AppPreferences.currentSearchMode() == "Your location"
        ) {
            // This early exit skips the zoom, search mode, location and tracking writes below.
            picker.viewFragment.finishWithSelection()
            return
        }

        // These values are read through the fragment before the coroutine starts.
        val viewModel = picker.viewFragment.viewModel
        val zoomLevel = picker.viewFragment.locationPickerView.zoomLevel
        val markedLocationCleared = picker.viewFragment.markedLocationCleared

        // Zoom is stored under the current location key plus "_zoomlvl", where
        // ItemListViewModel.getZoomLevel reads it back.
        PreferencesManager.settings.lastZoom = zoomLevel
        AppPreferences.preferences().edit()
            .putFloat(AppPreferences.currentLocationKey() + "_zoomlvl", zoomLevel)
            .apply()
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(selectedLocation)
        // The first tracking argument is always false on this path, and the second reports whether
        // the marked location was cleared.
        viewModel.trackLocationPicked(false, markedLocationCleared)

        // The place's name is looked up (and saved for the location bar) before the picker closes.
        val fragment = picker.viewFragment
        viewModel.viewModelScope.launch {
            ReverseLookupCoroutine(LatLngPoint(center.latitude, center.longitude), viewModel.locationManager).invoke()
            // During onboarding the navigator goes back to onboarding, and otherwise it opens the
            // location picker. In both cases the sheet closes afterwards.
            if (fragment.isOnboarding) {
                fragment.navigator.openOnboarding(fragment.requireActivity())
            } else {
                fragment.navigator.openLocationPicker(fragment.requireActivity())
            }

            fragment.locationPickerView.closeBottomSheet()
        }
    }

    /**
     * Kinds 1 and 2 ignore the animator and only toggle the sheet overlay: it is visible while the
     * map moves and gone when it is idle.
     */
    private fun handleMapMoving(animator: android.animation.Animator) {
        (picker.binding.sheet as LocationPickerBottomSheetBinding).overlay.visibility = View.VISIBLE
    }

    private fun handleMapIdle(animator: android.animation.Animator) {
        (picker.binding.sheet as LocationPickerBottomSheetBinding).overlay.visibility = View.GONE
    }

    /**
     * This only restyles the field. It shows the progress bar but starts no search and does not
     * hide the bar again.
     */
    private fun handleSearchQueryChanged(value: Editable) {
        val sheet = picker.binding.sheet as LocationPickerBottomSheetBinding
        sheet.progressBar.visibility = View.VISIBLE
        val behavior = picker.bottomSheetBehavior
        // The hint is hidden only on an expanded sheet with typed text.
        if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED && value.toString().isNotEmpty()) {
            sheet.hintText.visibility = View.INVISIBLE
        }
        // Both branches set only the start drawable and drop the end slot.
        // ClearButtonTouchListener checks that slot, so a tap where the clear icon was stops
        // clearing.
        if (picker.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.searchField.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResolver.getDrawable(picker.context, R.drawable.ic_back_oval),
                null,
                null,
                null
            )
        } else {
            sheet.searchField.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResolver.getDrawable(picker.context, R.drawable.ic_search_white_small),
                null,
                null,
                null
            )
        }
    }

    private fun handleCloseSearch(view: View) {
        // The keyboard is hidden before the search is reset and the sheet collapses.
        AppUtils.hideKeyboard(picker.keyboardView)
        picker.resetSearch()
        picker.closeBottomSheet()
    }

    private fun handleCurrentLocationClicked(view: View) {
        val fragment = picker.viewFragment
        // A result of 0 is PERMISSION_GRANTED. Any other result requests fine location, and the
        // answer arrives in the fragment's permission callback under request code 1.
        if (Permissions.checkSelfPermission(
                fragment.requireContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {
            fragment.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 1)
        } else if (!fragment.locationManager.isLocationEnabled()) {
            fragment.locationManager.requestLocationSettings(fragment.requireActivity())
        } else {
            fragment.finishWithSelection()
        }
    }
}
