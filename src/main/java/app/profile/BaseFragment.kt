package app.profile

import androidx.fragment.app.Fragment
import app.injection.InjectingFragment
import app.tabs.MainTabFragment
import app.util.NavigationTab

/** The Profile tab's screen base: DI and the tab it stands for. */
abstract class BaseFragment : InjectingFragment(), MainTabFragment {

    abstract val screenName: NavigationTab

    override val tabFragment: Fragment
        get() = this
}
