package shared

/** Measures of the flash sale overlay, in dp. */
object FlashSaleLayout {
    /** The height of the header the overlay's card is placed below. */
    @JvmField
    val headerHeight: Float = 56f
}
