package androidx.recyclerview.widget

/** Material's ViewUtils.RelativePadding under its shrunk name: a = start, b = top, c = end, d = bottom. */
class l0_2() {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0

    constructor(other: l0_2) : this() {
        a = other.a
        b = other.b
        c = other.c
        d = other.d
    }
}
