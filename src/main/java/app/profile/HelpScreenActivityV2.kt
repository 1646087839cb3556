package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tgtg.activities.helpdesk.HelpCenterActivity

/** Help opened from the profile menu (HELP, and FEEDBACK tagged with where it was opened from): the help centre. */
class HelpScreenActivityV2 : ComponentActivity() {
    companion object {
        const val OPENED_FROM = "openedFrom"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOnTo(HelpCenterActivity::class.java)
    }
}
