package app.zenvizo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Ends a block that linked both horizontal edges: the element stretches between them. */
fun ConstrainScope.complete() {
    width = Dimension.fillToConstraints
}

/** ConstrainScope's members under their R8 names: c the parent, d start, f end, g top; a() is [complete]. */
internal val ConstrainScope.c: ConstrainedLayoutReference get() = parent
internal val ConstrainScope.d: VerticalAnchorable get() = start
internal val ConstrainScope.f: VerticalAnchorable get() = end
internal val ConstrainScope.g: HorizontalAnchorable get() = top
internal fun ConstrainScope.a() = complete()

/** ConstrainedLayoutReference's anchors under their R8 names: c start, e end, f top. */
internal val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start
internal val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
internal val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
