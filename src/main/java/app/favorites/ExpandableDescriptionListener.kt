package app.favorites

import androidx.fragment.app.Fragment
import app.injection.InjectingFragment
import app.tabs.MainTabFragment
import app.util.NavigationTab

/** The Favourites tab's screen base: DI and the tab it stands for. */
abstract class ExpandableDescriptionListener : InjectingFragment(), MainTabFragment {

    abstract fun getScreenType(): NavigationTab

    override val tabFragment: Fragment
        get() = this
}
