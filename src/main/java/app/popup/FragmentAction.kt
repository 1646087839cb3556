package app.popup

/** The confirming button of [fragment]'s popup: the entry [id] is confirmed. */
class FragmentAction(val kind: Int, val fragment: ConfirmDialogFragment, val id: String) : () -> Unit {
    override fun invoke() = fragment.confirm(id)
}
