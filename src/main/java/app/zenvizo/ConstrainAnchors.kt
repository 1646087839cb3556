/*
 * Passes three pairs of the ConstrainScope's members to f_2.d or f_2.e, each with 0.0f and 6, then
 * calls a() on the scope.
 */
package app.zenvizo

import com.google.android.material.datepicker.f_2
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAnchors : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope): Unit {
        f_2.d(constrainAs.g, constrainAs.c.f, 0.0f, 6)
        f_2.e(constrainAs.d, constrainAs.c.c, 0.0f, 6)
        f_2.e(constrainAs.f, constrainAs.c.e, 0.0f, 6)
        constrainAs.a()

        return Unit
    }
}
