package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The navigation controller of the nav host [fragment] sits in. */
fun findNavController(fragment: Fragment): NavController = FragmentNavigation.navController(fragment)
