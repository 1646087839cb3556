/*
 * Gives the Navigation host controller type a local name.
 */
package navigation

typealias NavigationController = androidx.navigation.NavHostController
