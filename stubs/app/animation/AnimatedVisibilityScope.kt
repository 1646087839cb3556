package app.animation

/** AnimatedVisibilityScope under a renamed package. */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
