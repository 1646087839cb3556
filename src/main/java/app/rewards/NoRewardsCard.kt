/*
 * Composes the no-rewards state as one padded column. It holds a title in AppTypography.title and
 * AppColors.textSecondary, then a drawable tinted with that same color, both aligned with
 * Alignment.CenterHorizontally. NoRewardsCard is a stateless singleton invoked as a column-scoped
 * lambda with a Composer and change flags. It opens a single node, fills it and closes it with
 * endNode.
 */
package app.rewards

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import theme.AppColors
import theme.AppTypography
import theme.Spacing
import kotlin.Unit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

object NoRewardsCard : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when bit 4 of changed is set and bit 0 is clear. So 16 skips
        // while the composer is skipping, but 17 or 0 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f)),
                Spacing.extraLarge
            )
            val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = X.V_2.j0(composer, paddedModifier)
            val nodeConstructor = H0.l_2.b
            // If the applier is not an Applier<*>, composition stops here with h3.f_2.P() and a
            // NullPointerException, before any node is opened.
            if (composerImpl.applier !is Applier<*>) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // The node is created only while inserting; on recomposition useNode reuses it. The
            // endNode at the end of this branch must match this call.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composer, columnPolicy, H0.l_2.f)
            X.V_2.A0(composer, columnLocals, H0.l_2.e)
            val setCompositeKeyHash = H0.l_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            X.V_2.A0(composer, columnModifier, H0.l_2.d)
            val wrapped = androidx.compose.foundation.layout.d_2.t(base, null, 3)
            val centerHorizontally = Alignment.CenterHorizontally
            val titleModifier = app.outlined.ComposerHelpers.alignHorizontally(centerHorizontally, wrapped)
            val title = X.V_2.G0(2132019450, composer)
            val titleStyle = AppTypography.title
            // secondaryColor is shared by the title and the image tint, so changing
            // AppColors.textSecondary recolors both.
            val secondaryColor = AppColors.textSecondary
            U.H3_2.b(
                title, titleModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 384, 1572864, 65528
            )
            val imageModifier = app.outlined.ComposerHelpers.alignHorizontally(
                centerHorizontally,
                androidx.compose.foundation.layout.a_2.u(base, 0.0f, Spacing.large, 0.0f, 0.0f, 13)
            )
            val painter = N8.m_2.C(2131231159, composer, 6)
            val filter: ColorFilter
            // From API 29 the filter comes from q0.p_2.a.a. Older versions build a
            // PorterDuffColorFilter from the color's ARGB int and a mode converted from the same
            // 5, so both paths get one color and mode.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = q0.p_2.a.a(secondaryColor, 5)
            } else {
                val argb = androidx.compose.ui.graphics.a_2.y(secondaryColor)
                val mode = androidx.compose.ui.graphics.a_2.B(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            // "No Rewards" is the image's content description, and the color, the 5 and the filter
            // are wrapped together by q0.o_2 before being passed.
            androidx.compose.foundation.a_2.d(
                painter,
                "No Rewards",
                imageModifier,
                null,
                null,
                0.0f,
                q0.o_2(secondaryColor, 5, filter),
                composer,
                1572912,
                56
            )
            composerImpl.endNode()
        }
        return Unit
    }
}
