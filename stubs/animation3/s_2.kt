package animation3

typealias s_2 = com.airbnb.lottie.compose.LottieCompositionSpec.Asset
