package actions

import android.app.Activity
import android.widget.Toast
import app.util.AppUtils
import support.SupportHelper

/** A settings row that opens the support chat through [helper]; offline it shows [offlineMessage] instead. */
class HelperTextAction(
    @JvmField val kind: Int,
    private val activity: Activity,
    private val helper: SupportHelper,
    private val offlineMessage: String,
) : () -> Unit {
    override fun invoke() {
        if (AppUtils.isNetworkConnected(activity)) {
            helper.openChat(activity)
        } else {
            Toast.makeText(activity, offlineMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
