package app.ui.components

/** The haptic pattern of a Lottie marker, under the name [LottieMarkerData] uses. */
typealias ActivityComponent = HapticWaveParams
