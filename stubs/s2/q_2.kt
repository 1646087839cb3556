package s2

typealias q_2 = androidx.navigation.NavBackStackEntry
