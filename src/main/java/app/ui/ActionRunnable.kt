/*
 * Bundles four different no-argument UI actions into one function object, picked by kind at
 * construction, with the three untyped fields cast back per branch on each invoke. They cover
 * hiding a sheet and then running a callback, setting a counter and flag, toggling an arrow
 * animation, and saving rating reasons to a view model.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dispatch.ArrowRotateJob
import app.explore.RatingViewModel
import com.app.tgtg.model.local.RatingReasonsV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ActionRunnable(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
    private val extra: Any
) : () -> Unit {

    /**
     * Fixes kind to 1 and reorders the arguments so the int state, flag and callback land in the
     * primary, secondary and extra slots that branch 1 casts.
     */
    constructor(callback: () -> Unit, state: MutableIntState, valueState: MutableState<Boolean>) : this(1, state, valueState, callback)

    override fun invoke() {
        when (kind) {
            0 -> {
                val coroutineScope = primary as CoroutineScope
                val modalBottomSheetState = secondary as SheetState
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs if hide was cancelled, so checking
                    // isVisible keeps the callback from firing while the sheet is still shown.
                    if (!modalBottomSheetState.isVisible) {
                        val function0 = extra as Function0<Unit>
                        function0.invoke()
                    }
                }
            }
            1 -> {
                (primary as MutableIntState).intValue = 1
                val mutableState = secondary as MutableState<Boolean>
                mutableState.value = true
                val function0 = extra as Function0<Unit>
                function0.invoke()
            }
            2 -> {
                val mutableState = secondary as MutableState<Boolean>
                // The flag is flipped before launching, so animateTo receives the new value; a
                // false flag becomes true and true is passed.
                mutableState.value = !mutableState.value
                val coroutineScope = primary as CoroutineScope
                coroutineScope.launch {
                    val arrowRotateJob = extra as ArrowRotateJob
                    arrowRotateJob.animateTo(mutableState.value)
                }
            }

            else -> {
                val ratingViewModel = primary as RatingViewModel
                val selectedReasons = (secondary as MutableState<List<RatingReasonsV2>>).value
                val otherReason = (extra as MutableState<String>).value

                // The free-text reason is kept only when USP_QUESTION_OTHER is selected; otherwise
                // otherComment is set to null even if text was typed.
                val mutableState = if (selectedReasons.contains(RatingReasonsV2.USP_QUESTION_OTHER)) {
                    otherReason
                } else {
                    null
                }

                ratingViewModel.overallReasons = selectedReasons
                ratingViewModel.otherComment = mutableState
                ratingViewModel.incrementRatingCount()
            }
        }
    }
}
