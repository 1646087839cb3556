// Shrunk name of protobuf's Schema as shaded into Google Analytics' measurement code: h writes a
// message through a Writer. protobuf-javalite keeps Schema package-private, so this stands for it.
package com.google.android.gms.internal.measurement

interface r3_2 {
    fun h(message: Any?, writer: Any?)
}
