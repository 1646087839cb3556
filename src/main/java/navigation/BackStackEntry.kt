/*
 * Gives the Navigation back stack entry type a local name.
 */
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
