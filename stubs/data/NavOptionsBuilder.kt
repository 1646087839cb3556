package data

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
