package data

typealias NavBackEntry = androidx.navigation.NavBackStackEntry
