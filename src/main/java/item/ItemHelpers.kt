/*
 * Groups order states into cancelled or refunded, and wraps the Lottie animation state call with
 * its remaining defaults.
 */
package item

import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

/** Order-state tests of the orders screen, and the lowered animateLottieCompositionAsState of its animations. */
object ItemHelpers {
    /**
     * Both spellings of the cancelled state are included, so either one counts.
     */
    private val cancelledOrRefunded = setOf(
        OrderState.CANCELLED, OrderState.CANCELED, OrderState.CANCELED_BY_STORE,
        OrderState.REFUNDED, OrderState.AUTO_REFUNDED, OrderState.REFUNDED_OR_CANCELLED,
    )

    /**
     * Any state outside the set, including null, gives false.
     */
    @JvmStatic
    fun isCancelledOrRefunded(order: Order): Boolean = order.state in cancelledOrRefunded

    /** animateLottieCompositionAsState with the default clip spec, cancellation behaviour and frame rate. */
    @JvmStatic
    fun rememberLottieAnimatable(
        composition: LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean, reverseOnRepeat: Boolean,
        speed: Float, iterations: Int, composer: Composer, changed: Int,
    ): LottieAnimationState {
        // The composable call is wrapped in a lambda so it can be run with the composer passed in
        // explicitly.
        val content: @androidx.compose.runtime.Composable () -> LottieAnimationState = {
            animateLottieCompositionAsState(
                composition, isPlaying, restartOnPlay, reverseOnRepeat, speed = speed, iterations = iterations,
            )
        }
        // The cast treats the composable lambda as taking the composer and change flags. The
        // caller's changed value is not passed on; 0 is used instead.
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> LottieAnimationState).invoke(composer, 0)
    }
}
