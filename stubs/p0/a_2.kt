package p0

/** CornerRadius's statics on its packed value: b = x, c = y. */
object a_2 {
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
