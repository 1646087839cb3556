package app.charity.callbacks

/** The key of a pointer input that never restarts: it never changes. */
val EmptyComposerKey: Unit = Unit
