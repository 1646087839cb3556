package ui.seltaria

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chevron's click: flips [expandedState], turns the chevron to match and, once it has turned,
 * reports the new state to [onClick]. [rotation] is the chevron's angle when the click came.
 */
class ClickableRotateLambda(
    private val rotation: Float,
    private val expandedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val rotationAnimatable: Animatable<Float, AnimationVector1D>,
    private val onClick: (isExpanded: Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        scope.launch { chevronRotationCallbackCoroutine(rotationAnimatable, expandedState, onClick) }
    }
}
