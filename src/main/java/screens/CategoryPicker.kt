package screens

/** The category picker screen; its labels come from the product categories it lists. */
object CategoryPicker {
    /** Read before a category label is taken, so the picker's state exists first. */
    @JvmField
    val initState: Any = Any()
}
