package p0

/** Size's statics on its packed value: d = width, b = height. */
object f_2 {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
