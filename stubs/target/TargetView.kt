package target

typealias TargetView = android.view.View
