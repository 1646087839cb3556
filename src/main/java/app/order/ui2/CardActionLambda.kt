/*
 * Fills a ColumnScope slot: unless the composer may skip, it opens one reusable node built from
 * Arrangement.Center and Alignment.CenterHorizontally over a modifier given 1.0f by d_2.d. Inside
 * that node it emits a label styled with AppColors.accentText and AppTypography.cardActionLabel
 * and an item from N8.m_2.C(2131230849). These are separated by a_2.d calls sized 16f, 8f and 16f,
 * then the node is closed.
 */
package app.order.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object CardActionLambda : Function3<Any?, Any?, Any?, Any?> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: CardActionLambda = this

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val cardScope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Only flags whose 0x11 bits equal 16 skip, and only on a skipping composer: 16 or 48
        // skip, 17 or 0 always emit.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val n1 = Alignment.CenterHorizontally
            val e = Arrangement.Center
            val modifier = Modifier
            val q = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val z = F.y_2.a(e, n1, composer, 54)
            val impl = composer
            // The key hash, the composition local map and the modifier from j0 are read before the
            // node opens, then written into it after createNode or useNode.
            val i = impl.compoundKeyHash
            val a0 = impl.currentCompositionLocalMap
            val q1 = X.V_2.j0(composer, q)
            val b = H0.l_2.b
            if (impl.applier !is Applier<*>) {
                h3.f_2.P()
            }
            impl.startReusableNode()
            // While inserting, a new node comes from factory b; otherwise the existing node is
            // reused and only updated by the A0 writes below.
            if (impl.inserting) {
                impl.createNode(b)
            } else {
                impl.useNode()
            }
            X.V_2.A0(composer, z, H0.l_2.f)
            X.V_2.A0(composer, a0, H0.l_2.e)
            val g1 = H0.l_2.g
            // The key hash is written on insertion or whenever the remembered value no longer
            // equals compoundKeyHash.
            if (impl.inserting || impl.rememberedValue() != i) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(i, impl, i, g1)
            }
            X.V_2.A0(composer, q1, H0.l_2.d)
            // f1 sizes both the leading and trailing a_2.d calls, so the two stay equal.
            val f1 = 16f
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.n(modifier, f1),
                composer
            )
            val s = X.V_2.G0(2132018969, composer)
            val k1 = AppTypography.cardActionLabel
            U.H3_2.b(
                s,
                null,
                AppColors.accentText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                b1.j_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                k1,
                composer,
                384,
                1572864,
                65018
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.n(modifier, 8f),
                composer
            )
            androidx.compose.foundation.a_2.d(
                N8.m_2.C(2131230849, composer, 6),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                124
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.n(modifier, f1),
                composer
            )
            // Closes the node opened by startReusableNode; every child above is emitted before
            // this call.
            impl.endNode()
        }
    }
}
