package matchers

import android.view.View
import app.obnedor.viewtarget.TargetMode
import app.obnedor.viewtarget.ViewTarget

/** Decides whether a view is the target of a gesture at [index] (the touched view and whether it was hit), or null. */
fun interface TargetMatcher {
    fun match(view: View, index: Pair<View, Boolean>, mode: TargetMode): ViewTarget?
}
