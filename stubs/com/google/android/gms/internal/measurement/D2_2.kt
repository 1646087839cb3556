// Shrunk name of protobuf's ByteString as shaded into Google Analytics' measurement code: i() is
// size(). Only the members the app calls.
package com.google.android.gms.internal.measurement

abstract class D2_2 {
    abstract fun i(): Int
}
