package dranonia

import app.payment.dialog.LoadingPopupWindow
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity

/** Creates the saved-CO2e screen's loading popup on first use. */
class DranoNiaLoader(
    private val activity: DranoNiaActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> LoadingPopupWindow {
    override fun invoke(): LoadingPopupWindow = LoadingPopupWindow(activity)
}
