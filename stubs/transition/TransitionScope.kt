package transition

typealias TransitionScope = androidx.compose.animation.AnimatedContentScope
