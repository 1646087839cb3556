package menu

/** The menu behind a navigation view. */
typealias NavigationMenu = androidx.appcompat.view.menu.MenuBuilder
