/*
 * Supplies the four transition lambdas a Compose nav host takes, each pairing a horizontal slide
 * with a fade over the same tween. Forward navigation moves content towards Start and popping
 * moves it towards End, so going back reverses the direction.
 */
package app.ui.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/** Screen transitions of the Compose nav hosts: new screens slide in from the end, back slides out. */
object NavTransitions {
    /**
     * Shared by the slide and the fade, so both parts of each transition end together after 300
     * ms.
     */
    private const val DURATION = 300

    /**
     * Start follows the layout direction, so in right-to-left locales the slide is mirrored.
     */
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(DURATION)) + fadeIn(tween(DURATION))
    }

    /**
     * Moves towards Start like enter, so the old screen leaves in step with the new one.
     */
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(DURATION)) + fadeOut(tween(DURATION))
    }

    /**
     * On back, the returning screen slides in towards End, the reverse of exit.
     */
    val popEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(DURATION)) + fadeIn(tween(DURATION))
    }

    /**
     * The popped screen leaves towards End, matching popEnter.
     */
    val popExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(DURATION)) + fadeOut(tween(DURATION))
    }
}
