package dismiss

/** A dialog's dismiss request: runs [onDismiss]. */
class DismissAction(@JvmField val kind: Int, private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
