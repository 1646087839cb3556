package data

typealias ComposeContext = androidx.navigation.NavHostController
