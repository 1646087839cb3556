package actions

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity

/**
 * A settings row that opens one screen from [activity]: 2 account details, 3 notification
 * settings, 4 hidden stores, anything else the legal pages.
 */
class ActivityAction(@JvmField val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val screen = when (kind) {
            2 -> AccountDetailsActivity::class.java
            3 -> NotificationSettingsActivity::class.java
            4 -> SolbeNiaActivity::class.java
            else -> LegalActivity::class.java
        }
        activity.startActivity(Intent(activity, screen))
    }
}
