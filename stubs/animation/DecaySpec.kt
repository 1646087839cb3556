package animation

typealias DecaySpec = androidx.compose.animation.core.DecayAnimationSpec<Float>
