// Shrunk name of a static flag of Google Analytics' measurement code, read before it changes a
// database file's permissions (File.setReadable/setWritable with ownerOnly, API 9 and up).
package com.google.android.gms.internal.measurement

import android.os.Build

object K_2 {
    @JvmField
    val d: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
}
