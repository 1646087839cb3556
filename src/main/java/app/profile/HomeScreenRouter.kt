package app.profile

/** A host screen that can switch to another of its sections on a tab's behalf. */
interface HomeScreenRouter {
    /** Shows the explore section, on its sub screen tagged [subTag]. */
    fun navigateToExplore(subTag: String)

    /** Shows the user's notifications. */
    fun navigateToNotifications()
}
