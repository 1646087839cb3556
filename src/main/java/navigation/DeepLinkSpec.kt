/*
 * Gives the Navigation deep link type a local name.
 */
package navigation

typealias DeepLinkSpec = androidx.navigation.NavDeepLink
