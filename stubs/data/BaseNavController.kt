package data

typealias BaseNavController = androidx.navigation.NavController
