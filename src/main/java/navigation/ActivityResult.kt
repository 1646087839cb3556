package navigation

/** What a screen's view model asks its activity to do next; the activity observes and carries it out. */
open class ActivityResult
