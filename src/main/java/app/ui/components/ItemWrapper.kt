package app.ui.components

/** An icon with an optional content-description string resource. */
data class ItemWrapper(val icon: Int, val text: Int?)
