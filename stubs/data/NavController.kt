package data

typealias NavController = androidx.navigation.NavController
