/*
 * Composable body for a ColumnScope that always emits one outer layout node and, only when
 * highlighted is true, two children inside it: a strip coloured with highlightColor and a box that
 * composes content. The outer node is opened first. Its measure policy, composition locals, key
 * hash and modifier are then set, in that order. The optional children sit inside a replace group
 * that closes before the outer node does. When the changed flags and the composer allow it,
 * nothing is emitted and the group is skipped.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import F.y_2
import X.V_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

class HighlightedCardContent(
    val highlighted: Boolean,
    val borderWidth: Float,
    val highlightColor: Long,
    val content: Function2<Composer, Int, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val composerImpl = composer
        // canSkip holds when changed masked with 0x11 equals 16. The body is skipped only when
        // canSkip is true and composer.skipping is also true, and skipToGroupEnd then runs in its
        // place.
        val canSkip = (changed and 0x11) == 16

        if (!canSkip || !composerImpl.skipping) {

            val modifier = Modifier
            val relOfflineSpecialRequestOfficial = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)), z.f_2.g(1.0f, 400.0f, null, 4), 2)
            val measurePolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)

            // The key hash and the local map are read before startReusableNode, so they are the
            // values current outside the node that is about to open.
            val currentCompositeKeyHash = composerImpl.compoundKeyHash
            val compositionContextN = composerImpl.currentCompositionLocalMap
            val modifierJ0 = V_2.j0(composer, relOfflineSpecialRequestOfficial)

            val constructor = H0.l_2.b
            val validApplier = composerImpl.applier is Applier<*>
            // Any applier other than Applier<*> ends in a NullPointerException before a node is opened.
            if (!validApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // Each startReusableNode is paired with an endNode. On first composition (inserting) a
            // node is built with constructor, and on recomposition the existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }

            V_2.A0(composer, measurePolicy, H0.l_2.f)
            V_2.A0(composer, compositionContextN, H0.l_2.e)
            val setCompositeKeyHash = H0.l_2.g
            // The key hash is written on insertion, or when the remembered value no longer equals
            // it. A recomposition where both still match leaves it untouched.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
            }

            val setModifier = H0.l_2.d
            V_2.A0(composer, modifierJ0, setModifier)
            // The replace group is opened and closed even when highlighted is false, so the group
            // structure stays paired whichever branch runs.
            composerImpl.startReplaceGroup(-1352844307)
            if (highlighted) {
                // Highlight strip above the content box.
                val stripModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.f(modifier, 2 * borderWidth), 1.0f)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.h(stripModifier, highlightColor, RectangleShape), composer)

                // The box also uses highlightColor, with a shape built from 0, 0, borderWidth and
                // borderWidth, and it is created with the same constructor as the outer node.
                val boxModifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)), highlightColor, M.g_2.c(0.0f, 0.0f, borderWidth, borderWidth, 3))
                val boxPolicy = F.t_2.e(Alignment.TopStart, false)
                val currentCompositeKeyHashA = composerImpl.compoundKeyHash
                val compositionContextNA = composerImpl.currentCompositionLocalMap
                val modifierJ0A = V_2.j0(composer, boxModifier)

                // validApplier is the value computed for the outer node and is not read again
                // here.
                if (!validApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }

                V_2.A0(composer, boxPolicy, H0.l_2.f)
                V_2.A0(composer, compositionContextNA, H0.l_2.e)
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHashA) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHashA, composerImpl, currentCompositeKeyHashA, setCompositeKeyHash)
                }
                V_2.A0(composer, modifierJ0A, setModifier)

                // content is composed only here, so when highlighted is false the caller's content
                // is not emitted at all. The inner endNode must close before endReplaceGroup and
                // before the outer endNode.
                content.invoke(composer, 0)
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()

            return
        }
        composerImpl.skipToGroupEnd()
    }
}
