package app.order2

/** What the order screen shows while it works on an invitation or a delegated collection. */
sealed interface OrderNavigation

/** Accepting an invitation has started: the screen shows the accept sheet as busy. */
data object BannerClickListener : OrderNavigation

/** Accepting an invitation failed: the screen leaves the busy accept sheet. */
data object ActivityTransitions : OrderNavigation

/** The order is being handed over to the person it was sent to. */
data object CollectionDelegationStarted : OrderNavigation

/** The order has been handed over. */
data object CollectionDelegationFinished : OrderNavigation
