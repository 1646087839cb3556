package data

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
