package app.order2

/** The surprise-bag order screen's view model under the name some of its coroutines use. */
typealias SurpriseBagViewModel = OrderViewModel
