/*
 * Composable body that emits a column node aligned with CenterHorizontally. The column holds text
 * from titleRes, optional subtitle text, optional content from image, an optional icon between
 * spacers, a button, and an optional clickable badge box. Each optional part is emitted only when
 * its field is non-null and sits in its own replace group. The column is opened and configured in
 * the order measure policy, locals, key hash, modifier, and it is closed last. The badge box is a
 * nested node closed inside it. When the changed flags and the composer allow it, the whole body
 * is skipped.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import F.y_2
import U.H3_2
import X.V_2
import callbacks.IndexedAction
import labels.ButtonLabel
import androidx.compose.ui.graphics.RectangleShape
import theme.AppColors
import theme.AppTextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

class ItemCardContent(
    val item: ScrollState,
    val titleRes: Int,
    val subtitleRes: Int?,
    val image: Q0.f_2?,
    val iconRes: Int?,
    val iconTint: Long,
    val onClick: Function0<*>?,
    val badgeRes: Int?,
    val position: Int,
    val badgeColor: Long,
    val onAction: Function0<*>?,
    val subtitleColor: Long,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer

        // The body runs unless changed masked with 0x11 equals 16 and composer.skipping is true.
        // In that case skipToGroupEnd runs instead.
        if ((changed and 0x11) != 16 || !composerImpl.skipping) {

            val modifier = Modifier
            // label is a modifier, not text. It is built from the padded modifier and the
            // ScrollState item, and V_2.j0 turns it into the column's modifier.
            val label = androidx.compose.foundation.a_2.o(androidx.compose.foundation.layout.a_2.s(modifier, 32f, 0.0f, 2), item)
            val alignment = Alignment.CenterHorizontally
            val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val compositionContext = composerImpl.currentCompositionLocalMap
            val modifier2 = V_2.j0(composer, label)
            val constructor = H0.l_2.b
            val stringConstructor = composerImpl.applier is Applier<*>

            // Any applier other than Applier<*> ends in a NullPointerException before the column node
            // opens.
            if (!stringConstructor) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // On first composition the column node is created with constructor, otherwise the
            // existing node is reused. The matching endNode is the last call of the body.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            V_2.A0(composer, columnPolicy, H0.l_2.f)
            V_2.A0(composer, compositionContext, H0.l_2.e)
            val setCompositeKeyHash = H0.l_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = H0.l_2.d
            V_2.A0(composer, modifier2, setModifier)

            // The title is resolved from titleRes through V_2.G0 and drawn with textColor and the
            // headline style. The spacing of 16f is reused below for the icon spacer, the button
            // and the badge.
            val str = V_2.G0(titleRes, composer)
            val spacing = 16f
            val titleStyle = AppTextStyles.headline
            val textColor = AppColors.textPrimary

            H3_2.b(str, androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 24f, 0.0f, spacing, 5), textColor, 0L, null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 1572864, 65016)

            // Each optional block gets its own replace group, so its presence can change between
            // recompositions while every start stays paired with its end.
            composerImpl.startReplaceGroup(-2009722592)
            val num = subtitleRes
            if (num != null) {
                val str2 = V_2.G0(num, composer)
                val bodyStyle = AppTextStyles.body

                // The subtitle is drawn with textColor. subtitleColor is used only for the badge
                // text further down.
                H3_2.b(str2, null, textColor, 0L, null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 65018)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-2009712757)
            val text = image
            if (text != null) {
                val bodyStyle = AppTextStyles.body
                H3_2.c(text, null, textColor, 0L, null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 384, 12582912, 130554)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-2009703600)
            val icon = iconRes
            // A set iconRes places the icon between a 16f spacer and a 15f spacer. iconTint is not
            // applied to the icon; it goes to the button colors.
            if (icon != null) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, spacing), composer)
                androidx.compose.foundation.a_2.d(N8.m_2.C(icon, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 15f), composer)
            }
            composerImpl.endReplaceGroup()

            val buttonHeight = 44f
            // buttonHeight of 44f is shared with the badge modifier, with Float.NaN passed as the
            // other size argument in both.
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.a_2.q(modifier, spacing), Float.NaN, buttonHeight), 1.0f)
            val buttonShape = M.g_2.b(20f)
            val buttonColors = U.A_2.a(iconTint, 0L, 0L, 0L, composer, 14)
            // The button content comes from ButtonLabel(position, 1). onClick is passed on as
            // given, null included.
            val buttonContent = f0.g_2.b(-1698550051, ButtonLabel(position, 1), composer)
            h3.f_2.a(onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 484)

            composerImpl.startReplaceGroup(-2009673978)
            val badge = badgeRes
            if (badge != null) {
                // The badge modifier repeats the button's size arguments but takes its padding
                // from a_2.u, then gets badgeColor in a RectangleShape as its background.
                val badgeModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), Float.NaN, buttonHeight), 1.0f)
                val badgeBackground = androidx.compose.foundation.a_2.h(badgeModifier, badgeColor, RectangleShape)

                // Remembered click handler, recreated when onAction changes.
                composerImpl.startReplaceGroup(-1126605947)
                val action = onAction
                val actionChanged = composerImpl.changed(action)
                // A new IndexedAction is stored only when onAction changed or the slot holds
                // Composer.Empty; otherwise the stored one is reused across recompositions.
                var remembered = composerImpl.rememberedValue()
                if (actionChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = IndexedAction(13, action)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composerImpl.endReplaceGroup()

                // The clickable modifier wraps the coloured background. The result is aligned with
                // the same CenterHorizontally alignment as the column.
                val clickableModifier = app.outlined.ComposerHelpers.alignHorizontally(alignment, androidx.compose.foundation.d_2.b(badgeBackground, false, null, null, clickAction, 7))
                val boxPolicy = F.t_2.e(Alignment.TopStart, false)
                val badgeKeyHash = composerImpl.compoundKeyHash
                val badgeContext = composerImpl.currentCompositionLocalMap
                val badgeModifier2 = V_2.j0(composer, clickableModifier)
                // The applier check reuses the column's result. The badge box node is configured
                // in the same order as the column and closes before the badge replace group ends.
                if (!stringConstructor) {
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
                V_2.A0(composer, badgeContext, H0.l_2.e)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setCompositeKeyHash)
                }
                V_2.A0(composer, badgeModifier2, setModifier)
                val badgeTextModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, Alignment.Center)
                // The badge text is resolved from badgeRes, centred in the box and drawn with
                // subtitleColor.
                H3_2.b(V_2.G0(badge, composer), badgeTextModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064)
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            // Closes the column node opened at the top. It has to follow every inner
            // endReplaceGroup and the badge box's endNode.
            composerImpl.endNode()

            return
        }

        composerImpl.skipToGroupEnd()
    }
}
