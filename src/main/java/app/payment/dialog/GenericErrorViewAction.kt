/*
 * Holds one click action per kind for a GenericErrorView. Each branch unwraps the view's context
 * and casts it to Activity, so a context that doesn't unwrap to an Activity throws
 * ClassCastException on click.
 */
package app.payment.dialog

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import app.actions.MutableConsumer
import app.di.Navigator
import app.userstate.AppPreferences
import app.util.AppUtils
import app.util.ErrorActionHandler
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView

class GenericErrorViewAction
/**
 * @param view The error view the action belongs to.
 * @param kind Selects the action:
 * * 0, 1 -> open the location picker
 * * 2 -> request the fine location permission
 * * 3 -> show the permission dialog
 * * else -> hand the activity to [ErrorActionHandler]
 */
    (val view: GenericErrorView, val kind: Int) : (View) -> Unit {

    override fun invoke(it: View) {
        when (kind) {
            // Kinds 0 and 1 run the same call.
            0 -> {
                Navigator.openLocationPicker(AppUtils.unwrapContext(view.context) as Activity)
                return
            }
            1 -> {
                Navigator.openLocationPicker(AppUtils.unwrapContext(view.context) as Activity)
                return
            }
            2 -> {
                // The activity's onRequestPermissionsResult receives request code 201. The request
                // is marked in preferences right after it is issued, not after the user answers.
                ActivityCompat.requestPermissions(AppUtils.unwrapContext(view.context) as Activity, arrayOf("android.permission.ACCESS_FINE_LOCATION"), 201)
                AppPreferences.markLocationPermissionRequested()
                return
            }
            3 -> {
                // Builds and shows a two-button dialog. The primary button gets a MutableConsumer
                // on this view, and the Cancel button gets no action set here.
                val builder = PopupDialogBuilder(AppUtils.unwrapContext(view.context) as Activity)
                builder.setTitleRes(R.string.cart_permission_dialog_title)
                builder.setBodyRes(R.string.cart_permission_dialog_body)
                builder.setPrimaryButtonRes(R.string.cart_permission_dialog_ok)
                builder.positiveBtnAction = MutableConsumer(view, 15)
                builder.setSecondaryButtonRes(R.string.common_cancel)
                builder.allCaps = false
                builder.createPopup()
                return
            }
            else -> {
                ErrorActionHandler.getInstance().handle(AppUtils.unwrapContext(view.context) as Activity)
                return
            }
        }
    }
}
