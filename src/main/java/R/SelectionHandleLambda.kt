package R

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectionHandleLambda(
    @JvmField val offsetProvider: r_2,
    @JvmField val isStartHandle: Boolean,
    @JvmField val isLeftAnchor: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val semantics = p1 as SemanticsPropertyReceiver
        val position = offsetProvider.a()
        val key: O0.v_2 = U_2.c
        // isStartHandle picks start or end and isLeftAnchor picks the side. The last field records
        // whether the position passes X.V_2.g0.
        val info = T_2(
            if (isStartHandle) N.c0_2.SelectionStart else N.c0_2.SelectionEnd,
            position,
            if (isLeftAnchor) S.Left else S.Right,
            X.V_2.g0(position)
        )
        (semantics as O0.j_2).f(key, info)
        return Unit
    }
}
