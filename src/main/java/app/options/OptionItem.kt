package app.options

/** One choice of a list of options: its id, what it shows and whether it is chosen. */
data class OptionItem(val id: String, val label: String, val selected: Boolean = false)
