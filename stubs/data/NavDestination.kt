package data

typealias NavDestination = androidx.navigation.NavDestination
