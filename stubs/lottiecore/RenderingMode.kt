package lottiecore

/** Lottie's RenderMode under a renamed package. */
typealias RenderingMode = com.airbnb.lottie.RenderMode
