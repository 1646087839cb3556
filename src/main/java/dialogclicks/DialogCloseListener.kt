package dialogclicks

import android.content.DialogInterface
import android.view.View
import app.userstate.PrefUtils

/** A dialog's close button: dismisses [dialog]; [kind] tells the merged listeners apart (1: Discover's referral claimed dialog, which then doesn't come back). */
class DialogCloseListener(
    private val dialog: DialogInterface,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) PrefUtils.getUserPreferences().edit().putBoolean("${PrefUtils.getUserId()}_userReferralClaimedDialogSeen", true).apply()
        dialog.dismiss()
    }
}
