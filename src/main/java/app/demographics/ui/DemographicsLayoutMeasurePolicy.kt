@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.demographics.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The measure policy of the questionnaire's inline ConstraintLayout (constraintlayout-compose's own):
 * reads [contentTracker] and [remeasureRequested] so that either change measures again, and lets
 * [measurer] solve [constraintSet] for the children.
 */
internal class DemographicsLayoutMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequested: MutableState<Any?>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, OPTIMIZATION_LEVEL)
        remeasureRequested.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }

    companion object {
        /** constraintlayout-compose's default optimisation level (Optimizer.OPTIMIZATION_STANDARD). */
        const val OPTIMIZATION_LEVEL = 257
    }
}
