/*
 * Builds one of two composable layouts from a single Function3 object, picked by the kind that
 * each constructor fixes. invoke casts its untyped arguments to ColumnScope, Composer and an Int
 * change mask and forwards them to content, which branches on kind. Both branches open layout
 * nodes by hand: they call startReusableNode, then createNode or useNode, set the measure policy,
 * locals, key hash and modifier through V_2.A0, and close each node with endNode in reverse order.
 * The shared MutableState holds the typed code in kind 0 and is handed to t5.k_2 in kind 1.
 */
package app.voucher2

import androidx.compose.foundation.layout.ColumnScope
import F.t_2
import F.y_2

import H0.l_2

import androidx.compose.ui.platform.NoInspectorInfo

import N.q0_2

import Q0.P_2

import U.H3_2
import U.M1_2
import U.T1_2

import X.V_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Applier


import model.DisplayMode

import theme.AppColors
import theme.AppTypography

import widgets.Indicators
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable content shared by two call sites: kind 0 draws the voucher bottom sheet,
 * kind 1 draws the voucher card.
 */
class VoucherSheetContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 by the callback constructor and to 1 by the modifier constructor, so only these two
     * values occur; content and invoke treat every non-zero value as kind 1.
     */
    @JvmField
    val kind: Int
    /**
     * In kind 0, any non-zero value turns isError on for the code field and is also passed to
     * T4.g_2. In kind 1 it is passed straight to Indicators.indicator.
     */
    @JvmField
    val number: Int
    /**
     * Kind 0 keeps the Function1 apply callback here and kind 1 the modifier. content() casts
     * by kind, so a mismatched value throws ClassCastException.
     */
    @JvmField
    val first: Any
    /**
     * Kind 0 stores the Function0 close callback here. Kind 1 stores the footer text, which is
     * inserted into the V_2.G0 format string.
     */
    @JvmField
    val second: Any
    /**
     * Kind 0 casts value to String twice per composition, so the value must be a String or the
     * cast throws. Kind 1 only passes the state to t5.k_2.
     */
    @JvmField
    val state: MutableState<*>

    /**
     * Builds kind 0, so content later casts first back to Function1 and second back to Function0.
     */
    constructor(number: Int, onApply: Function1<*, *>, onClose: Function0<*>, state: MutableState<*>) {
        kind = 0
        this.number = number
        first = onApply
        second = onClose
        this.state = state
    }

    /**
     * Emits the layout for the current kind into the composition. The node and group calls must
     * stay paired: each startReusableNode is matched by an endNode and each startReplaceGroup by
     * an endReplaceGroup before any return, otherwise the composer's slot table gets out of step.
     */
    fun content(scope: ColumnScope, composer: Composer, changed: Int) {
        // This object is used with an Alignment to place the title, close icon and image children
        // inside their box nodes.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Alignment.TopStart
        val columnAlignment = Alignment.Start
        val modifierBase = Modifier
        when (kind) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // These casts run only after the skip check, so a skipped group never touches the
                // stored callbacks.
                val onApply = first as Function1<*, *>
                val onClose = second as Function0<*>
                // The outer column's measure policy takes Arrangement.Top with Start alignment.
                val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, columnAlignment, composer, 0)
                val composerImpl = composer as Composer
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = V_2.j0(composer, modifierBase)
                val nodeFactory = l_2.b
                // Computed once and then checked before each node opening in this branch.
                val hasValidApplier = composerImpl.applier is Applier<*>
                // If the applier is not an Applier, h3.f_2.P runs and a NullPointerException is
                // thrown before any node is opened.
                if (!hasValidApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                // Opens the outer column node. On first insertion the node is created from
                // nodeFactory; on recomposition the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = l_2.f
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = l_2.e
                V_2.A0(composer, columnLocals, setLocals)
                val setKey = l_2.g
                // The key hash is written on insertion, or when it differs from the remembered
                // value. Recompositions with an unchanged key therefore skip the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKey)
                }
                val setModifier = l_2.d
                V_2.A0(composer, columnModifier, setModifier)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
                // The header box gets a TopStart policy, and its two children override that with
                // the Center and CenterEnd alignments below.
                val boxPolicy = t_2.e(boxAlignment, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = V_2.j0(composer, headerModifier)
                if (!hasValidApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                // Opens the header box as a child of the outer column, so two nodes are open until
                // the endNode after the close icon.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, boxPolicy, setMeasurePolicy)
                V_2.A0(composer, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKey)
                }
                V_2.A0(composer, boxModifier, setModifier)
                // This single value feeds every padding argument below, so changing it shifts the
                // title offset, the close offset and the side insets together.
                val padding = 16f
                val titleModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.u(modifierBase, 0.0f, padding, 0.0f, 0.0f, 13),
                    Alignment.Center
                )
                val title = V_2.G0(2132019693, composer)
                val titleStyle = AppTypography.title
                val textColor = AppColors.textPrimary
                H3_2.b(title, titleModifier, textColor, 0L, null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 384, 1572864, 65016)
                val closeIcon = N8.m_2.C(2131231431, composer, 6)
                val closeDescription = V_2.G0(2132019655, composer)
                val closeModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.u(modifierBase, 0.0f, padding, padding, 0.0f, 9),
                    Alignment.CenterEnd
                )
                // The remembered value is reused unless onClose changed or the slot still holds
                // Composer.Empty. In either of those cases N.k_2.u builds a new value from
                // onClose.
                composerImpl.startReplaceGroup(-638896100)
                val closeChanged = composerImpl.changed(onClose)
                val rememberedClose = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                val onCloseClick = (if (closeChanged || rememberedClose === empty) N.k_2.u(6, onClose, composerImpl) else rememberedClose) as Function0<*>
                composerImpl.endReplaceGroup()
                androidx.compose.foundation.a_2.d(closeIcon, closeDescription,
                    androidx.compose.foundation.d_2.b(closeModifier, false, null, null, onCloseClick, 7), null, null, 0.0f,
                    null, composer, 0, 120)
                // Closes the header box. The outer column stays open for the rows that follow.
                composerImpl.endNode()
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifierBase, padding), composer)
                H3_2.b("Voucher code", androidx.compose.foundation.layout.a_2.s(modifierBase, padding, 0.0f, 2), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 438, 1572864,
                    65528)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifierBase, 8f), composer)
                val fieldModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f), padding, 0.0f, 2)
                // Reading value during composition ties this group to the state, so typing into
                // the field recomposes it with the new code.
                val code = state.value as String
                val fieldShape = M.g_2.b(12)
                val borderColor = AppColors.fieldBorder
                val primaryColor = AppColors.primary
                val fieldColors = M1_2.e(primaryColor, borderColor, 0L, 0L, 0L, composer, 2147481343)
                val keyboardOptions = q0_2(0, null, 1, 0, 123)
                val number = this.number
                // Example: number 0 gives isError false. Number 3 gives isError true, and
                // T4.g_2(3, 1) is passed to the field as well.
                val isError = number != 0
                // The change handler from R4.z_2 is built only while the slot is Composer.Empty
                // and is kept after that. Unlike the close and apply handlers, no key is compared
                // here.
                composerImpl.startReplaceGroup(-916665173)
                var onCodeChange = composerImpl.rememberedValue()
                if (onCodeChange === empty) {
                    onCodeChange = R4.z_2(state, 21)
                    composerImpl.updateRememberedValue(onCodeChange)
                }
                val codeChangeHandler = onCodeChange as Function1<*, *>
                composerImpl.endReplaceGroup()
                T1_2.a(code, codeChangeHandler, fieldModifier, false, false, null, VoucherComposables.codeFieldLabel, null,
                    null, null, null, null, f0.g_2.b(1944908019, T4.g_2(number, 1), composer), isError, null,
                    keyboardOptions, null, true, 0, 0, null, fieldShape, fieldColors, composer, 1573296, 12779904, 0,
                    1920952)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifierBase, 24f), composer)
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.a(
                        androidx.compose.foundation.layout.a_2.s(modifierBase, padding, 0.0f, 2), Float.NaN, 44f),
                    1.0f)
                val buttonShape = M.g_2.b(20)
                val buttonColors = U.A_2.a(primaryColor, 0L, 0L, 0L, composer, 14)
                // Applying is only possible once a code was typed
                val canApply = !(state.value as String).isBlank()
                // The apply handler from V4.c_2 is rebuilt whenever onApply changes, and it is
                // stored so later recompositions reuse it.
                composerImpl.startReplaceGroup(-916614667)
                val applyChanged = composerImpl.changed(onApply)
                var onApplyClick = composerImpl.rememberedValue()
                if (applyChanged || onApplyClick === empty) {
                    onApplyClick = V4.c_2(1, state, onApply)
                    composerImpl.updateRememberedValue(onApplyClick)
                }
                val applyHandler = onApplyClick as Function0<*>
                composerImpl.endReplaceGroup()
                // Example: a code of "" or "   " is blank, so canApply is false and h3.f_2.a
                // receives false as its third argument.
                h3.f_2.a(applyHandler, buttonModifier, canApply, buttonShape, buttonColors, null, null, null, null,
                    VoucherComposables.applyButtonContent, composer, 805306416, 480)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifierBase, 36f), composer)
                // Closes the outer column, matching the first startReusableNode of this branch.
                composerImpl.endNode()
                return
            }
            else -> {
                // Nothing changed: let the composer skip this group
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The outer column is built from modifierBase, not from the stored modifier; the
                // stored modifier only shapes the header box below.
                val cardModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
                val modifier = first as Modifier
                val text = second as String
                val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                val columnPolicy = y_2.a(arrangement, columnAlignment, composer, 0)
                val composerImpl = composer as Composer
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = V_2.j0(composer, cardModifier)
                val nodeFactory = l_2.b
                // Computed once and then checked before each of the three node openings in this
                // branch.
                val hasValidApplier = composerImpl.applier is Applier<*>
                if (!hasValidApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = l_2.f
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = l_2.e
                V_2.A0(composer, columnLocals, setLocals)
                val setKey = l_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKey)
                }
                val setModifier = l_2.d
                V_2.A0(composer, columnModifier, setModifier)
                // The stored modifier is the base of the header box, with d_2.d and d_2.s wrapped
                // around it.
                val headerModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
                val boxPolicy = t_2.e(boxAlignment, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = V_2.j0(composer, headerModifier)
                if (!hasValidApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, boxPolicy, setMeasurePolicy)
                V_2.A0(composer, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKey)
                }
                V_2.A0(composer, boxModifier, setModifier)
                val imagePadding = androidx.compose.foundation.layout.a_2.q(modifierBase, V_2.F(2131166120, composer))
                val topEnd = Alignment.TopEnd
                val alignedImage = boxScope.a(imagePadding, topEnd)
                // The shared state goes to t5.k_2, and V_2.w applies the result with
                // NoInspectorInfo, so the image modifier depends on that state.
                val imageEffect = t5.k_2(state, 1)
                val imageModifier = V_2.w(alignedImage, NoInspectorInfo, imageEffect)
                // TopEnd is passed both to the box alignment above and as an argument here.
                androidx.compose.foundation.a_2.d(N8.m_2.C(2131231309, composer, 6), null, imageModifier, topEnd, null,
                    0.0f, null, composer, 3120, 112)
                val textPadding = androidx.compose.foundation.layout.a_2.u(modifierBase, V_2.F(2131166122, composer),
                    V_2.F(2131166122, composer), V_2.F(2131166122, composer), 0.0f, 8)
                // A third column, for the title and subtitle, is nested inside the header box, so
                // three nodes are open from here until the paired endNode calls.
                val textColumnPolicy = y_2.a(arrangement, columnAlignment, composer, 0)
                val textColumnKey = composerImpl.compoundKeyHash
                val textColumnLocals = composerImpl.currentCompositionLocalMap
                val textColumnModifier = V_2.j0(composer, textPadding)
                if (!hasValidApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                V_2.A0(composer, textColumnPolicy, setMeasurePolicy)
                V_2.A0(composer, textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(textColumnKey, composerImpl, textColumnKey, setKey)
                }
                V_2.A0(composer, textColumnModifier, setModifier)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
                val title = V_2.G0(2132018488, composer)
                val titleStyle = AppTypography.emphasis
                val textColor = AppColors.onPrimary
                // The title and subtitle pass 0L as their direct color and carry textColor inside
                // the P_2.a style instead.
                H3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null), composer, 48, 0,
                    65532)
                val subtitleModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.u(modifierBase, 0.0f, V_2.F(2131166116, composer), 0.0f, 0.0f,
                        13), 1.0f)
                val subtitle = V_2.G0(2132018481, composer)
                val bodyStyle = AppTypography.body
                H3_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), composer, 0, 0,
                    65532)
                // The first endNode closes the text column and the second closes the header box,
                // leaving only the outer column open.
                composerImpl.endNode()
                composerImpl.endNode()
                val indicatorModifier = androidx.compose.foundation.layout.a_2.u(modifierBase, 0.0f,
                    V_2.F(2131166116, composer), 0.0f, 0.0f, 13)
                // The indicator and footer are children of the outer column and come after the
                // header box.
                Indicators.indicator(app.outlined.ComposerHelpers.alignHorizontally(Alignment.CenterHorizontally, indicatorModifier),
                    DisplayMode.POPUP, number, composer, 48, 0)
                val footerModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f), 0.0f, V_2.F(2131166116, composer), 0.0f,
                    V_2.F(2131166120, composer), 5)
                val footerFormat = V_2.G0(2132018482, composer)
                // String.format uses the default locale to fill the V_2.G0 result with text. If
                // the format string needs more arguments than this one, a
                // MissingFormatArgumentException is thrown.
                H3_2.b(String.format(footerFormat, text), footerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), composer, 0, 0,
                    65532)
                // Closes the outer column. This branch makes three endNode calls to match its
                // three startReusableNode calls.
                composerImpl.endNode()
                return
            }
        }
    }

    /**
     * Both arms make the same call because content does the branching on kind. Wrong argument
     * types throw ClassCastException, and p3 must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Builds kind 1 and stores the footer text in second, where content casts it back to String.
     */
    constructor(modifier: Modifier, number: Int, text: String, state: MutableState<*>) {
        kind = 1
        first = modifier
        this.number = number
        second = text
        this.state = state
    }
}
