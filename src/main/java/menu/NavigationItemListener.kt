package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Told when a navigation menu's item is picked or the menu changes mode; it can stand as the menu's callback. */
interface NavigationItemListener : MenuBuilder.Callback {
    fun onNavigationItemSelected(item: NavigationMenu?, menuItem: MenuItem): Boolean

    fun onMenuClosed(menu: NavigationMenu?)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = onNavigationItemSelected(menu, item)

    override fun onMenuModeChange(menu: MenuBuilder) = onMenuClosed(menu)
}
