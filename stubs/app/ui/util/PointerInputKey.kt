package app.ui.util

/** The key of a pointerInput block that never restarts (Unit). */
val PointerInputKey: Any = Unit
