package app.discover

/**
 * An error dialog's button action made where no screen is at hand (a view model), by kind. Kind 23,
 * the "no CO2e yet" dialog, only closes the dialog: the screen that shows it swaps in its own action.
 */
class DialogActionHandler(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> Unit
        else -> throw IllegalArgumentException("Unknown dialog action $kind")
    }
}
