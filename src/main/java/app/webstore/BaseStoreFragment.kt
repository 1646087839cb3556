package app.webstore

import androidx.fragment.app.Fragment
import app.injection.InjectingFragment
import app.tabs.MainTabFragment
import app.util.NavigationTab

/** The My Store tab's screen base: DI and the tab it stands for. */
abstract class BaseStoreFragment : InjectingFragment(), MainTabFragment {

    abstract fun getStoreType(): NavigationTab

    override val tabFragment: Fragment
        get() = this
}
