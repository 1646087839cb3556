package app.location

/** The picker screen's view model, under the name the shared consumers cast to. */
typealias LocationPickerViewModel = LocationViewModel
