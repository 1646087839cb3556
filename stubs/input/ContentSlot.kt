package input

typealias ContentSlot = android.view.View
