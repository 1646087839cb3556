package app.discover3

import androidx.fragment.app.Fragment
import app.injection.InjectingFragment
import app.tabs.MainTabFragment
import app.util.NavigationTab

/** The Discover tab's screen base: DI and the tab it stands for. */
abstract class HomeScreens : InjectingFragment(), MainTabFragment {

    abstract fun screenType(): NavigationTab

    override val tabFragment: Fragment
        get() = this
}
