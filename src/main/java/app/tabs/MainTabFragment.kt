package app.tabs

import androidx.fragment.app.Fragment
import app.util.NavigationTab

/** A screen shown under one of MainActivity's bottom navigation tabs. */
interface MainTabFragment {
    val tabFragment: Fragment

    /** Called when the user taps the tab of the screen that is already shown. */
    fun onTabReselected() {}
}

/** The tab entry of a screen that does not implement [MainTabFragment] itself. */
class TabEntry(override val tabFragment: Fragment, val tab: NavigationTab) : MainTabFragment
