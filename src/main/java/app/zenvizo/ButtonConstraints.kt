/*
 * Gives one helper the element's top with the parent's top, then gives another helper the start
 * and end pairs, each with 0f and 6.
 */
package app.zenvizo

import androidx.constraintlayout.compose.ConstrainScope

object ButtonConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val top = constrainScope.top
        val parent = constrainScope.parent
        com.google.android.material.datepicker.f_2.d(top, parent.top, 0.0f, 6)
        val parentStart = parent.start
        com.google.android.material.datepicker.f_2.e(constrainScope.start, parentStart, 0.0f, 6)
        val parentEnd = parent.end
        com.google.android.material.datepicker.f_2.e(constrainScope.end, parentEnd, 0.0f, 6)
        // complete() runs only after all three anchor pairs have been handed over, so it stays the
        // last step.
        constrainScope.complete()
    }
}
