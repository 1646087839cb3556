package actions

/** Holds the action to run when its effect leaves the composition. */
class ActionHolder(val action: () -> Unit)
