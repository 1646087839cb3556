package fab

/** An extendable button's collapsed form: its square size and the padding around its icon. */
interface CollapsibleContainer {
    fun getCollapsedSize(): Int

    fun getCollapsedPadding(): Int
}
