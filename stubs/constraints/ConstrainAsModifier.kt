/*
 * Each call uses a fresh ConstraintLayoutScope, not the enclosing layout's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package constraints

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** ConstraintLayoutScope's constrainAs modifier: lays the element out by [constrainBlock] under [ref]. */
@Suppress("UNCHECKED_CAST")
fun ConstrainAsModifier(ref: Any, constrainBlock: Function1<Any?, Unit>): Modifier =
    with(ConstraintLayoutScope()) {
        Modifier.constrainAs(ref as ConstrainedLayoutReference) { (constrainBlock as (ConstrainScope) -> Unit)(this) }
    }
