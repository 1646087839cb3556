package animation

typealias CompositionLoader = com.airbnb.lottie.LottieCompositionFactory
