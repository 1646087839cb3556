package app.ui.menu

/** The click of one settings-menu row: hands the row's [entry] number to [onItemClick]. */
class ProfileMenuAction(private val entry: Int, private val onItemClick: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onItemClick(entry)
    }
}
