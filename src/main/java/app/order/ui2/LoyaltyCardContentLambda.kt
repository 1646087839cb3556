/*
 * Lays out a loyalty card as a full-width box holding a close icon at TopEnd and a column with a
 * progress or celebration area, a title, a weight line and an action button. A purchaseCount of
 * exactly 9 switches the title string, title style, weight text and button text to a separate set;
 * any other count uses the default set. Both layout nodes are opened with startReusableNode and
 * closed by the two endNode calls at the end, column first, so every element emitted after the
 * column starts belongs to the column.
 */
package app.order.ui2

import app.ui.util.WidgetUtils
import callbacks.CallbackLambda
import com.app.tgtg.model.remote.payment.Price
import config.AppConfig
import helpers.ComposeHelpers
import java.math.RoundingMode
import java.text.DecimalFormat
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * onClick feeds the close icon and onAction the bottom button. price, title, description and
 * isHighlighted are only passed on to WidgetUtils.loyaltyCardProgress, purchaseCount also drives
 * every text choice, and visibleState picks the top area.
 */
class LoyaltyCardContentLambda(
    val onClick: () -> Unit,
    val purchaseCount: Int,
    val price: Price,
    val title: String,
    val description: String,
    val isHighlighted: Boolean,
    val onAction: () -> Unit,
    val visibleState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Same skip rule as the other card content: changed 16 skips when the composer is
        // skipping, changed 17 does not.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
            val boxMeasurePolicy = F.t_2.e(Alignment.TopStart, false)
            val composerImpl = composer
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterializedModifier = X.V_2.j0(composer, boxModifier)
            val constructor = H0.l_2.b
            // Computed once and checked again before the column node; an invalid applier ends in
            // h3.f_2.P() and a NullPointerException before that node starts.
            val validApplier = composerImpl.applier is Applier<*>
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
            val setMeasurePolicy = H0.l_2.f
            X.V_2.A0(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = H0.l_2.e
            X.V_2.A0(composer, boxLocalMap, setLocalMap)
            val setKeyHash = H0.l_2.g
            // The key hash update runs only on insertion or when the remembered value differs from
            // boxKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = H0.l_2.d
            X.V_2.A0(composer, boxMaterializedModifier, setModifier)
            val closeModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.a_2.q(modifier, X.V_2.F(2131166120, composer)), Alignment.TopEnd)
            // The close icon runs onClick through CallbackLambda(4, onClick) and is aligned with
            // Alignment.TopEnd inside the full-width box.
            val closeAction = CallbackLambda(4, onClick)
            val closeClickModifier = X.V_2.w(closeModifier, androidx.compose.ui.platform.NoInspectorInfo, closeAction)
            // The close icon is emitted before the column, so it is the box's first child.
            androidx.compose.foundation.a_2.d(N8.m_2.C(2131231701, composer, 6), null, closeClickModifier, null, null, 0.0f, null, composer, 48, 120)
            val columnBaseModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
            val startPadding = X.V_2.F(2131166122, composer)
            val endPadding = X.V_2.F(2131166122, composer)
            // Three of the four values passed to a_2.t come from the same X.V_2.F(2131166122)
            // lookup; only the second uses 2131166123.
            val columnModifier = androidx.compose.foundation.layout.a_2.t(columnBaseModifier, startPadding, X.V_2.F(2131166123, composer), endPadding, X.V_2.F(2131166122, composer))
            val columnMeasurePolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterializedModifier = X.V_2.j0(composer, columnModifier)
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
            X.V_2.A0(composer, columnMeasurePolicy, setMeasurePolicy)
            X.V_2.A0(composer, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            X.V_2.A0(composer, columnMaterializedModifier, setModifier)
            // Reading visibleState.value during composition subscribes this lambda to that state,
            // so flipping it recomposes and swaps the top area: true shows the progress widget,
            // false shows the Lottie celebration.
            val visible = visibleState.value
            val centerHorizontally = Alignment.CenterHorizontally
            val count = purchaseCount
            if (visible) {
                // Each branch has its own replace-group key, so the progress widget and the
                // animation keep separate composition state.
                composerImpl.startReplaceGroup(-183434446)
                WidgetUtils.loyaltyCardProgress(androidx.compose.foundation.layout.a_2.s(modifier, X.V_2.F(2131166122, composer), 0.0f, 2), count, price, title, description, isHighlighted, composer, 0, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-182848825)
                val compositionResult = K8.i_2.z0(LottieCompositionSpec.Asset("loyalty_card_animation_9th_purchase_celebration.json"), composer, 6)
                val animationModifier = app.outlined.ComposerHelpers.alignHorizontally(centerHorizontally, androidx.compose.foundation.a_2.h(modifier, q0.w_2.f, RectangleShape))
                H8.n_2.f(compositionResult.value, animationModifier, false, false, 0.0f, 0, false, false, false, false, null, false, false, null, null, false, false, null, false, null, composer, 0, 0, 0, 4194300)
                composerImpl.endReplaceGroup()
            }
            val titleModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)), 0.0f, X.V_2.F(2131166120, composer), 1)
            val titleText: String
            // Only a count of exactly 9 selects resource 2132018802; 8, 10 or any other value,
            // including 0 or a negative count, uses 2132018805.
            if (count == 9) {
                composerImpl.startReplaceGroup(271224101)
                titleText = X.V_2.G0(2132018802, composer)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(271230401)
                titleText = X.V_2.G0(2132018805, composer)
                composerImpl.endReplaceGroup()
            }
            // The style uses the same test, so the title text and its AppTypography style always
            // change together.
            val titleStyle = if (count == 9) AppTypography.largeTitle else AppTypography.title
            val textColor = AppColors.textPrimary
            U.H3_2.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q0.P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null), composer, 0, 0, 65532)
            val weightModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)), 0.0f, 0.0f, 0.0f, X.V_2.F(2131166120, composer), 7)
            val weightText: String
            // The weight line is built only for count 9; every other count shows a fixed string
            // resource read without formatting.
            if (count == 9) {
                composerImpl.startReplaceGroup(-180890369)
                val template = X.V_2.G0(2132018801, composer)
                val unitTemplate: String
                // The unit template is chosen by AppConfig.current().useImperialUnits, the same
                // flag that later picks the multiplier.
                if (AppConfig.current().useImperialUnits) {
                    composerImpl.startReplaceGroup(-180427880)
                    unitTemplate = X.V_2.G0(2132017705, composer)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-180290984)
                    unitTemplate = X.V_2.G0(2132017704, composer)
                    composerImpl.endReplaceGroup()
                }
                // DecimalFormat built from a pattern uses the default locale's decimal separator,
                // and RoundingMode.DOWN truncates, so 49.6035 becomes 49.6 rather than being
                // rounded up.
                val format = DecimalFormat("#.#")
                format.roundingMode = RoundingMode.DOWN
                // Saved food per purchase: 2.5 kg, shown in pounds for imperial units
                val weight = if (AppConfig.current().useImperialUnits)
                    // Since count is 9 here, metric gives 9 × 2.5 = 22.5, shown as 22.5; imperial
                    // gives 22.5 × 2.2046 ≈ 49.60, shown as 49.6. The number is formatted into
                    // unitTemplate, and that result is then formatted into template.
                    String.format(unitTemplate, format.format(count * 2.5f * 2.2046f))
                else
                    String.format(unitTemplate, format.format(count * 2.5f))
                weightText = String.format(template, weight)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-180018029)
                weightText = X.V_2.G0(2132018804, composer)
                composerImpl.endReplaceGroup()
            }
            U.H3_2.b(weightText, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q0.P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null), composer, 0, 0, 65532)
            val buttonModifier = app.outlined.ComposerHelpers.alignHorizontally(centerHorizontally, androidx.compose.foundation.layout.d_2.t(modifier, null, 3))
            val buttonText: String
            if (count == 9) {
                composerImpl.startReplaceGroup(271311842)
                buttonText = X.V_2.G0(2132018803, composer)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(271318054)
                buttonText = X.V_2.G0(2132018800, composer)
                composerImpl.endReplaceGroup()
            }
            // A new callback is built only when actionChanged is true or remembered is Composer.Empty;
            // otherwise the stored one is reused.
            composerImpl.startReplaceGroup(271325066)
            val action = onAction
            val actionChanged = composerImpl.changed(action)
            val remembered = composerImpl.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val function = (if (actionChanged || remembered === androidx.compose.runtime.Composer.Empty) ComposeHelpers.rememberCallback(16, action, composerImpl) else remembered) as () -> Unit
            composerImpl.endReplaceGroup()
            // The button gets the callback held in the remember slot, not onAction itself, so its
            // identity stays the same while onAction is unchanged.
            WidgetUtils.actionButton(buttonModifier, buttonText, null, false, 0, function, composer, 0, 28)
            // The first endNode closes the column and the second closes the box; dropping either
            // leaves the node stack unbalanced for the caller.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
