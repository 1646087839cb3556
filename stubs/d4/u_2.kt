package d4

typealias u_2 = com.airbnb.lottie.compose.LottieCompositionSpec
