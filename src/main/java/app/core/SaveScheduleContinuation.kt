/*
 * Renders several unrelated Compose screen fragments from one Function3 object: kind picks the
 * fragment, and the five untyped slots (target, host, state, payload, extra) carry that fragment's
 * inputs. invoke is the single entry point. Kinds 0 and 1 are drawn inline, kinds 2, 4 and 5 go to
 * columnContent, and kind 3 and every other value go to animatedContent. Every branch casts the
 * slots back to the types its constructor accepted, so a non-null slot of the wrong type fails
 * with ClassCastException during composition. Layout nodes are emitted straight through the
 * Composer, with each startReusableNode paired in order with an endNode, and click callbacks are
 * cached in remembered slots inside replace groups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.ScrollState
import F.G0_2
import F.K0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.NoInspectorInfo
import U.H3_2
import U.g2_2
import X.V_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import actions.ActivityAction
import actions.DesignSaveAction
import actions.HelperAction
import actions.HelperTextAction
import android.app.Activity
import androidx.compose.foundation.layout.HorizontalAlignElement
import buttons.AppButtonViews
import callbacks.StaticCallback
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategory
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategoryType
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import components.OptionViews
import controls.ControlViews
import design.DesignOption
import designcard.DesignCardSingletons
import designcard.IconChoiceAction
import flashviews.FlashSaleViews
import extensions.ViewExtensions
import handlers.ListContent
import handlers.TapHandler
import phone.SubmitPhoneAction
import phoneui.PhoneSingletons
import pickup.PickupOptionViews
import androidx.compose.ui.graphics.RectangleShape
import shared.ColorChoiceAction
import shared.DismissGesture
import shared.FlashSaleLayout
import shared.FlashSaleSelectAction
import sheets.SheetConfig
import sheetviews.SheetViews
import support.SupportHelper
import theme.ButtonVariant
import theme.AppColors as Colors
import theme.Dimens
import theme.AppTypography as TextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Compose content lambdas of several screens in one class; [kind] selects the one that [invoke] renders.
 */
class SaveScheduleContinuation private constructor(
    val kind: Int,
    val target: Any?,
    val host: Any?,
    val state: Any?,
    val payload: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    // Card content (kind 4)
    constructor(
        payload: MutableIntState,
        state: MutableState<Any?>,
        extra: MutableState<Any?>,
        target: Function0<*>,
        host: Function1<*, *>,
    ) : this(4, target, host, state, payload, extra)

    // AnimatedVisibility content of a flash sale (kind 3)
    constructor(
        state: MutableState<Any?>,
        host: MutableState<Any?>,
        target: SeltaRiaItem,
        payload: Function2<*, *, *>,
        extra: MutableState<Any?>,
    ) : this(3, target, host, state, payload, extra)

    // Lazy list item content (kind 1)
    constructor(
        target: State<Any?>,
        payload: List<*>,
        extra: List<*>,
        state: List<*>,
        host: Activity,
    ) : this(1, target, host, state, payload, extra)

    // AnimatedVisibility content with the add-phone button (kind 6)
    constructor(
        target: AddPhoneNumberFragment,
        state: MutableState<Any?>,
        payload: MutableState<Any?>,
        extra: MutableIntState,
    ) : this(6, target, androidx.compose.foundation.layout.b_2.a, state, payload, extra)

    // Screen content (kind 0) and bottom sheet content (kinds 2 and 5)
    constructor(
        host: Any?,
        target: Function0<*>,
        payload: Any?,
        extra: Any?,
        state: Any?,
        kind: Int,
    ) : this(kind, target, host, state, payload, extra)

    /**
     * Draws the column-scoped content for kind 2 (a sheet listing pickup options) and kind 4 (an
     * icon-and-colour design card). Every other kind, including 5, falls to the allergens
     * bottom-sheet branch. The scope argument is never read. Only the Composer and the changed
     * bits decide whether anything is emitted.
     */
    fun columnContent(scope: ColumnScope, composer: Composer, changed: Int) {
        // rowScope is used only through its a(modifier, 1.0f, true) call, on the elements placed
        // between row children in both branches.
        val rowScope = K0_2.a
        val alignTop = Alignment.Top
        // Sentinel for a remembered slot that has never been written. Every cache in this method
        // compares against it by identity (===) to decide whether to build a new callback.
        val empty = androidx.compose.runtime.Composer.Empty
        val alignStart = Alignment.Start
        val modifier = Modifier
        when (kind) {
            2 -> {
                // Skips the whole group when bit 0 of changed is clear, bit 4 is set and the
                // composer reports skipping. For example, changed = 16 gives 16 and 0x11 = 16, so
                // a skipping composer jumps to the group end. changed = 17 gives 17, so the
                // content is drawn.
                if ((changed and 0x11) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // host must be the ScrollState that the kind-2 caller passes through the general
                // constructor. Any other type throws ClassCastException here, before anything is
                // emitted.
                val scrollModifier = androidx.compose.foundation.a_2.o(modifier, host as ScrollState)
                // The same screenPadding value is reused below as the size of the element that
                // follows the header row.
                val horizontalPadding = Dimens.screenPadding
                // The sheet modifier is built on top of the scrolling modifier, so padding is
                // applied after the scroll wrapper in the modifier chain.
                val sheetModifier = androidx.compose.foundation.layout.a_2.s(scrollModifier, horizontalPadding, 0.0f, 2)
                // Slot layout for kind 2 through the general constructor: target is the close
                // callback, payload the response, extra the selected id, and state the selection
                // callback.
                val onClose = target as Function0<*>
                // A null payload is allowed. A null response, null categories or no PICKUP_POINT
                // category all leave list null, and the inner column is then emitted with no
                // option rows.
                val response = payload as ParcelMdoResponse?
                val selectedId = extra as String?
                val onSelect = state as Function1<*, *>
                val arrangementTop = androidx.compose.foundation.layout.Arrangement.Top
                // Column measure inputs are computed before the node starts, because the Composer
                // calls below apply them only after startReusableNode and createNode/useNode.
                val columnPolicy = F.y_2.a(arrangementTop, alignStart, composer, 0)
                val impl = composer
                // The key hash and the composition locals are captured before the node is started,
                // so they describe the position of this column in the tree.
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = V_2.j0(composer, sheetModifier)
                val nodeFactory = H0.l_2.b
                // Computed once and reused before every startReusableNode in this branch. h3.f_2.P
                // runs only when the check fails.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    h3.f_2.P()
                }
                // Node protocol used for every layout node in this class: startReusableNode opens
                // it, createNode builds a fresh node while the composer is inserting, and
                // otherwise useNode reuses the existing one. The matching endNode must come after
                // all children, in reverse order of opening.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = H0.l_2.e
                V_2.A0(composer, columnLocals, setLocals)
                val setHash = H0.l_2.g
                // The key hash is written through the ComposerHelpers call only while inserting,
                // or when the remembered value differs from the captured hash. A reused node with
                // an unchanged hash keeps its current value.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                val setModifier = H0.l_2.d
                V_2.A0(composer, columnMaterialized, setModifier)
                // Called with a modifier built from sheetTopSpacing, between the start of the
                // column and the header row.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, Dimens.sheetTopSpacing),
                    composer
                )
                // Header row: title, chip, a weighted element and the close icon, in that order,
                // all under one node that is closed after the icon.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val rowPolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, alignTop, composer, 0)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = V_2.j0(composer, rowModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, rowPolicy, setMeasurePolicy)
                V_2.A0(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
                }
                V_2.A0(composer, rowMaterialized, setModifier)
                // Title text is loaded from a string resource on each composition and drawn with
                // textPrimary and the sheetTitle style.
                val title = V_2.G0(2132017621, composer)
                val titleStyle = TextStyles.sheetTitle
                H3_2.b(
                    title, null, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 384, 1572864, 65530
                )
                val titleSpacing = Dimens.titleSpacing
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, titleSpacing),
                    composer
                )
                val chipColor = Colors.chipBackground
                // chipCorner (4) serves twice: once as the radius of the background shape and once
                // as the second value passed to a_2.r, alongside 8.
                val chipCorner = 4f
                val chipModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.h(modifier, chipColor, M.g_2.b(chipCorner)),
                    8f,
                    chipCorner
                )
                val chipText = V_2.G0(2132018577, composer)
                val chipStyle = TextStyles.chipLabel
                H3_2.b(
                    chipText, chipModifier, Colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, chipStyle, composer, 384, 1572864, 65528
                )
                // This element gets rowScope.a with 1.0f and true and sits between the chip and
                // the close icon.
                androidx.compose.foundation.layout.a_2.d(
                    rowScope.a(androidx.compose.foundation.layout.d_2.n(modifier, titleSpacing), 1.0f, true),
                    composer
                )
                val closeIcon = N8.m_2.C(2131231701, composer, 6)
                val closeDescription = V_2.G0(2132019653, composer)
                // The close click is cached per onClose. The remembered value is reused unless
                // onClose changed or the slot is still empty, in which case the value from
                // N.k_2.f(7, onClose, impl) is used.
                impl.startReplaceGroup(556414541)
                val closeChanged = impl.changed(onClose)
                val cachedClose = impl.rememberedValue()
                val onCloseClick = (if (closeChanged || cachedClose === empty) N.k_2.f(7, onClose, impl) else cachedClose) as Function0<*>
                impl.endReplaceGroup()
                androidx.compose.foundation.a_2.d(
                    closeIcon, closeDescription,
                    androidx.compose.foundation.d_2.b(modifier, false, null, null, onCloseClick, 7), null, null, 0.0f,
                    null, composer, 0, 120
                )
                // Closes the header row. The outer column stays open for the option list.
                impl.endNode()
                // Spacing between the header row and the option list, sized by the same
                // horizontalPadding used around the sheet.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, horizontalPadding),
                    composer
                )
                // Inner column holding the option rows, with a plain Modifier, so the sheet
                // padding and scroll come only from the outer column.
                val listPolicy = F.y_2.a(arrangementTop, alignStart, composer, 0)
                val listHash = impl.compoundKeyHash
                val listLocals = impl.currentCompositionLocalMap
                val listMaterialized = V_2.j0(composer, modifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, listPolicy, setMeasurePolicy)
                V_2.A0(composer, listLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != listHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(listHash, impl, listHash, setHash)
                }
                V_2.A0(composer, listMaterialized, setModifier)
                // Pickup options of the first pickup-point category
                val categories: List<ParcelMdoCategory>? = response?.parcelMdoCategories
                // Only the first category whose type is PICKUP_POINT is used. Any later category
                // of the same type is ignored.
                val category = categories?.firstOrNull { it.mdoCategoryType == ParcelMdoCategoryType.PICKUP_POINT }
                val list: List<PickupOption>? = category?.mdoPickupOptions
                // This outer replace group is opened whether or not list is null, so the group
                // structure around the rows keeps the same shape in both cases.
                impl.startReplaceGroup(556426934)
                if (list != null) {
                    impl.startReplaceGroup(556427722)
                    val size = list.size
                    for (index in 0 until size) {
                        val option = list[index]
                        // Each row gets a group with the same constant key, so each iteration has
                        // its own remembered slot. PresetAction(20) is built only when that slot
                        // is empty and is not keyed on option, so a row keeps its action when the
                        // list contents change.
                        impl.startReplaceGroup(1523353430)
                        var presetAction = impl.rememberedValue()
                        if (presetAction === empty) {
                            presetAction = PresetAction(20)
                            impl.updateRememberedValue(presetAction)
                        }
                        val onOptionAction = presetAction as Function0<*>
                        impl.endReplaceGroup()
                        // selectedId and onSelect are the same for every row. Only option differs
                        // per iteration.
                        PickupOptionViews.pickupOptionRow(
                            option, false, selectedId, false, onOptionAction, onSelect, composer, 27696
                        )
                        // Each option, including the last, is followed by a screenPadding element.
                        // Together with the one emitted after the list column closes, the last
                        // option is followed by two.
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.n(modifier, Dimens.screenPadding),
                            composer
                        )
                    }
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
                impl.endNode()
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, Dimens.screenPadding),
                    composer
                )
                // Closes the outer scrolling column opened at the start of this branch.
                impl.endNode()
            }
            4 -> {
                // Same skip test as kind 2: bit 0 clear, bit 4 set and a skipping composer end the
                // group without drawing.
                if ((changed and 0x11) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                )
                // Slot layout for kind 4: target is the close callback, host the save callback,
                // state the primary colour, payload the selected icon id and extra the secondary
                // colour.
                val onClose = target as Function0<*>
                val onSave = host as Function1<*, *>
                // Both colour states are expected to hold Compose Color values. Each read below
                // casts and takes the packed value as a Long, and a value of another type throws.
                val primaryColorState = state as MutableState<Any?>
                val iconState = payload as MutableIntState
                val secondaryColorState = extra as MutableState<Any?>
                val boxPolicy = F.t_2.e(Alignment.TopStart, false)
                val impl = composer
                val boxHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = V_2.j0(composer, boxModifier)
                val nodeFactory = H0.l_2.b
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                V_2.A0(composer, boxPolicy, setMeasurePolicy)
                val setLocals = H0.l_2.e
                V_2.A0(composer, boxLocals, setLocals)
                val setHash = H0.l_2.g
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                val setModifier = H0.l_2.d
                V_2.A0(composer, boxMaterialized, setModifier)
                // Close icon modifier, built from a dimension resource and aligned TopEnd through
                // b_2.a.a.
                val closeModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.a_2.q(modifier, V_2.F(2131166120, composer)),
                    Alignment.TopEnd
                )
                // Unlike the other handlers in this class, TapHandler is not remembered. A new
                // instance wrapping onClose is built on every composition.
                val closeTap = TapHandler(27, onClose)
                val closeTapModifier = V_2.w(closeModifier, NoInspectorInfo, closeTap)
                androidx.compose.foundation.a_2.d(
                    N8.m_2.C(2131231700, composer, 6), V_2.G0(2132019158, composer), closeTapModifier, null, null,
                    0.0f, null, composer, 0, 120
                )
                // Content column fills the width and is padded by a dimension resource. It holds
                // the title, preview, option sections and save button.
                val contentModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
                    V_2.F(2131166122, composer)
                )
                val arrangementTop = androidx.compose.foundation.layout.Arrangement.Top
                val contentPolicy = F.y_2.a(arrangementTop, alignStart, composer, 0)
                val contentHash = impl.compoundKeyHash
                val contentLocals = impl.currentCompositionLocalMap
                val contentMaterialized = V_2.j0(composer, contentModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, contentPolicy, setMeasurePolicy)
                V_2.A0(composer, contentLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != contentHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(contentHash, impl, contentHash, setHash)
                }
                V_2.A0(composer, contentMaterialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val title = V_2.G0(2132019217, composer)
                val cardTitleStyle = TextStyles.cardTitle
                val brandColor = Colors.brand
                // The title style is built by Q0.P_2.a from cardTitleStyle with brandColor, and
                // that style alone gives the text its colour.
                H3_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Q0.P_2.a(3, 16744446, brandColor, 0L, 0L, 0L, null, cardTitleStyle, null, null, null, null),
                    composer, 48, 0, 65532
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166122, composer)),
                    composer
                )
                val alignCenter = Alignment.CenterHorizontally
                val centerElement = HorizontalAlignElement(alignCenter)
                // Reading the three states during composition makes this card recompose whenever
                // the icon or either colour changes. The preview is rebuilt from their current
                // values each time.
                val primaryColor = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                // iconState's intValue is compared with the first DesignOption argument of each
                // icon option below.
                val intState = iconState
                val selectedIcon = intState.intValue
                val secondaryColor = (secondaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                // The preview shows the current choice: the selected icon id with the current
                // primary and secondary colours.
                val preview = DesignOption(selectedIcon, primaryColor, secondaryColor)
                val previewSize = 64f
                // StaticCallback(12) has no keys, so it is created once for this slot and reused
                // on every later composition.
                impl.startReplaceGroup(1870136095)
                var previewAction = impl.rememberedValue()
                if (previewAction === empty) {
                    previewAction = StaticCallback(12)
                    impl.updateRememberedValue(previewAction)
                }
                val onPreviewClick = previewAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(centerElement, preview, false, null, previewSize, onPreviewClick, composer, 221184, 12)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166122, composer)),
                    composer
                )
                // Options column, filled to width and padded by another dimension resource. It
                // contains the icon section and the colour section and is closed before the save
                // button.
                val optionsModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
                    V_2.F(2131166123, composer),
                    0.0f,
                    2
                )
                val optionsPolicy = F.y_2.a(arrangementTop, alignStart, composer, 0)
                val optionsHash = impl.compoundKeyHash
                val optionsLocals = impl.currentCompositionLocalMap
                val optionsMaterialized = V_2.j0(composer, optionsModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, optionsPolicy, setMeasurePolicy)
                V_2.A0(composer, optionsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != optionsHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(optionsHash, impl, optionsHash, setHash)
                }
                V_2.A0(composer, optionsMaterialized, setModifier)
                val iconHeaderModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val iconHeader = V_2.G0(2132019218, composer)
                val sectionStyle = TextStyles.sectionTitle
                H3_2.b(
                    iconHeader, iconHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Q0.P_2.a(5, 16744446, brandColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                    composer, 48, 0, 65532
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166120, composer)),
                    composer
                )
                val iconRowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val arrangementStart = androidx.compose.foundation.layout.Arrangement.Start
                // Icon row. Its three options are separated by the weighted rowScope elements.
                val iconRowPolicy = G0_2.a(arrangementStart, alignTop, composer, 0)
                val iconRowHash = impl.compoundKeyHash
                val iconRowLocals = impl.currentCompositionLocalMap
                val iconRowMaterialized = V_2.j0(composer, iconRowModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, iconRowPolicy, setMeasurePolicy)
                V_2.A0(composer, iconRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != iconRowHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(iconRowHash, impl, iconRowHash, setHash)
                }
                V_2.A0(composer, iconRowMaterialized, setModifier)
                val firstIconPrimary = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val firstIconSecondary = (secondaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val firstIcon = DesignOption(2131231141, firstIconPrimary, firstIconSecondary)
                // An icon option is selected only when iconState equals its own id. For example,
                // if intValue is 2131231140, only the second option is selected and only the
                // second label uses its selected-text id.
                val firstIconSelected = intState.intValue == 2131231141
                val firstIconLabel = V_2.G0(if (intState.intValue == 2131231141) 2132019160 else 2132019159, composer)
                impl.startReplaceGroup(-2042791662)
                var firstIconAction = impl.rememberedValue()
                if (firstIconAction === empty) {
                    // IconChoiceAction indices 0, 1 and 2 tie the three options to iconState. The
                    // action is built only while the slot is empty, so it keeps the iconState
                    // instance seen on first composition.
                    firstIconAction = IconChoiceAction(0, iconState)
                    impl.updateRememberedValue(firstIconAction)
                }
                val onFirstIcon = firstIconAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, firstIcon, firstIconSelected, firstIconLabel, 0.0f, onFirstIcon, composer, 196608, 17)
                androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), composer)
                val secondIconPrimary = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val secondIconSecondary = (secondaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val secondIcon = DesignOption(2131231140, secondIconPrimary, secondIconSecondary)
                val secondIconSelected = intState.intValue == 2131231140
                val secondIconLabel = V_2.G0(if (intState.intValue == 2131231140) 2132019162 else 2132019161, composer)
                impl.startReplaceGroup(-2042752110)
                var secondIconAction = impl.rememberedValue()
                if (secondIconAction === empty) {
                    secondIconAction = IconChoiceAction(1, iconState)
                    impl.updateRememberedValue(secondIconAction)
                }
                val onSecondIcon = secondIconAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, secondIcon, secondIconSelected, secondIconLabel, 0.0f, onSecondIcon, composer, 196608, 17)
                androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), composer)
                val thirdIconPrimary = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val thirdIconSecondary = (secondaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val thirdIcon = DesignOption(2131231142, thirdIconPrimary, thirdIconSecondary)
                val thirdIconSelected = intState.intValue == 2131231142
                val thirdIconLabel = V_2.G0(if (intState.intValue == 2131231142) 2132019164 else 2132019163, composer)
                impl.startReplaceGroup(-2042712719)
                var thirdIconAction = impl.rememberedValue()
                if (thirdIconAction === empty) {
                    thirdIconAction = IconChoiceAction(2, iconState)
                    impl.updateRememberedValue(thirdIconAction)
                }
                val onThirdIcon = thirdIconAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, thirdIcon, thirdIconSelected, thirdIconLabel, 0.0f, onThirdIcon, composer, 196608, 17)
                // Closes the icon row. The options column stays open for the colour section.
                impl.endNode()
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166122, composer)),
                    composer
                )
                val colorHeaderModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                H3_2.b(
                    V_2.G0(2132019215, composer), colorHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    Q0.P_2.a(5, 16744446, brandColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                    composer, 48, 0, 65532
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166120, composer)),
                    composer
                )
                val colorRowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // Colour row, laid out like the icon row: three options with weighted elements
                // between them.
                val colorRowPolicy = G0_2.a(arrangementStart, alignTop, composer, 0)
                val colorRowHash = impl.compoundKeyHash
                val colorRowLocals = impl.currentCompositionLocalMap
                val colorRowMaterialized = V_2.j0(composer, colorRowModifier)
                if (!validApplier) {
                    h3.f_2.P()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, colorRowPolicy, setMeasurePolicy)
                V_2.A0(composer, colorRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != colorRowHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(colorRowHash, impl, colorRowHash, setHash)
                }
                V_2.A0(composer, colorRowMaterialized, setModifier)
                val firstAccent = Colors.paletteOneAccent
                // A colour option shows its accent in both colour positions and uses 0 as its icon
                // id.
                val firstColor = DesignOption(0, firstAccent, firstAccent)
                val currentFirst = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val firstBase = Colors.paletteOneBase
                // Selection is not judged by the accent shown. It is the result of q0.w_2.c on the
                // current primary colour and the palette's base colour.
                val firstColorSelected = q0.w_2.c(currentFirst, firstBase)
                // The label is chosen by the same q0.w_2.c test, so the label and the selected
                // flag agree for each colour.
                val firstColorLabel = V_2.G0(
                    if (q0.w_2.c((primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong(), firstBase)) 2132019155 else 2132019154,
                    composer
                )
                impl.startReplaceGroup(-2042646947)
                var firstColorAction = impl.rememberedValue()
                if (firstColorAction === empty) {
                    // Colour actions take indices 1 to 3, unlike the icon actions' 0 to 2. Each
                    // holds both colour states and is created only when its slot is empty.
                    firstColorAction = ColorChoiceAction(1, primaryColorState, secondaryColorState)
                    impl.updateRememberedValue(firstColorAction)
                }
                val onFirstColor = firstColorAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, firstColor, firstColorSelected, firstColorLabel, 0.0f, onFirstColor, composer, 196608, 17)
                androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), composer)
                val secondAccent = Colors.paletteTwoAccent
                val secondColor = DesignOption(0, secondAccent, secondAccent)
                val currentSecond = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val secondBase = Colors.paletteTwoBase
                val secondColorSelected = q0.w_2.c(currentSecond, secondBase)
                val secondColorLabel = V_2.G0(
                    if (q0.w_2.c((primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong(), secondBase)) 2132019157 else 2132019156,
                    composer
                )
                impl.startReplaceGroup(-2042607938)
                var secondColorAction = impl.rememberedValue()
                if (secondColorAction === empty) {
                    secondColorAction = ColorChoiceAction(2, primaryColorState, secondaryColorState)
                    impl.updateRememberedValue(secondColorAction)
                }
                val onSecondColor = secondColorAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, secondColor, secondColorSelected, secondColorLabel, 0.0f, onSecondColor, composer, 196608, 17)
                androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), composer)
                val thirdAccent = Colors.paletteThreeAccent
                val thirdColor = DesignOption(0, thirdAccent, thirdAccent)
                val currentThird = (primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                val thirdBase = Colors.paletteThreeBase
                val thirdColorSelected = q0.w_2.c(currentThird, thirdBase)
                val thirdColorLabel = V_2.G0(
                    if (q0.w_2.c((primaryColorState.value as androidx.compose.ui.graphics.Color).value.toLong(), thirdBase)) 2132019153 else 2132019152,
                    composer
                )
                impl.startReplaceGroup(-2042568900)
                var thirdColorAction = impl.rememberedValue()
                if (thirdColorAction === empty) {
                    thirdColorAction = ColorChoiceAction(3, primaryColorState, secondaryColorState)
                    impl.updateRememberedValue(thirdColorAction)
                }
                val onThirdColor = thirdColorAction as Function0<*>
                impl.endReplaceGroup()
                OptionViews.iconOption(null, thirdColor, thirdColorSelected, thirdColorLabel, 0.0f, onThirdColor, composer, 196608, 17)
                // Closes the colour row. The next endNode closes the options column.
                impl.endNode()
                impl.endNode()
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(modifier, V_2.F(2131166122, composer)),
                    composer
                )
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val buttonPadding = androidx.compose.material3.ButtonDefaults.ContentPadding
                // Save button colours come from brandColor, the same colour used in the title and
                // section header styles.
                val buttonColors = U.A_2.a(brandColor, 0L, 0L, 0L, composer, 14)
                impl.startReplaceGroup(1870448841)
                // The save action is rebuilt only when onSave or onClose changes. The three states
                // it captures are not keys, so the instances from the first build are kept.
                val saveKeysChanged = impl.changed(onSave) or impl.changed(onClose)
                var saveAction = impl.rememberedValue()
                if (saveKeysChanged || saveAction === empty) {
                    saveAction = DesignSaveAction(onSave, onClose, primaryColorState, iconState, secondaryColorState, 2)
                    impl.updateRememberedValue(saveAction)
                }
                val onSaveClick = saveAction as Function0<*>
                impl.endReplaceGroup()
                // The save callback, full-width modifier, colours and default content padding are
                // passed to h3.f_2.a, with the shared saveButtonContent as the button body.
                h3.f_2.a(
                    onSaveClick, buttonModifier, false, null, buttonColors, null, null, buttonPadding, null,
                    DesignCardSingletons.saveButtonContent, composer, 805306416, 364
                )
                // Closes the content column and then the outer box, matching the two nodes opened
                // at the top of this branch.
                impl.endNode()
                impl.endNode()
            }
            else -> {
                // Reached for kind 5 and any other kind that is not 2 or 4. It uses the same skip
                // test as the other branches.
                if ((changed and 0x11) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Slot layout for this branch: host is the sheet configuration, target the close
                // callback, payload a second callback, extra the allergens info and state the
                // selection callback.
                val sheetConfig = host as SheetConfig
                val onClose = target as Function0<*>
                val onSecondary = payload as Function0<*>
                val info = extra as AllergensInfo
                val onSelect = state as Function1<*, *>
                // The sheet body is an AllergensSheetContent built from the four slots on each
                // composition and passed through f0.g_2.b, with an empty string and nulls for the
                // other bottomSheetContent arguments.
                SheetViews.bottomSheetContent(
                    sheetConfig, null, null, null, "", null,
                    f0.g_2.b(174030586, AllergensSheetContent(onClose, onSecondary, info, onSelect), composer),
                    composer, 1597440, 46
                )
            }
        }
    }

    /**
     * Draws the AnimatedVisibility-scoped content: kind 3 is a flash-sale overlay and any other
     * kind is the add-phone button. The scope is not read, and neither branch has a skip check, so
     * this content is drawn on every call.
     */
    fun animatedContent(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer) {
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier
        when (kind) {
            3 -> {
                // Scrim modifier: the base from d_2.c with a background colour from a_2.d and a
                // rectangle shape.
                val scrimModifier = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.layout.d_2.c,
                    androidx.compose.ui.graphics.a_2.d(2149920045L),
                    RectangleShape
                )
                val visibleState = extra as MutableState<Any?>
                // The dismiss gesture wraps visibleState and is built fresh on each composition,
                // then attached to the scrim through V_2.w.
                val dismissGesture = DismissGesture(visibleState, 0)
                F.t_2.a(V_2.w(scrimModifier, NoInspectorInfo, dismissGesture), composer, 0)
                val edge = 16f
                val headerHeight = FlashSaleLayout.headerHeight
                // Card padding is 16 on the start, end and top sides, with the top pushed down by
                // the header. With a header height of h, the card's top padding is h + 16 and its
                // bottom padding is 0.
                val cardPadding = androidx.compose.foundation.layout.a_2.u(modifier, edge, headerHeight + edge, edge, 0.0f, 8)
                val borderWidth = 1.5f
                // Stored as a MutableState but read only through State here. Its value must be a
                // Boolean, because it is cast twice: once for the border colour and once for the
                // card's selected flag.
                val selectedState: State<Any?> = state as MutableState<Any?>
                // The border colour comes from y.m0_2.a. It is given textPrimary when selected and
                // borderInactive otherwise, and its Color's packed value is used as the colour.
                val borderColor = y.m0_2.a(
                    if (selectedState.value as Boolean) Colors.textPrimary else Colors.borderInactive,
                    null,
                    "",
                    composer,
                    384,
                    10
                ).value.value.toLong()
                // The 8 used as the card's corner radius is reused as the close button's side
                // padding.
                val corner = 8f
                val cardModifier = androidx.compose.foundation.a_2.i(cardPadding, borderWidth, borderColor, M.g_2.b(corner))
                // host is a state holding the card's label text. A non-String value throws on the
                // cast.
                val label = (host as MutableState<Any?>).value as String
                val item = target as SeltaRiaItem
                // The distance shown on the card is taken from the item and formatted through
                // ViewExtensions.formatDistance.
                val distance = ViewExtensions.formatDistance(item.distance)
                val selected = selectedState.value as Boolean
                val impl = composer
                impl.startReplaceGroup(785922896)
                val onSelect = payload as Function2<*, *, *>
                // The select action is rebuilt when onSelect changes or when a different item
                // instance is passed. changedInstance compares the item by identity, not by
                // equality.
                val selectKeysChanged = impl.changed(onSelect) or impl.changedInstance(item)
                var selectAction = impl.rememberedValue()
                if (selectKeysChanged || selectAction === empty) {
                    selectAction = FlashSaleSelectAction(onSelect, item, 0)
                    impl.updateRememberedValue(selectAction)
                }
                val onCardSelect = selectAction as Function1<*, *>
                impl.endReplaceGroup()
                FlashSaleViews.flashSaleCard(cardModifier, 1.0f, label, distance, selected, onCardSelect, impl, 48, 0)
                // The close button sits lower than the card: top padding is headerHeight + 60,
                // against headerHeight + 16 for the card.
                val closePadding = androidx.compose.foundation.layout.a_2.u(modifier, corner, headerHeight + 60, corner, 0.0f, 8)
                impl.startReplaceGroup(785935507)
                val cachedClose = impl.rememberedValue()
                // The close action comes from rememberStateAction(visibleState, 19) only while the
                // slot is empty. Later compositions reuse it even if visibleState is a different
                // object.
                val onClose = (if (cachedClose === empty) {
                    app.outlined.ComposerHelpers.rememberStateAction(visibleState, 19, impl)
                } else {
                    cachedClose
                }) as Function0<*>
                impl.endReplaceGroup()
                ControlViews.actionButton(closePadding, onClose, impl, 48, 0)
            }
            else -> {
                // host is cast to BoxScope. The kind-6 constructor supplies b_2.a, and any other kind
                // routed here must supply a host of that type.
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    (host as BoxScope).a(androidx.compose.foundation.layout.a_2.s(modifier, 16f, 0.0f, 2), Alignment.BottomCenter),
                    1.0f
                )
                // Button shape uses a radius of 20, and its colours come from buttonBackground.
                val shape = M.g_2.b(20f)
                val buttonColors = U.A_2.a(Colors.buttonBackground, 0L, 0L, 0L, composer, 14)
                val impl = composer
                // Only the fragment is a key. The three phone-entry states are captured when
                // SubmitPhoneAction is built and are not checked again.
                impl.startReplaceGroup(-1572998317)
                val fragment = target as AddPhoneNumberFragment
                val fragmentChanged = impl.changedInstance(fragment)
                val primaryState = state as MutableState<Any?>
                val secondaryState = payload as MutableState<Any?>
                // extra holds an index as a MutableIntState. It is passed to SubmitPhoneAction
                // with the two other states.
                val indexState = extra as MutableIntState
                var submitAction = impl.rememberedValue()
                if (fragmentChanged || submitAction === empty) {
                    submitAction = SubmitPhoneAction(fragment, primaryState, secondaryState, indexState)
                    impl.updateRememberedValue(submitAction)
                }
                val onSubmit = submitAction as Function0<*>
                impl.endReplaceGroup()
                // The submit button receives onSubmit, the bottom-aligned full-width modifier, the
                // shape and the colours, with PhoneSingletons.submitButtonContent as its body.
                h3.f_2.a(
                    onSubmit, buttonModifier, false, shape, buttonColors, null, null, null, null,
                    PhoneSingletons.submitButtonContent, impl, 805306368, 484
                )
            }
        }
    }

    /**
     * Function3 entry point. It casts the Composer and the changed bits, converts changed from any
     * Number to Int and dispatches on kind. Kinds 2, 4 and 5 share columnContent, and kind 3 and
     * every unknown kind share animatedContent.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // Slot layout for kind 0: host is the Activity, target and payload are two row
                // callbacks, extra is the SupportHelper and state is the confirmation state.
                val values = scope as PaddingValues
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // When bits 1 and 2 of changed are both clear, the composer is asked whether
                // values changed: 4 means changed, 2 means unchanged. For example, changed = 16
                // with unchanged values gives dirty = 18, while changed values give dirty = 20.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(values)) 4 else 2)
                } else {
                    changed
                }
                // Skips when bit 1 and bit 4 are set and bit 0 is clear. dirty = 18 gives 18 and
                // 0x13 = 18, so a skipping composer skips. dirty = 20 gives 16, so the screen is
                // drawn.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Root modifier: a brand-coloured rectangle background, then the incoming
                    // padding values, then the two size calls with 1.0f.
                    val rootModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.a_2.h(modifier, Colors.brand, RectangleShape),
                                    values
                                ),
                                1.0f
                            ),
                            1.0f
                        )
                    )
                    val activity = host as Activity
                    val onFirstAction = target as Function0<*>
                    val onSecondAction = payload as Function0<*>
                    val helper = extra as SupportHelper
                    val confirmState = state as MutableState<Any?>
                    val boxPolicy = F.t_2.e(Alignment.TopStart, false)
                    val impl = composer
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = V_2.j0(composer, rootModifier)
                    val nodeFactory = H0.l_2.b
                    val validApplier = impl.applier is Applier<*>
                    if (!validApplier) {
                        h3.f_2.P()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = H0.l_2.f
                    V_2.A0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = H0.l_2.e
                    V_2.A0(composer, boxLocals, setLocals)
                    val setHash = H0.l_2.g
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                    }
                    val setModifier = H0.l_2.d
                    V_2.A0(composer, boxMaterialized, setModifier)
                    // a_2.o here takes a_2.l(composer) as its second argument, where kind 2 passes
                    // its ScrollState host. The column is padded by a dimension resource first.
                    val columnModifier = androidx.compose.foundation.a_2.o(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.s(modifier, V_2.F(2131166122, composer), 0.0f, 2),
                                1.0f
                            )
                        ),
                        androidx.compose.foundation.a_2.l(composer)
                    )
                    val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = V_2.j0(composer, columnModifier)
                    if (!validApplier) {
                        h3.f_2.P()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    V_2.A0(composer, columnPolicy, setMeasurePolicy)
                    V_2.A0(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                    }
                    V_2.A0(composer, columnMaterialized, setModifier)
                    // Each section header gets the same top padding from a dimension resource, and
                    // its colour comes from the style built with textSecondary.
                    val firstHeaderModifier = androidx.compose.foundation.layout.a_2.u(
                        modifier, 0.0f, V_2.F(2131166123, composer), 0.0f, 0.0f, 13
                    )
                    val firstHeader = V_2.G0(2132019254, composer)
                    val sectionStyle = TextStyles.sectionTitle
                    val sectionColor = Colors.textSecondary
                    H3_2.b(
                        firstHeader, firstHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Q0.P_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                        composer, 0, 0, 65532
                    )
                    // ActivityAction codes 2, 3, 4 and 5 tell the four activity-driven rows apart.
                    // Each is rebuilt only when a different Activity instance is passed.
                    impl.startReplaceGroup(656866886)
                    val firstActivityChanged = impl.changedInstance(activity)
                    var firstRowAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstActivityChanged || firstRowAction === empty) {
                        firstRowAction = ActivityAction(2, activity)
                        impl.updateRememberedValue(firstRowAction)
                    }
                    val firstRowClick = firstRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019240, 2131231671, false, firstRowClick, composer, 432, 9)
                    // The second row gets onFirstAction directly, with no remembered wrapper, so
                    // it changes whenever the caller passes a new callback.
                    OptionViews.settingsRow(null, 2132019238, 2131231710, false, onFirstAction, composer, 432, 9)
                    impl.startReplaceGroup(656885574)
                    val thirdActivityChanged = impl.changedInstance(activity)
                    var thirdRowAction = impl.rememberedValue()
                    if (thirdActivityChanged || thirdRowAction === empty) {
                        thirdRowAction = ActivityAction(3, activity)
                        impl.updateRememberedValue(thirdRowAction)
                    }
                    val thirdRowClick = thirdRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019250, 2131231741, false, thirdRowClick, composer, 432, 9)
                    val secondHeaderModifier = androidx.compose.foundation.layout.a_2.u(
                        modifier, 0.0f, V_2.F(2131166123, composer), 0.0f, 0.0f, 13
                    )
                    H3_2.b(
                        V_2.G0(2132019236, composer), secondHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        Q0.P_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                        composer, 0, 0, 65532
                    )
                    // The fourth row's click is cached and replaced only when onSecondAction
                    // changes, with rememberAction(8, ...) producing the new value.
                    impl.startReplaceGroup(656909804)
                    val secondActionChanged = impl.changed(onSecondAction)
                    val cachedFourthRow = impl.rememberedValue()
                    val fourthRowClick = (if (secondActionChanged || cachedFourthRow === empty) {
                        app.outlined.ComposerHelpers.rememberAction(8, onSecondAction, impl)
                    } else {
                        cachedFourthRow
                    }) as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132017435, 2131231763, false, fourthRowClick, composer, 432, 9)
                    val thirdHeaderModifier = androidx.compose.foundation.layout.a_2.u(
                        modifier, 0.0f, V_2.F(2131166123, composer), 0.0f, 0.0f, 13
                    )
                    H3_2.b(
                        V_2.G0(2132019257, composer), thirdHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        Q0.P_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                        composer, 0, 0, 65532
                    )
                    impl.startReplaceGroup(656933903)
                    // The fifth row's action is rebuilt when either the helper or the activity
                    // instance changes.
                    val fifthKeysChanged = impl.changedInstance(helper) or impl.changedInstance(activity)
                    var fifthRowAction = impl.rememberedValue()
                    if (fifthKeysChanged || fifthRowAction === empty) {
                        fifthRowAction = HelperAction(25, helper, activity)
                        impl.updateRememberedValue(fifthRowAction)
                    }
                    val fifthRowClick = fifthRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019243, 2131231724, false, fifthRowClick, composer, 432, 9)
                    impl.startReplaceGroup(656953491)
                    val sixthActivityChanged = impl.changedInstance(activity)
                    var sixthRowAction = impl.rememberedValue()
                    if (sixthActivityChanged || sixthRowAction === empty) {
                        sixthRowAction = ActivityAction(4, activity)
                        impl.updateRememberedValue(sixthRowAction)
                    }
                    val sixthRowClick = sixthRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019245, 2131231723, false, sixthRowClick, composer, 432, 9)
                    val fourthHeaderModifier = androidx.compose.foundation.layout.a_2.u(
                        modifier, 0.0f, V_2.F(2131166123, composer), 0.0f, 0.0f, 13
                    )
                    H3_2.b(
                        V_2.G0(2132019251, composer), fourthHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        Q0.P_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
                        composer, 0, 0, 65532
                    )
                    // The text is loaded before the replace group opens so that
                    // changed(seventhRowText) can key the action. A different resolved string
                    // rebuilds HelperTextAction.
                    val seventhRowText = V_2.G0(2132018085, composer)
                    impl.startReplaceGroup(656983250)
                    val seventhKeysChanged = impl.changedInstance(activity) or impl.changedInstance(helper) or impl.changed(seventhRowText)
                    var seventhRowAction = impl.rememberedValue()
                    if (seventhKeysChanged || seventhRowAction === empty) {
                        seventhRowAction = HelperTextAction(6, activity, helper, seventhRowText)
                        impl.updateRememberedValue(seventhRowAction)
                    }
                    val seventhRowClick = seventhRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019237, 2131231680, false, seventhRowClick, composer, 432, 9)
                    impl.startReplaceGroup(657008383)
                    val eighthActivityChanged = impl.changedInstance(activity)
                    var eighthRowAction = impl.rememberedValue()
                    if (eighthActivityChanged || eighthRowAction === empty) {
                        eighthRowAction = ActivityAction(5, activity)
                        impl.updateRememberedValue(eighthRowAction)
                    }
                    val eighthRowClick = eighthRowAction as Function0<*>
                    impl.endReplaceGroup()
                    OptionViews.settingsRow(null, 2132019248, 2131231734, false, eighthRowClick, composer, 432, 9)
                    val buttonPadding = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, Dimens.buttonSpacing, 1)
                    val alignCenter = Alignment.CenterHorizontally
                    val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                        buttonPadding.then(HorizontalAlignElement(alignCenter)),
                        1.0f
                    )
                    // The bottom button uses the DANGER variant, is horizontally centred and sits
                    // below the rows with buttonSpacing as padding.
                    val variant = ButtonVariant.DANGER
                    val buttonText = V_2.G0(2132019249, composer)
                    impl.startReplaceGroup(657027850)
                    // The confirm click comes from rememberStateAction(confirmState, 8) only while
                    // the slot is empty. Later compositions keep that first value.
                    val cachedConfirm = impl.rememberedValue()
                    val onConfirmClick = (if (cachedConfirm === empty) {
                        app.outlined.ComposerHelpers.rememberStateAction(confirmState, 8, impl)
                    } else {
                        cachedConfirm
                    }) as Function0<*>
                    impl.endReplaceGroup()
                    AppButtonViews.appButton(
                        buttonModifier, buttonText, variant, null, false, null, null, onConfirmClick, composer,
                        12583296, 120
                    )
                    // Closes the scrolling column and then the root box, in reverse order of
                    // opening.
                    impl.endNode()
                    impl.endNode()
                }
            }
            // Kind 1 is a lazy list item. Its slots hold a State over a list, three further lists
            // and an Activity.
            1 -> {
                val itemScope = scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Same dirty calculation as kind 0, with the item scope in place of the padding
                // values.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!((target as State<Any?>).value as List<*>).isEmpty()) {
                    // The item gets padding of 16 and 8 through the item scope. ListContent is
                    // rebuilt from the three lists and the activity on each composition and passed
                    // through f0.g_2.b.
                    N9.a_2.a(
                        A.p_2.n(itemScope, androidx.compose.foundation.layout.a_2.r(modifier, 16f, 8f)),
                        null,
                        g2_2.a(Colors.brand, composer, 6),
                        g2_2.b(2f, 62),
                        null,
                        f0.g_2.b(
                            -491370816,
                            ListContent(3, payload as List<*>, extra as List<*>, state as List<*>, host as Activity),
                            composer
                        ),
                        composer,
                        196608,
                        18
                    )
                }
            }
            2 -> columnContent(scope as ColumnScope, composerValue as Composer, (changedValue as Number).toInt())
            // The changed value is converted to Int, so a non-Number still throws, but it is then
            // discarded, and animatedContent has no skip path.
            3 -> {
                val visibilityScope = scope as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerValue as Composer
                (changedValue as Number).toInt()
                animatedContent(visibilityScope, composer)
            }
            4 -> columnContent(scope as ColumnScope, composerValue as Composer, (changedValue as Number).toInt())
            5 -> columnContent(scope as ColumnScope, composerValue as Composer, (changedValue as Number).toInt())
            else -> {
                val visibilityScope = scope as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerValue as Composer
                (changedValue as Number).toInt()
                animatedContent(visibilityScope, composer)
            }
        }
        // Every branch returns Unit. The content is emitted through the Composer, not returned.
        return Unit
    }
}
