/*
 * Passes the element's start with the parent's start, and its end with the parent's end, to one
 * helper, each time with 0f and 6. It sets no top anchor and does not call complete().
 */
package app.zenvizo

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val start = constrainScope.start
        val parent = constrainScope.parent
        com.google.android.material.datepicker.f_2.e(start, parent.start, 0.0f, 6)
        val parentEnd = parent.end
        com.google.android.material.datepicker.f_2.e(constrainScope.end, parentEnd, 0.0f, 6)
    }
}
