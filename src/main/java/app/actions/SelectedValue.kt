package app.actions

/** The value a picker reports as chosen. */
data class SelectedValue(val value: Any?)
