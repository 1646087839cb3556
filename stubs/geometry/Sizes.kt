package geometry

/** Size's width and height from its packed value. */
object Sizes {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
