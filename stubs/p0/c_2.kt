package p0

/** Offset's statics on its packed value: d = x, e = y. */
object c_2 {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
