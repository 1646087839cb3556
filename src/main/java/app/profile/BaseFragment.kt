package app.profile

import android.content.Intent
import androidx.fragment.app.Fragment
import app.util.ActivityTransitions
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import app.injection.InjectingFragment
import app.tabs.MainTabFragment
import app.util.NavigationTab

/** The Profile tab's screen base: DI and the tab it stands for. */
abstract class BaseFragment : InjectingFragment(), MainTabFragment {

    abstract val screenName: NavigationTab

    override val tabFragment: Fragment
        get() = this

    /** Opens the account details screen, [expanded] or straight in [editing] mode. */
    fun showAccountDetails(expanded: Boolean = false, editing: Boolean = false) {
        val activity = requireActivity()
        val intent = Intent(activity, AccountDetailsActivity::class.java)
            .putExtra("expanded", expanded)
            .putExtra("editing", editing)
        activity.startActivity(intent, ActivityTransitions.animationBundle(activity))
    }
}
