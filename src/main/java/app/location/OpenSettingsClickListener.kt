/*
 * Opens the app's settings screen through the picker fragment's navigator and then dismisses the
 * dialog this listener belongs to.
 */
package app.location

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog as AlertDialogInstance

internal class OpenSettingsClickListener(
    private val picker: LocationPickerView,
    private val dialog: AlertDialogInstance,
) : View.OnClickListener {

    private val openAppSettings: Boolean = true

    override fun onClick(view: View) {
        if (openAppSettings) {
            picker.viewFragment.navigator.openAppSettings(picker.viewFragment.requireActivity())
        } else {
            picker.viewFragment.requireActivity().startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 123
            )
        }
        // The dialog is dismissed after navigation on every click.
        dialog.dismiss()
    }
}
