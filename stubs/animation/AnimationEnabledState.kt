package animation

typealias AnimationEnabledState = com.airbnb.lottie.AsyncUpdates
