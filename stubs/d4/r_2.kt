@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package d4

typealias r_2 = com.airbnb.lottie.compose.LottieCompositionResultImpl
