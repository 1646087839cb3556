/*
 * Anchors the element's top to the parent's top through one helper and its start and end to the
 * parent's through another, all with 0f and 6, then calls complete().
 */
package app.zenvizo

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val top = constrainScope.top
        val parent = constrainScope.parent
        com.google.android.material.datepicker.f_2.d(top, parent.top, 0.0f, 6)
        val parentStart = parent.start
        com.google.android.material.datepicker.f_2.e(constrainScope.start, parentStart, 0.0f, 6)
        val parentEnd = parent.end
        com.google.android.material.datepicker.f_2.e(constrainScope.end, parentEnd, 0.0f, 6)
        constrainScope.complete()
    }
}
