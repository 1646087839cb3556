package core

typealias ViewCompat = androidx.core.view.ViewCompat
