package app.navigation

/** The scope a nav host gives a destination's content. */
typealias NavHostScope = androidx.compose.animation.AnimatedContentScope
