package animation3

typealias r_2 = com.airbnb.lottie.compose.LottieCompositionResult
