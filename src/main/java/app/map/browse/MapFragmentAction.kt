/*
 * Click or callback action for the browse map screen, chosen by actionId when invoked. Most
 * branches clear the selected item, marker and bottom-sheet data, refresh the fragment, or
 * navigate. Branch 2 runs the location flow: it asks for fine-location permission or shows a popup
 * whose primary button builds action 4 to open the app's system settings. If permission is already
 * held but location services are off, it asks to turn them on. Any id outside 0 to 12 hides
 * seventhView and the bottom sheet.
 */
package app.map.browse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import app.browse.main.ItemFragmentHost
import extensions.isNotNullOrEmpty
import app.util.ContextUtils
import app.location.LocationHelper
import app.navigation.ActivityNavigator
import app.payment.dialog.PopupDialogBuilder
import app.userstate.AppPreferences
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet

class MapFragmentAction(
    val fragment: BrowseMapFragment,
    val actionId: Int
) : () -> Unit {

    /**
     * Branches that touch binding use !!, so they throw if the fragment's binding is null when
     * invoked.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                ActivityNavigator.openFrom(fragment.requireActivity())
            }
            1 -> {
                val itemList = (fragment.binding!!.fourthView as MapBottomSheet).sheetData?.itemList
                // The sheet is cleared and refreshed only when it holds a non-empty item list; a
                // null or empty list leaves everything as is.
                if (itemList.isNotNullOrEmpty()) {
                    fragment.selectedItem = null
                    fragment.selectedMarker = null
                    (fragment.binding!!.fourthView as MapBottomSheet).sheetData?.itemList = null
                    fragment.refresh()
                }
            }
            2 -> {
                if (!LocationHelper.getInstance().isPermissionGranted()) {
                    // The unwrapped context must be an Activity, or the cast throws.
                    val activity = ContextUtils.unwrap(fragment.context) as Activity
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                    // The popup appears only when the system would not show a rationale and
                    // AppPreferences.shouldShowRationale() returns true; otherwise the permission
                    // is requested directly.
                    if (!showRationale && AppPreferences.shouldShowRationale()) {
                        val popupActivity = ContextUtils.unwrap(fragment.context) as Activity
                        val popup = PopupDialogBuilder(popupActivity)
                        popup.setTitleRes(2132018090)
                        popup.setBodyRes(2132018087)
                        popup.setPrimaryButtonRes(2132018089)
                        popup.onPrimaryClick = MapFragmentAction(fragment, 4)
                        popup.setSecondaryButtonRes(2132018088)
                        popup.allCaps = false
                        popup.createPopup()
                    } else {
                        val parentActivity = ContextUtils.unwrap(fragment.context) as Activity
                        // The result returns to the activity with request code 201, and the
                        // request is then recorded in AppPreferences.
                        ActivityCompat.requestPermissions(
                            parentActivity,
                            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                            201
                        )
                        AppPreferences.markLocationRequested()
                    }
                } else if (!LocationHelper.getInstance().isLocationServiceOn()) {
                    val serviceActivity = ContextUtils.unwrap(fragment.context) as Activity
                    LocationHelper.getInstance().requestLocationService(serviceActivity)
                }
            }
            3 -> {
                fragment.locationPickerNavigation.openLocationPicker(fragment.requireActivity())
            }
            4 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", fragment.context?.packageName, null)
                // Here the cast is optional, so a context that is not an Activity silently skips
                // opening settings.
                val ctx = ContextUtils.unwrap(fragment.requireContext()) as? Activity
                ctx?.startActivityForResult(intent, 223)
            }
            5 -> {
                fragment.selectedItem = null
                fragment.selectedMarker = null
                (fragment.binding!!.fourthView as MapBottomSheet).sheetData = null
            }
            6 -> {
                fragment.refresh()
            }
            // Same as branch 5.
            7 -> {
                fragment.selectedItem = null
                fragment.selectedMarker = null
                (fragment.binding!!.fourthView as MapBottomSheet).sheetData = null
            }
            8 -> {
                val parentFragment = fragment.parentFragment as? ItemFragmentHost
                if (parentFragment != null) {
                    parentFragment.switchToList()
                }
            }
            // Unlike branch 1, the map state is reset and the sheet is set loading before the
            // item-list check, so these two calls happen even when nothing is cleared.
            9 -> {
                fragment.resetMapState()
                fragment.setSheetLoading(true)
                val itemList = (fragment.binding!!.fourthView as MapBottomSheet).sheetData?.itemList
                if (itemList.isNotNullOrEmpty()) {
                    fragment.selectedItem = null
                    fragment.selectedMarker = null
                    (fragment.binding!!.fourthView as MapBottomSheet).sheetData?.itemList = null
                    fragment.refresh()
                }
            }
            10 -> {
                fragment.onClear.invoke()
            }
            11 -> {
                BrowseMapFragment.resetSelection(fragment)
                BrowseMapFragment.resetFilters(fragment)
            }
            // Same as branch 11.
            12 -> {
                BrowseMapFragment.resetSelection(fragment)
                BrowseMapFragment.resetFilters(fragment)
            }
            else -> {
                (fragment.binding!!.seventhView as ComposeView).visibility = View.GONE
                (fragment.binding!!.fourthView as MapBottomSheet).hideBottomSheet.invoke()
            }
        }
    }
}
