package data

typealias S = androidx.navigation.NavHostController
