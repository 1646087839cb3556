package sharing

/** The purchase success screen's view model is the share view model (ShareViewModel hands itself to the share launchers). */
typealias PurchaseSuccessViewModel = ShareViewModel
