// Shrunk name of protobuf's Internal (as shaded into Google Analytics' measurement code): a is UTF_8.
package com.google.android.gms.internal.measurement

import java.nio.charset.Charset

object P2_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
