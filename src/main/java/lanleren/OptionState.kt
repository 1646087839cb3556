package lanleren

/** How an option of a choice list stands: picked or not, and whether it can be picked at all. */
data class OptionState(val isSelected: Boolean = false, val isEnabled: Boolean = true)
