package animation

typealias AnimationLoader = com.airbnb.lottie.LottieCompositionFactory
