/*
 * Implements one three-argument function object whose behaviour is picked by `kind`, with
 * `payload` holding the object that branch reads. Most kinds are composable bodies: `invoke`
 * receives a scope, modifier, padding or tab list first, then the `Composer`, then the change
 * flags, and either skips or emits UI built from the payload. Kinds 4, 5, 6 and 11 go through
 * `buildModifier` and return a clickable `Modifier`, and kinds 2 and any unmatched kind go through
 * `buildCardContent`. Kind 8 is not composable: it records a tracking event and opens a web page.
 * The payload type must match the kind, or the cast in that branch throws `ClassCastException`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.badges

import F.G0_2
import androidx.compose.material3.TabPosition
import androidx.compose.ui.platform.NoInspectorInfo
import Q0.P_2
import U.H3_2
import U.V2_2
import androidx.compose.material3.ProgressIndicatorDefaults
import U.c2_2
import androidx.compose.foundation.layout.PaddingValues
import U.n3_2
import X.V_2
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.font.FontWeight
import android.app.DatePickerDialog
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.ActionLambda
import callbacks.ConsumerLambda
import app.ui.dialogs.FragmentAction as ClickLambda
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.badge.BadgeCollection
import com.app.tgtg.model.remote.badge.BadgeUserStatus
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.item.response.ExtraCard
import com.app.tgtg.model.remote.order.Order
import components.ExpandableText
import app.ui.components2.ErrorInfo
import mapsheet.MapSheetCallback
import mapsheetui.MapSheetContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.ColumnScope
import screens.ScreenViewModel
import text.FormattedText
import theme.AppColors
import theme.AppTypography
import app.analytics2.AnalyticsEvent as TrackingEvent
import app.analytics2.AnalyticsProperty as TrackingParam
import app.web.WebPages as WebPageLauncher
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Nothing is shared between branches except the two constructor fields, which never change after
 * construction. `kind` selects the branch in `invoke`, `buildModifier` and `buildCardContent`.
 * `payload` is cast to a different type in each branch: a `BadgeButton`, `BadgeCollection`,
 * `UserBadgeBannerDetail`, `NavHostController`, `MapBottomSheet`, `ManufacturerOrderActivity`,
 * `Order`, `MutableIntState`, `ExtraCard?` or one of the click targets.
 */
class ComposeLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    // Makes the modifier clickable with a remembered interaction source
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = androidx.compose.runtime.Composer.Empty
        val composerImpl = composer
        // The value from this helper call is compared with `Composer.Empty`. Only when it is empty
        // is a new interaction source made; otherwise the stored one is reused, so the clickable
        // keeps the same source across recompositions.
        val remembered = N.k_2.h(composerImpl, 1587470550, 989922041)
        val interactionSource = (if (remembered == empty) A.p_2.w(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
        // Replace groups are closed here and again after the modifier is built, so the group calls
        // must stay balanced with whatever opened them. Removing either call leaves the composer's
        // group stack out of step.
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.d_2.a(
            modifier, interactionSource, null, false, null,
            when (kind) {
                // The click target is chosen by kind: 4 wraps a `DatePickerDialog` as action 0, 5
                // a `DemographicsThanksFragment` as action 1, and 6 an `ErrorInfo` as action 2.
                // Anything else, which from `invoke` can only be kind 11, wraps a
                // `RatingThanksFragment` as action 4.
                4 -> ClickLambda(payload as DatePickerDialog, 0)
                5 -> ClickLambda(payload as DemographicsThanksFragment, 1)
                6 -> ClickLambda(payload as ErrorInfo, 2)
                else -> ClickLambda(payload as RatingThanksFragment, 4)
            },
            28,
        )
        // The modifier is built before this group is closed, so the clickable is created inside
        // the same group that holds the remembered source.
        composerImpl.endReplaceGroup()
        return clickableModifier
    }

    /**
     * Emits either the badge banner row (kind 2) or the extra-card box (every other kind that
     * reaches here), inside the caller's `ColumnScope`. It is reached from `invoke` for kind 2 and
     * for any kind outside 0 to 11.
     */
    fun buildCardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        val center = Alignment.Center
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = Alignment.TopStart
        val modifierCompanion = Modifier
        when (kind) {
            2 -> {
                // Nothing changed since the last composition: skip the content
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The outer row fills the full width and is padded by a dimension resource read
                // through the composer.
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)),
                    V_2.F(2131166120, composer),
                )
                val detail = payload as UserBadgeBannerDetail
                val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
                val top = Alignment.Top
                // The row policy uses start arrangement and top alignment. The same two values are
                // reused for the small count row further down.
                val rowPolicy = G0_2.a(horizontalArrangement, top, composer, 0)
                val composerImpl = composer
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = V_2.j0(composer, rowModifier)
                val nodeFactory = H0.l_2.b
                // The applier check is done once and reused for all five nodes this branch can
                // emit.
                val validApplier = composerImpl.applier is Applier<*>
                // Row node: image, texts and arrow
                if (!validApplier) {
                    h3.f_2.P()
                }
                // Each node follows the same sequence: start a reusable node, create it when
                // inserting or reuse the existing one, then set the measure policy, the
                // composition locals, the key hash and the modifier. Every start must be closed by
                // one `endNode`.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                V_2.A0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = H0.l_2.e
                V_2.A0(composer, rowLocals, setLocals)
                val setHash = H0.l_2.g
                // The key hash is written only when inserting or when the stored value differs,
                // which avoids rewriting it on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = H0.l_2.d
                V_2.A0(composer, rowMaterialized, setModifier)

                // Box node: badge image with the optional count
                val imageBoxPolicy = F.t_2.e(topStart, false)
                val imageBoxHash = composerImpl.compoundKeyHash
                val imageBoxLocals = composerImpl.currentCompositionLocalMap
                val imageBoxMaterialized = V_2.j0(composer, modifierCompanion)
                if (!validApplier) {
                    h3.f_2.P()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, imageBoxPolicy, setMeasurePolicy)
                V_2.A0(composer, imageBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != imageBoxHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(imageBoxHash, composerImpl, imageBoxHash, setHash)
                }
                V_2.A0(composer, imageBoxMaterialized, setModifier)
                // The badge image is a fixed 84 by 84 square, centred in its box and cropped to
                // fill it.
                val imageSize = 84f
                val imageModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, imageSize),
                        imageSize,
                    ),
                    center,
                )
                Ma.a_2.b(detail.imageUrl, null, imageModifier, androidx.compose.ui.layout.ContentScale.Crop, composer, 1572912, 4024)
                val totalBadges = detail.totalBadges
                // The outer and inner replace groups wrap the optional count. The slot layout then
                // stays the same whether `totalBadges` is null, below 2 or shown.
                composerImpl.startReplaceGroup(-78369472)
                if (totalBadges != null) {
                    var badgeCount = totalBadges.toInt()
                    composerImpl.startReplaceGroup(-78365960)
                    // The count box appears only from 2 badges upward, and the text is one less
                    // than the total, prefixed with "+". With `totalBadges` 5 it reads "+4". With
                    // 1, or with a null total, no box is emitted.
                    if (badgeCount >= 2) {
                        val badgeModifier = androidx.compose.foundation.a_2.h(
                            androidx.compose.ui.draw.a_2.b(
                                boxScope.a(androidx.compose.foundation.layout.d_2.t(modifierCompanion, null, 3), Alignment.BottomEnd),
                                M.g_2.a,
                            ),
                            AppColors.badgeBackground,
                            RectangleShape,
                        )
                        val badgePolicy = F.t_2.e(topStart, false)
                        val badgeHash = composerImpl.compoundKeyHash
                        val badgeLocals = composerImpl.currentCompositionLocalMap
                        val badgeMaterialized = V_2.j0(composer, badgeModifier)
                        if (!validApplier) {
                            h3.f_2.P()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        V_2.A0(composer, badgePolicy, setMeasurePolicy)
                        V_2.A0(composer, badgeLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                            app.outlined.ComposerHelpers.updateCompositeKeyHash(badgeHash, composerImpl, badgeHash, setHash)
                        }
                        V_2.A0(composer, badgeMaterialized, setModifier)
                        val countModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, V_2.F(2131166127, composer))
                        // The image already shows one badge
                        badgeCount--
                        val countText = com.google.android.material.datepicker.f_2.l("+", badgeCount)
                        val countStyle = AppTypography.badgeLabel
                        H3_2.b(
                            countText, countModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            P_2.a(3, 16744446, AppColors.onBadge, 0L, 0L, 0L, null, countStyle, null, null, null, null),
                            composer, 0, 0, 65532,
                        )
                        // Closes the count box. It is only reached when the box was opened above,
                        // so nesting stays balanced.
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                // Closes the image box. The row opened first is still open, so the column and the
                // arrow that follow become its children.
                composerImpl.endNode()

                if (!(1.0f > 0.0)) {
                    val message = com.google.android.material.datepicker.f_2.k(
                        "invalid weight ", 1.0f,
                        "; must be greater than zero",
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // A weight of 1 with fill set lets the column take whatever width the image box
                // and the arrow leave in the row. The column is then centred vertically.
                val weightModifier: Modifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val centerVertically = Alignment.CenterVertically
                val columnModifier = androidx.compose.foundation.layout.a_2.s(
                    weightModifier.a(VerticalAlignElement(centerVertically)),
                    V_2.F(2131166120, composer), 0.0f, 2,
                )
                // Column node: status text and progress
                val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = V_2.j0(composer, columnModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                V_2.A0(composer, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                V_2.A0(composer, columnMaterialized, setModifier)
                val statusModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val badgeUserStatus = detail.badgeUserStatus
                val statusText: String
                when (badgeUserStatus) {
                    // For accomplished badges the lookup gets the total count. When `totalBadges`
                    // is null the inner result is null, and the fallback below repeats the lookup
                    // with a count of 1.
                    BadgeUserStatus.ACCOMPLISHED -> {
                        composerImpl.startReplaceGroup(1867113979)
                        val accomplishedBadges = detail.totalBadges
                        composerImpl.startReplaceGroup(-78316470)
                        val accomplishedText = if (accomplishedBadges == null) {
                            null
                        } else {
                            val accomplishedCount = accomplishedBadges.toInt()
                            V_2.q0(2131886080, accomplishedCount, arrayOf<Any>("%1\$s", "%2\$s", accomplishedCount), composer)
                        }
                        composerImpl.endReplaceGroup()
                        // The fallback also covers the case where the lookup itself gave null, so
                        // `statusText` is always set in this branch.
                        statusText = accomplishedText ?: V_2.q0(2131886080, 1, arrayOf<Any>("%1\$s", "%2\$s", 1), composer)
                        composerImpl.endReplaceGroup()
                    }
                    // In-progress status uses a fixed string resource with no count. Any other
                    // status, including a null one, falls to the throwing `else` branch.
                    BadgeUserStatus.IN_PROGRESS -> {
                        composerImpl.startReplaceGroup(-78289611)
                        statusText = V_2.G0(2132017219, composer)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw app.outlined.ComposerHelpers.noBranchMatched(composerImpl, -78320612, false)
                }
                // The primary colour is used for the styled status text, the progress bar and the
                // current-progress number, so all three stay consistent.
                val primary = AppColors.primary
                H3_2.c(
                    FormattedText.annotate(
                        statusText,
                        Q0.F_2(
                            primary, 0L, FontWeight.g, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65530,
                        ),
                        null, composer, 4,
                    ),
                    statusModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    P_2.a(5, 16744446, primary, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null),
                    composer, 48, 0, 131068,
                )
                // With a null `progress` nothing is emitted inside this replace group: no bar and
                // no count row, and the column holds only the status text.
                val progress = detail.progress
                composerImpl.startReplaceGroup(-78269190)
                if (progress != null) {
                    composerImpl.startReplaceGroup(575566306)
                    var rememberedState = composerImpl.rememberedValue()
                    val emptyValue = androidx.compose.runtime.Composer.Empty
                    // The state starts at 0.0f on first composition and is kept afterwards. The
                    // animation reads h() from it, and ProgressLayoutCallback is built with it, so
                    // both see the same instance.
                    if (rememberedState == emptyValue) {
                        rememberedState = androidx.compose.runtime.mutableFloatStateOf(0.0f)
                        composerImpl.updateRememberedValue(rememberedState)
                    }
                    val progressState = rememberedState as MutableFloatState
                    composerImpl.endReplaceGroup()
                    // The animation targets the remembered state's value. Because that state
                    // starts at 0.0f, the bar animates up from zero once the layout callback
                    // stores the real value.
                    val animatedProgress = (z.j_2.b(progressState.floatValue, ProgressIndicatorDefaults.ProgressAnimationSpec, "", null, composer, 3072, 20)
                        .value as Number).toFloat()
                    composerImpl.startReplaceGroup(575579472)
                    val progressChanged = composerImpl.changed(animatedProgress)
                    var rememberedProvider = composerImpl.rememberedValue()
                    // A new provider is made only when the animated float changed or nothing is
                    // stored yet. Each animation frame therefore gets a provider that returns that
                    // frame's value.
                    if (progressChanged || rememberedProvider == emptyValue) {
                        rememberedProvider = ProgressProvider(animatedProgress, 1)
                        composerImpl.updateRememberedValue(rememberedProvider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressProvider = rememberedProvider as Function0<Float>
                    composerImpl.endReplaceGroup()
                    // The bar fills the width, is 24 high, and has top padding only from the same
                    // dimension resource used elsewhere in the row.
                    val barModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 24f),
                        0.0f, V_2.F(2131166120, composer), 0.0f, 0.0f, 13,
                    )
                    composerImpl.startReplaceGroup(575589538)
                    val progressObjectChanged = composerImpl.changedInstance(progress)
                    var rememberedCallback = composerImpl.rememberedValue()
                    // This is the same keep-or-replace rule, keyed on the progress object: a
                    // different progress produces a new ProgressLayoutCallback, and the same one
                    // keeps the stored callback.
                    if (progressObjectChanged || rememberedCallback == emptyValue) {
                        rememberedCallback = ProgressLayoutCallback(progress, progressState, 1)
                        composerImpl.updateRememberedValue(rememberedCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onPositioned = rememberedCallback as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    // The bar reads its value through the provider and is attached to the layout
                    // callback, which also holds `progressState`. Layout therefore feeds the state
                    // that drives the animation above.
                    c2_2.a(
                        progressProvider, androidx.compose.ui.layout.a_2.j(barModifier, onPositioned), primary, AppColors.track, 1, 0.0f, null,
                        composer, 3456, 96,
                    )
                    val countRowPadding = androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion, 0.0f, V_2.F(2131166115, composer), 0.0f,
                        0.0f, 13,
                    )
                    val countRowModifier = app.outlined.ComposerHelpers.alignHorizontally(Alignment.CenterHorizontally, countRowPadding)
                    // Row node: current and maximum progress
                    val countRowPolicy = G0_2.a(horizontalArrangement, top, composer, 0)
                    val countRowHash = composerImpl.compoundKeyHash
                    val countRowLocals = composerImpl.currentCompositionLocalMap
                    val countRowMaterialized = V_2.j0(composer, countRowModifier)
                    if (!validApplier) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, countRowPolicy, setMeasurePolicy)
                    V_2.A0(composer, countRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != countRowHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(countRowHash, composerImpl, countRowHash, setHash)
                    }
                    V_2.A0(composer, countRowMaterialized, setModifier)
                    val currentText = progress.currentProgress.toString()
                    // A current progress of 0 is drawn in the muted colour. Any other value uses
                    // the primary colour, so an untouched badge looks greyed out.
                    val currentColor = if (progress.currentProgress == 0) AppColors.muted else primary
                    val progressStyle = AppTypography.progressLabel
                    H3_2.b(
                        currentText, null, currentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, progressStyle, null, null, null, null), composer, 0, 0, 65530,
                    )
                    // The maximum is shown as "/" followed by `maxProgress`, always muted. With
                    // current 3 and max 10 the row reads "3" then "/10".
                    H3_2.b(
                        com.google.android.material.datepicker.f_2.l("/", progress.maxProgress), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744446, AppColors.muted, 0L, 0L, 0L, null, progressStyle, null, null, null, null), composer, 0, 0,
                        65534,
                    )
                    // Closes the count row, which is emitted only inside the non-null progress
                    // branch.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                // Closes the column whether or not the progress part was shown. The arrow icon
                // after it is placed in the outer row.
                composerImpl.endNode()
                val arrowModifier = A.p_2.z(centerVertically, androidx.compose.foundation.layout.a_2.q(modifierCompanion, V_2.F(2131166120, composer)))
                androidx.compose.foundation.a_2.d(
                    N8.m_2.C(2131231696, composer, 6), null, arrowModifier, null, null, 0.0f, null,
                    composer, 48, 120,
                )
                // Closes the outer row. It matches the first `startReusableNode` of this branch.
                composerImpl.endNode()
            }
            else -> {
                // Nothing changed since the last composition: skip the content
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The fallback branch shows one underlined, primary-coloured text centred in a
                // box, taken from an optional `ExtraCard` payload.
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val card = payload as ExtraCard?
                val boxPolicy = F.t_2.e(topStart, false)
                val composerImpl = composer
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = V_2.j0(composer, fillMaxSize)
                val nodeFactory = H0.l_2.b
                if (composerImpl.applier !is Applier<*>) {
                    h3.f_2.P()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, boxPolicy, H0.l_2.f)
                V_2.A0(composer, boxLocals, H0.l_2.e)
                val setHash = H0.l_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                }
                V_2.A0(composer, boxMaterialized, H0.l_2.d)
                val topPadding = V_2.F(2131166120, composer)
                val textModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.a_2.u(
                            modifierCompanion,
                            V_2.F(2131166116, composer), topPadding, V_2.F(2131166116, composer), 0.0f, 8,
                        ),
                        null, 3,
                    ),
                    center,
                )
                // A null card, or a card with null text, gives an empty string, so the text call
                // still runs and the node structure does not change.
                val extraCardText = card?.extraCardText ?: ""
                val cardTextStyle = AppTypography.cardText
                val decoration = TextDecoration.Underline
                H3_2.b(
                    extraCardText, textModifier, AppColors.primary, 0L, null, null, null, 0L, decoration, b1.j_2(3), 0L, 2, false, 2,
                    0, null, cardTextStyle, composer, 100663680, 1575984, 54520,
                )
                composerImpl.endNode()
            }
        }
    }

    /**
     * The three arguments change meaning by kind. For most kinds p2 is the `Composer` and p3 the
     * change flags. Kind 8 gets an order id, a URL and a title instead. Only the modifier kinds
     * return something other than `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val modifierCompanion = Modifier
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With flags 16, `16 and 0x11` is 16, so work is skipped when the composer allows
                // it. With 17 the low bit is set, the test fails and the title is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (payload as BadgeButton).title
                    val buttonStyle = AppTypography.button
                    H3_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744446, AppColors.surface, 0L, 0L, 0L, null, buttonStyle, null, null, null, null), composer, 0, 0,
                        65534,
                    )
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, V_2.F(2131166122, composer))
                    val title = (payload as BadgeCollection).title
                    val headingStyle = AppTypography.heading
                    H3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(5, 16744446, AppColors.secondary, 0L, 0L, 0L, null, headingStyle, null, null, null, null), composer, 0, 0,
                        65532,
                    )
                }
            }
            // Kind 2 forwards to the banner layout. The same method also handles the fallback
            // kinds through its own `else` branch.
            2 -> buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits `6` of the flags are clear, the state of the padding is unknown, so
                // the composer is asked and 4 (changed) or 2 (same) is added. From 16 with
                // unchanged padding, dirty is 18 and the content may be skipped; with changed
                // padding it is 20, which fails the 18 test.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.h(modifierCompanion, AppColors.surface, RectangleShape),
                        paddingValues,
                    )
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(1890788296)
                    // The view model needs a store owner from the composition. Without one this
                    // throws instead of building a view model against nothing.
                    val owner = n2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Ma.a_2.Y(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Owners that provide default creation extras pass them on. Any other owner
                    // gets `CreationExtras.Empty`.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = K8.i_2.T0(ScreenViewModel::class.java, owner, factory, extras, composerImpl)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    val screenViewModel = viewModel as ScreenViewModel
                    composerImpl.startReplaceGroup(698932358)
                    val navigator = payload as NavHostController
                    // Both actions are keyed on the navigator instance. A different controller
                    // replaces the stored action, while the same one keeps it across
                    // recompositions.
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var rememberedFirst = composerImpl.rememberedValue()
                    if (navigatorChanged || rememberedFirst == empty) {
                        rememberedFirst = ActionLambda(navigator, 3)
                        composerImpl.updateRememberedValue(rememberedFirst)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val firstAction = rememberedFirst as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The second action sits in its own replace group with its own stored slot.
                    // That keeps it from being confused with the first action, even though both
                    // are keyed on the same navigator.
                    composerImpl.startReplaceGroup(698937965)
                    val navigatorChangedAgain = composerImpl.changedInstance(navigator)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (navigatorChangedAgain || rememberedSecond == empty) {
                        rememberedSecond = ActionLambda(navigator, 4)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondAction = rememberedSecond as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The padded, surface-coloured modifier, the view model and both navigation
                    // actions are passed together to the screen content.
                    Ma.a_2.n(screenModifier, null, screenViewModel, firstAction, secondAction, composerImpl, 0, 2)
                }
            }
            // These kinds ignore p3 and return the clickable modifier that `buildModifier` made,
            // instead of `Unit`.
            4, 5, 6, 11 -> return buildModifier(p1 as Modifier, p2 as Composer)
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The skip test is the same as for kinds 0 and 1. When it fails, both sheet
                // callbacks are remembered and the sheet content is emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheet = payload as MapBottomSheet
                    val sheetData = sheet.sheetData
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-516029253)
                    val sheetChanged = composerImpl.changedInstance(sheet)
                    var rememberedFirst = composerImpl.rememberedValue()
                    if (sheetChanged || rememberedFirst == empty) {
                        rememberedFirst = MapSheetCallback(sheet, 1)
                        composerImpl.updateRememberedValue(rememberedFirst)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val firstCallback = rememberedFirst as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-516026915)
                    val sheetChangedAgain = composerImpl.changedInstance(sheet)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (sheetChangedAgain || rememberedSecond == empty) {
                        rememberedSecond = ConsumerLambda(sheet, 2)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondCallback = rememberedSecond as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    // Two callbacks remembered per sheet instance are passed in, and header clicks
                    // are forwarded straight to the sheet through a new lambda.
                    MapSheetContent.show(sheetData, firstCallback, secondCallback, composerImpl, 0) { sheet.onHeaderClicked(it) }
                }
            }
            8 -> {
                // In this kind p1 carries the order id wrapper, p2 the URL and p3 the title. None
                // of them is a `Composer`, and nothing here composes.
                val orderId = (p1 as OrderId).value
                val url = p2 as String
                val trackTitle = p3 as String
                val activity = payload as ManufacturerOrderActivity
                val viewModel = activity.viewModel
                val event = TrackingEvent.TEMP_ACTION_TRACK_PARCEL
                val param = TrackingParam.ORDER_ID
                val params = mapOf(Pair(param, orderId))
                // The tracking event with the order id is recorded before the page is opened, so
                // it is logged even if opening the page fails afterwards.
                viewModel.tracker.track(event, params)
                WebPageLauncher.open(activity, "faqItemManufacturer", url, 2132018251, true, trackTitle)
            }
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same dirty-flag test as kind 3, applied to the incoming modifier
                // instead of padding values.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    )
                    val itemCollectionInfo = (payload as Order).itemCollectionInfo
                    val bodyStyle = AppTypography.body
                    // The collection info of the order is shown as expandable text, with 3 passed
                    // alongside it, plus two styles that differ only in colour (secondary and
                    // primary).
                    ExpandableText.show(
                        textModifier, itemCollectionInfo, 3,
                        P_2.a(0, 16777214, AppColors.secondary, 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
                        P_2.a(0, 16777214, AppColors.primary, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), null, null,
                        composer, 384, 96,
                    )
                }
            }
            10 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val tabRowDefaults = n3_2.a
                // The selected tab is found by reading an index from the payload state and looking
                // it up in the tab position list. An index outside the list throws.
                val selectedTab = tabPositions[(payload as MutableIntState).h()] as TabPosition
                val layoutModifier = NoInspectorInfo
                val indicatorOffset = V2_2(selectedTab, 1)
                // The indicator is offset to the selected tab and padded horizontally by 30. A
                // 2-thick clip is applied before it is drawn at height 3 in the primary colour.
                val indicatorModifier = androidx.compose.foundation.layout.a_2.s(j0.l_2(layoutModifier, indicatorOffset), 30f, 0.0f, 2)
                val thickness = 2f
                tabRowDefaults.a(
                    androidx.compose.ui.draw.a_2.j(indicatorModifier, thickness, M.g_2.b(thickness), false, 0L, 0L, 28), 3f, AppColors.primary, composer, 432,
                    0,
                )
            }
            else -> buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
        // Every non-returning branch ends here, so composable kinds and kind 8 all give `Unit` to
        // the caller.
        return Unit
    }
}
