package animation

typealias LottieComposition = com.airbnb.lottie.LottieComposition
