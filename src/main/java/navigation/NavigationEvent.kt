package navigation

/** The screens a view model asks its activity to open. */
class NavigationEvent : ErrorEvent<ActivityResult>()
