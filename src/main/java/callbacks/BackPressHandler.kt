package callbacks

import androidx.activity.OnBackPressedCallback
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity

/** A screen's back press, by kind: 8 leaves the invite-friends screen. */
class BackPressHandler(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            8 -> (owner as InviteFriendsActivity).finish()
            else -> throw IllegalArgumentException("Unknown back press kind $kind")
        }
    }
}
