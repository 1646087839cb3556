package d4

typealias t_2 = com.airbnb.lottie.compose.LottieCompositionSpec.Url
