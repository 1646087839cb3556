package lottiecore

/** Lottie's LottieDrawable under a renamed package. */
typealias CompositionDrawable = com.airbnb.lottie.LottieDrawable
