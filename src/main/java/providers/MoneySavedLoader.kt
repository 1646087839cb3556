package providers

import app.payment.dialog.LoadingPopupWindow
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity

/** Creates the money-saved screen's loading popup on first use. */
class MoneySavedLoader(
    private val activity: MoneySavedActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> LoadingPopupWindow {
    override fun invoke(): LoadingPopupWindow = LoadingPopupWindow(activity)
}
