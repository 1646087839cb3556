package app.location

/** The location picker's view, under the name the map and animation callbacks use for it. */
typealias BottomSheetController = LocationPickerView
