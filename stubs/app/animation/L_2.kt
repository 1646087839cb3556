package app.animation

/** AnimatedVisibilityScope under its shrunk name. */
typealias L_2 = androidx.compose.animation.AnimatedVisibilityScope
