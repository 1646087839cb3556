package app.ui.rating

/** Toggles one rating [reason] in the selection through [onToggle]. */
class ReasonToggleAction<T>(private val onToggle: (T) -> Unit, private val reason: T, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onToggle(reason)
    }
}
