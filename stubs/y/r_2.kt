package y

typealias r_2 = androidx.compose.animation.AnimatedContentScope
