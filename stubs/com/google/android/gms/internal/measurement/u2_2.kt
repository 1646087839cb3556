// Shrunk name of protobuf's AbstractMessageLite as shaded into Google Analytics' measurement code:
// a(schema) is getSerializedSize(schema), which protobuf-javalite keeps package-private.
package com.google.android.gms.internal.measurement

abstract class u2_2 : h3_2 {
    abstract fun a(schema: r3_2): Int
}
