package g4

import com.airbnb.lottie.model.Marker

typealias i_2 = Marker

/** Marker's name, start frame and length in frames under their R8 names. */
val Marker.a: String get() = name
val Marker.b: Float get() = startFrame
val Marker.c: Float get() = durationFrames
