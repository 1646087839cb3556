package animation

typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
