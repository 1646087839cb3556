package animation

typealias FloatSpring = androidx.compose.animation.core.FloatSpringSpec
