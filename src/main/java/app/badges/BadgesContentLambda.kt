/*
 * Implements a Function3 that Compose calls with a receiver, a Composer and a change bitmask, and
 * draws one of two pieces of UI picked by the kind its constructor sets. The six-argument
 * constructor sets up a badges screen: two nested column layout nodes hold the badge list, and
 * after them come badge details, a notification prompt and a web page dialog, each gated by shared
 * MutableState values. The seven-argument constructor sets up a tab item, passing its icon content
 * and text on with a remembered position provider. Callbacks and effects live in the composer's
 * remembered slots, so each is built once and rebuilt only when a value it captures changes. Every
 * group and node started here must be ended in the same nested order.
 */
package app.badges

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import appliers.ApplierErrors
import app.badge.UserBadgeViewModel as UserBadgesViewModel
import badgescreens.BadgeScreens
import callbacks.IndexedCallback
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import common.CommonComposables
import composables.LambdaCache
import actions.ViewModelAction
import androidx.compose.runtime.MutableState
import dialogs.Dialogs
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import groups.GroupHelpers
import app.ui.common.ConfirmHolder as FactoryHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocal
import layout.ColumnPolicies
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScope
import markers.EmptyComposerKey
import material.SpacedTooltipPositionProvider
import material.TooltipSpecs
import navigation.TabIconContent
import node.NodeFactory
import node.NodeSetter
import node.NodeSetters
import owners.ViewModelOwners as LocalOwner
import app.ui.badges.ForwardingCallback
import permissions.PermissionSource
import platform.PlatformLocals
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.BasicTooltipState
import runtime.RuntimeHelpers
import androidx.compose.ui.graphics.RectangleShape
import tabs.TabEntry
import tabs.TabHost
import tabs.TooltipText
import theme.AppColors
import theme.Dimens
import ui.Alignments
import androidx.compose.ui.Modifier

/**
 * Kind 0 draws the badges screen content, kind 1 draws the tooltip of a tab item.
 */
class BadgesContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 takes the screen branch, and any other value, not just 1,
     * falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * This holds the screen view model for kind 0 and the BasicTooltipState for kind 1. invoke
     * casts it to the type that matches kind, so a mismatched pairing throws ClassCastException.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val content: Any?

    @JvmField
    val visibility: MutableState<Any?>

    /**
     * This holds a MutableState<Any?> with the selected badge id for kind 0 and a TabEntry for kind 1.
     */
    @JvmField
    val selection: Any?

    @JvmField
    val auxiliary: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val index: Int

    /**
     * Builds the kind 1 instance; the tooltip state, scope, entries and host are stored untyped
     * and cast back only when invoke runs, so they must match the kind 1 casts.
     */
    constructor(
        tooltipState: BasicTooltipState,
        rowScope: RowScope,
        visibility: MutableState<Any?>,
        entry: TabEntry,
        selectedEntry: TabEntry,
        host: TabHost,
        index: Int
    ) {
        kind = 1
        primary = tooltipState
        content = rowScope
        this.visibility = visibility
        selection = entry
        auxiliary = selectedEntry
        handler = host
        this.index = index
    }

    /**
     * Casts its three arguments to the types the chosen kind expects and always returns Unit; a
     * receiver of the wrong type, such as a BoxScope for kind 0, throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty: EmptyComposerKey = Composer.Empty
        when (kind) {
            0 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 2 and 4 of changed are both clear, the caller did not say whether
                // padding changed, so the composer is asked and 4 (changed) or 2 (same) is ORed
                // in. For example, changed = 16 with the same padding gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // With 0x13 masking bits 1, 2 and 16, the value 18 means padding is reported
                // unchanged, bit 16 is set and bit 1 is clear; only then, and only if the composer
                // is skipping, is the whole body skipped. A dirty value of 2 gives 2, not 18, so
                // it never skips.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierRoot = Modifier
                    // The outer column's modifier comes from nested helper calls around Modifier,
                    // fed the screen background color with RectangleShape, the incoming padding
                    // and 1.0f twice; the inner column uses the bare Modifier.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.a_2.h(
                                        modifierRoot,
                                        AppColors.screenBackground,
                                        RectangleShape
                                    ),
                                    padding
                                ),
                                1.0f
                            ),
                            1.0f
                        )
                    )
                    val viewModel = primary as UserBadgesViewModel
                    val response = content as UserBadgesResponse
                    val selectedBadge = selection as MutableState<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val onNavigate = handler as Function1<Any?, Unit>
                    val dialogState = auxiliary as MutableState<Any?>
                    val top: Arrangement.Vertical = Arrangement.Top
                    val start: Alignment.Horizontal = Alignments.start
                    // Both columns use Arrangement.Top with start alignment, and each policy is
                    // taken before its own node starts.
                    val outerPolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val impl = composer as Composer
                    val outerKey = impl.compoundKeyHash
                    val outerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val outerModifier: Modifier = RuntimeHelpers.materializeModifier(composer, modifier)
                    val factory: NodeFactory = NodeSetters.constructor
                    // The applier check is done once and reused before both nodes start, since the
                    // applier is the same for both.
                    val validApplier = impl.applier is Applier<*>
                    if (!validApplier) {
                        ApplierErrors.invalidApplier()
                    }
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused, so the setters below only write what differs.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.setNode(composer, outerPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = NodeSetters.setLocalMap
                    RuntimeHelpers.setNode(composer, outerLocals, setLocals)
                    val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current key, which avoids writing it again on every
                    // recomposition.
                    if (impl.inserting || impl.rememberedValue() != outerKey) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(outerKey, impl, outerKey, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeSetters.setModifier
                    RuntimeHelpers.setNode(composer, outerModifier, setModifier)
                    val innerPolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val innerKey = impl.compoundKeyHash
                    val innerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val innerModifier: Modifier = RuntimeHelpers.materializeModifier(composer, modifierRoot)
                    if (!validApplier) {
                        ApplierErrors.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.setNode(composer, innerPolicy, setMeasurePolicy)
                    RuntimeHelpers.setNode(composer, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKey) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(innerKey, impl, innerKey, setKeyHash)
                    }
                    RuntimeHelpers.setNode(composer, innerModifier, setModifier)
                    impl.startReplaceGroup(1572563427)
                    impl.startReplaceableGroup(1890788296)
                    // Composition fails here with IllegalStateException if no ViewModelStoreOwner
                    // is available from the composition.
                    val storeOwner: ViewModelStoreOwner = LocalOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val viewModelFactory: ViewModelProvider.Factory = FactoryHelpers.createFactory(storeOwner, composer)
                    impl.startReplaceableGroup(1729797275)
                    // Owners that supply default creation extras pass them on; any other owner
                    // falls back to CreationExtras.Empty.
                    val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    // This view model is obtained from the store owner and only feeds the badge
                    // list; the effect, details and dialogs below use the one stored in primary.
                    val created: ViewModel = CommonComposables.createViewModel(
                        UserBadgesViewModel::class.java,
                        storeOwner,
                        viewModelFactory,
                        extras,
                        composer
                    )
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                    val badgesViewModel = created as UserBadgesViewModel
                    impl.startReplaceGroup(1727797805)
                    // Composer.Empty marks an unfilled slot, so the selection callback is built
                    // once on first composition and then reused because it captures only the
                    // selectedBadge state.
                    var selectCallback = impl.rememberedValue()
                    if (selectCallback === empty) {
                        selectCallback = IndexedCallback(selectedBadge, 4)
                        impl.updateRememberedValue(selectCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = selectCallback as Function1<Any?, Unit>
                    // Reads the next remembered slot under this group key; when it is still empty,
                    // rememberStateAction builds the hide callback on the shared visibility flag.
                    val cachedHide = app.outlined.ComposerHelpers.nextRememberedGroup(impl, false, 1727801777)
                    val flag = visibility
                    @Suppress("UNCHECKED_CAST")
                    val onHide = (
                        if (cachedHide === empty) {
                            app.outlined.ComposerHelpers.rememberStateAction(flag, 2, impl)
                        } else {
                            cachedHide
                        }
                        ) as Function0<Unit>
                    impl.endReplaceGroup()
                    BadgeScreens.badgeList(null, response, badgesViewModel, onSelect, onHide, composer, 27648, 1)
                    impl.endReplaceGroup()
                    // Closes the inner column, so everything after this is placed in the outer
                    // column below the list.
                    impl.endNode()
                    val selectionValue = selectedBadge as MutableState<Any?>
                    // Reading the selection here makes this scope recompose when the selected
                    // badge changes.
                    val selectedId: Int? = selectionValue.current()
                    impl.startReplaceGroup(-2089271118)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var effect = impl.rememberedValue()
                    // The effect is rebuilt when the view model instance changes, so it never
                    // keeps acting on a replaced view model.
                    if (viewModelChanged || effect === empty) {
                        effect = SelectedBadgeEffect(index, viewModel, selectedBadge, null)
                        impl.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    impl.endReplaceGroup()
                    // The selected id is passed as the key, so a new selection, say 5 then 7,
                    // hands the effect to the runtime again under the new key.
                    RuntimeHelpers.launchedEffect(selectedId, effectBlock, composer)
                    // The badge details flow is collected as state; null means there are no
                    // details to show yet.
                    val details = RuntimeHelpers.collectState(viewModel.badgeDetails, composer).value as UserBadgeDetailsResponse?
                    impl.startReplaceGroup(-2089263956)
                    if (details != null) {
                        impl.startReplaceGroup(-2089263040)
                        // Details show only when they belong to the current selection. If details
                        // for badge 5 arrive after the user picked badge 7, nothing is drawn until
                        // details for 7 arrive.
                        if (details.badgeId == selectionValue.current()) {
                            impl.startReplaceGroup(1572590354)
                            var closeAction = impl.rememberedValue()
                            if (closeAction === empty) {
                                // Captures only the selection state, so it is built once and never
                                // rebuilt.
                                closeAction = BadgeDetailsDismiss(index, selectedBadge, 0)
                                impl.updateRememberedValue(closeAction)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClose = closeAction as Function0<Unit>
                            impl.endReplaceGroup()
                            impl.startReplaceGroup(1572594156)
                            val navigateChanged = impl.changed(onNavigate)
                            var forward = impl.rememberedValue()
                            // Rebuilt when the navigation callback changes, so forwarding always
                            // reaches the latest onNavigate.
                            if (navigateChanged || forward === empty) {
                                forward = ForwardingCallback(3, onNavigate)
                                impl.updateRememberedValue(forward)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onForward = forward as Function1<Any?, Unit>
                            impl.endReplaceGroup()
                            impl.startReplaceGroup(1572597957)
                            val shareChanged = impl.changedInstance(viewModel)
                            var share = impl.rememberedValue()
                            // The share and action callbacks both capture the view model and are
                            // rebuilt when its instance changes.
                            if (shareChanged || share === empty) {
                                share = IndexedCallback(viewModel, 5)
                                impl.updateRememberedValue(share)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onShare = share as Function1<Any?, Unit>
                            impl.endReplaceGroup()
                            impl.startReplaceGroup(1572602348)
                            val actionChanged = impl.changedInstance(viewModel)
                            var action = impl.rememberedValue()
                            if (actionChanged || action === empty) {
                                action = ViewModelAction(viewModel, 28)
                                impl.updateRememberedValue(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onAction = action as Function0<Unit>
                            impl.endReplaceGroup()
                            BadgeScreens.badgeDetails(null, details, onClose, onForward, onShare, onAction, composer, 384, 1)
                        }
                        // Ends the group opened for the details branch; it is inside the null
                        // check so starts and ends stay paired when details are null.
                        impl.endReplaceGroup()
                    }
                    // The Boolean result decides whether the notification prompt is composed for
                    // the BADGES permission source.
                    if (GroupHelpers.restartAndRead(impl, false, -2089241011, flag) as Boolean) {
                        val source = PermissionSource.BADGES
                        // The title comes from the view model using the Context taken from
                        // LocalContext.
                        val title = viewModel.titleFor(impl.consume(LocalContext) as Context)
                        impl.startReplaceGroup(-2089233556)
                        val cachedConfirm = impl.rememberedValue()
                        @Suppress("UNCHECKED_CAST")
                        val onConfirm = (
                            if (cachedConfirm === empty) {
                                // Confirm and cancel are both built on the same visibility flag,
                                // told apart only by the integer passed.
                                app.outlined.ComposerHelpers.rememberStateAction(flag, 3, impl)
                            } else {
                                cachedConfirm
                            }
                            ) as Function0<Unit>
                        val cachedCancel = app.outlined.ComposerHelpers.nextRememberedGroup(impl, false, -2089230100)
                        @Suppress("UNCHECKED_CAST")
                        val onCancel = (
                            if (cachedCancel === empty) {
                                app.outlined.ComposerHelpers.rememberStateAction(flag, 4, impl)
                            } else {
                                cachedCancel
                            }
                            ) as Function0<Unit>
                        impl.endReplaceGroup()
                        Dialogs.notificationPrompt(null, source, title, onConfirm, onCancel, composer, 27696, 1)
                    }
                    // A second check on the dialog state decides whether the web page dialog is
                    // composed.
                    if (GroupHelpers.restartAndRead(impl, false, -2089226109, dialogState) as Boolean) {
                        val title = viewModel.titleFor(impl.consume(LocalContext) as Context)
                        val userBadgesUrl = viewModel.appRepository.currentSettings().userBadgesUrl
                        // A missing userBadgesUrl becomes an empty string, so the dialog always
                        // gets a non-null URL.
                        val url = userBadgesUrl ?: ""
                        impl.startReplaceGroup(-2089219321)
                        val cachedClose = impl.rememberedValue()
                        @Suppress("UNCHECKED_CAST")
                        val onClose = (
                            if (cachedClose === empty) {
                                // The close callback is built on dialogState, the same state that
                                // gates this dialog.
                                app.outlined.ComposerHelpers.rememberStateAction(dialogState, 5, impl)
                            } else {
                                cachedClose
                            }
                            ) as Function0<Unit>
                        impl.endReplaceGroup()
                        CommonComposables.webPageDialog(null, title, url, onClose, composer, 3072, 1)
                    }
                    // Ends the group opened before the details check, then endNode closes the
                    // outer column; these two steps must stay in this order to match how they were
                    // opened.
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Here 0x11 masks bits 1 and 16, so skipping needs bit 16 set and bit 1 clear; the
                // receiver's change bits are not checked.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = TooltipSpecs.spacing
                    val gap = Dimens.tooltipGap
                    val densityLocal: CompositionLocal<*> = PlatformLocals.density
                    val impl = composer as Composer
                    // The gap in Dp is turned into whole pixels with the current Density, so a
                    // density change can give a different pixel value.
                    val gapPx = (impl.consume(densityLocal) as Density).roundToPx(gap)
                    val gapChanged = impl.changed(gapPx)
                    var provider = impl.rememberedValue()
                    // The position provider is rebuilt only when the pixel gap changes, and is
                    // otherwise reused across recompositions.
                    if (gapChanged || provider === empty) {
                        provider = SpacedTooltipPositionProvider(gapPx)
                        impl.updateRememberedValue(provider)
                    }
                    val positionProvider = provider as SpacedTooltipPositionProvider
                    val rowScope = content as RowScope
                    val entry = selection as TabEntry
                    val selectedEntry = auxiliary as TabEntry
                    val host = handler as TabHost
                    val flag = visibility
                    // Both content lambdas are cached through LambdaCache under fixed keys, and
                    // the tooltip state stored in primary is cast back here.
                    androidx.compose.foundation.a_2.a(
                        positionProvider,
                        LambdaCache.remember(-1758987547, TabIconContent(rowScope, flag, entry, selectedEntry, host), composer),
                        primary as BasicTooltipState,
                        null,
                        false,
                        false,
                        LambdaCache.remember(-762045014, TooltipText(index, 0), composer),
                        composer,
                        1572912,
                        56
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Builds the kind 0 instance; index is fixed at -1, and the selection, visibility and dialog
     * states are shared with the caller, so changes to them reach this screen on recomposition.
     */
    constructor(
        viewModel: UserBadgesViewModel,
        response: UserBadgesResponse,
        selectedBadge: MutableState<Any?>,
        visibility: MutableState<Any?>,
        onNavigate: Function1<Any?, Unit>,
        dialogState: MutableState<Any?>
    ) {
        kind = 0
        primary = viewModel
        content = response
        selection = selectedBadge
        this.visibility = visibility
        index = -1
        handler = onNavigate
        auxiliary = dialogState
    }
}
