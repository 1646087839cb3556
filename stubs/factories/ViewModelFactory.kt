package factories

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
