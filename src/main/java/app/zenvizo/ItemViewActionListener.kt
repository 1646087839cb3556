package app.zenvizo

/** The rating page's Next action, the same class as the skip button's. */
typealias ItemViewActionListener = retry.RetryAction
