package Z3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.Marker

typealias k_2 = LottieComposition

/** LottieComposition's markers (g) and length in frames (m) under their R8 names. */
val LottieComposition.g: List<Marker> get() = markers
val LottieComposition.m: Float get() = durationFrames
