package app.home

/** The main screen's view model, under the name the order and pickup callbacks use for it. */
typealias MainViewModel = HomeViewModel
