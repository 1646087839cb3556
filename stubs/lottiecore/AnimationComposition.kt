package lottiecore

/** Lottie's LottieComposition under a renamed package. */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
