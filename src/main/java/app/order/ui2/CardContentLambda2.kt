/*
 * Renders one horizontal card row: an image, then a string resource in AppTypography.body and
 * AppColors.textPrimary, with an element built from the same 16f value before and after the text.
 * The whole body runs inside one reusable layout node, opened with startReusableNode and closed by
 * the final endNode, so every child emitted between them belongs to that row. The row uses
 * Arrangement.Start with Alignment.CenterVertically, and the ColumnScope receiver is never read.
 */
package app.order.ui2

import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

object CardContentLambda2 : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Skip check: with changed = 16, 16 and 0x11 is 16, so the body is skipped when the
        // composer reports skipping. With changed = 17 the result is 17, so the row is recomposed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val padding = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
            val centerVertically = Alignment.CenterVertically
            val rowMeasurePolicy = F.G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val composerImpl = composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = X.V_2.j0(composer, rowModifier)
            val constructor = H0.l_2.b
            // Emitting a node requires an Applier; any other applier ends in h3.f_2.P() and a
            // NullPointerException before a node is started.
            if (composerImpl.applier !is Applier<*>) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, rowMeasurePolicy, H0.l_2.f)
            X.V_2.A0(composer, localMap, H0.l_2.e)
            val setKeyHash = H0.l_2.g
            // updateCompositeKeyHash runs only on insertion or when the remembered value differs
            // from the current key hash, so unchanged recompositions skip it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            X.V_2.A0(composer, materializedModifier, H0.l_2.d)
            androidx.compose.foundation.a_2.d(N8.m_2.C(2131231445, composer, 6), null, null, null, null, 0.0f, null, composer, 48, 124)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(modifier, padding), composer)
            val text = X.V_2.G0(2132018429, composer)
            val textStyle = AppTypography.body
            U.H3_2.b(text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65530)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(modifier, padding), composer)
            composerImpl.endNode()
        }
    }
}
