/*
 * Gives the Navigation library's named argument type a local name.
 */
package navigation

typealias ArgumentEntry = androidx.navigation.NamedNavArgument
