package data

typealias NavGraphScope = androidx.navigation.NavGraphBuilder
