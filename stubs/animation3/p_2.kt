package animation3

typealias p_2 = com.airbnb.lottie.compose.LottieCompositionResult
