package data

typealias i0_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
