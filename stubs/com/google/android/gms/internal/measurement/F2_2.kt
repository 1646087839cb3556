// Shrunk name of protobuf's CodedOutputStream as shaded into Google Analytics' measurement code.
// d (field) is the Writer that wraps it; the methods are writeTag (v), write (b), writeInt32 (d),
// writeUInt64 (q), writeUInt32NoTag (u), writeFixed32 (p), writeFixed64 (e), writeUInt32 (y) and
// writeBytesNoTag (g). protobuf-javalite keeps the wrapper field package-private, so this stands for it.
package com.google.android.gms.internal.measurement

abstract class F2_2 {
    @JvmField
    var d: Any? = null

    abstract fun v(fieldNumber: Int, wireType: Int)
    abstract fun b(value: Byte)
    abstract fun d(fieldNumber: Int, value: Int)
    abstract fun q(fieldNumber: Int, value: Long)
    abstract fun u(value: Int)
    abstract fun p(fieldNumber: Int, value: Int)
    abstract fun e(fieldNumber: Int, value: Long)
    abstract fun y(fieldNumber: Int, value: Int)
    abstract fun g(value: D2_2?)
}
