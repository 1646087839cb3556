package d4

typealias j_2 = com.airbnb.lottie.compose.LottieAnimationState
