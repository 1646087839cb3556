package z

typealias e_2 = androidx.compose.animation.core.Animatable<*, *>
