/*
 * Composes the contents of a ConstraintLayout in one of two variants, chosen by index. Each
 * variant makes two refs: a column tied to the first ref and a button or pill tied to the second.
 * Variant 0 shows a confirmation prompt built from a CheckoutState above a next button. Variant 1
 * shows the rating feedback form, fed by reasons and comment states, above a CTA pill. Both
 * variants share nine fields, and each constructor fills them in its own order. content reads them
 * back according to index, casting each slot to the type that variant stored.
 */
package app.zenvizo

import app.demographics.ui.ConstrainAsLambda
import app.explore.RatingViewModel
import app.ui.item.RatingFeedbackForm
import async.ExplorationPills
import buttons.ViewFinder
import checkout.CheckoutState
import app.core.ScreenComposable
import constraints.ConstrainAsModifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import errors.ComposeErrors
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnPolicies
import node.NodeSetters as NodeUpdaters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import runtime.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import screens.HomeScreens
import theme.Dimens
import ui.Alignments

/**
 * index is the variant. The meaning of stateHolder, enabledState, onAction and onCancel depends on
 * it, so they are typed Any? and cast at the point of use.
 */
class ContentLambda private constructor(
    @JvmField val index: Int,
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val scope: ConstraintLayoutScope,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val presenter: RatingViewModel,
    @JvmField val stateHolder: Any?,
    @JvmField val enabledState: Any?,
    @JvmField val onAction: Any?,
    @JvmField val onCancel: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Checkout variant, index 0: the CheckoutState goes into stateHolder and the enabled flag into
     * enabledState, while onAction and onCancel hold the prompt's two callbacks.
     */
    constructor(
        visibleState: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onDismiss: Function0<*>,
        presenter: RatingViewModel,
        checkoutState: CheckoutState,
        enabled: Boolean?,
        onAction: Function0<*>,
        onCancel: Function0<*>
    ) : this(0, visibleState, scope, onDismiss, presenter, checkoutState, enabled, onAction, onCancel)

    /**
     * Rating variant, index 1: the values land in slots that do not match their names. pagerState
     * goes into stateHolder, commentState into enabledState, reasonsState into onAction and
     * reasons into onCancel. content reads them back in that order.
     */
    constructor(
        visibleState: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onDismiss: Function0<*>,
        reasonsState: MutableState<Any?>,
        reasons: List<*>,
        pagerState: PagerState,
        commentState: MutableState<Any?>,
        presenter: RatingViewModel
    ) : this(1, visibleState, scope, onDismiss, presenter, pagerState, commentState, reasonsState, reasons)

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        val centerHorizontally = Alignments.centerHorizontally
        val empty = Composer.Empty
        when (index) {
            0 -> {
                // When the low two bits of changed equal 2, the caller reports nothing new. Only
                // then, and only if the composer is skipping, is the whole body skipped.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                visibleState.value = Unit
                // reset() drops the refs made on the previous pass, so createRefs() hands back the
                // first and second refs in the same order every time.
                scope.reset()
                val activeComposer = composer as Composer
                activeComposer.startReplaceGroup(871648531)
                val refs = scope.createRefs()
                val contentRef = refs.first()
                val buttonRef = refs.second()
                activeComposer.startReplaceGroup(1690688544)
                // The column's constraints depend on buttonRef. They are rebuilt when that ref
                // differs from the last pass or the slot is empty.
                val buttonRefChanged = activeComposer.changed(buttonRef)
                var contentConstraints = activeComposer.rememberedValue()
                if (buttonRefChanged || contentConstraints === empty) {
                    contentConstraints = ConstrainAsLambda(buttonRef, 5)
                    activeComposer.updateRememberedValue(contentConstraints)
                }
                activeComposer.endReplaceGroup()
                val columnModifier = ConstrainAsModifier(contentRef, contentConstraints as Function1<Any?, Unit>)
                // Top arrangement with horizontal centering. The rating branch uses Center
                // arrangement instead.
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centerHorizontally, activeComposer, 48)
                val keyHash = activeComposer.compoundKeyHash
                val localMap = activeComposer.currentCompositionLocalMap
                val materialized = ComposeUtils.materializeModifier(activeComposer, columnModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                // Emitting a layout node requires an Applier. Without one, invalidApplier is
                // called and an exception is thrown before any node is touched.
                if (activeComposer.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                activeComposer.startReusableNode()
                // On first composition the node is built from nodeFactory. Later passes reuse the
                // existing node, and the setters below refresh its measure policy, composition
                // locals, key hash and modifier.
                if (activeComposer.inserting) {
                    activeComposer.createNode(nodeFactory)
                } else {
                    activeComposer.useNode()
                }
                ComposeUtils.setNodeValue(activeComposer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.setNodeValue(activeComposer, localMap, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written only for a new node or when the stored value differs, so
                // unchanged passes skip the write.
                if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
                }
                ComposeUtils.setNodeValue(activeComposer, materialized, NodeUpdaters.setModifier)
                // The title is the string for the resource id that titleRes() returns.
                // enabledState and both callbacks pass straight through with the literal true.
                HomeScreens.confirmationPrompt(
                    ComposeUtils.stringResource((stateHolder as CheckoutState).titleRes(), activeComposer),
                    enabledState as Boolean?,
                    true,
                    onAction as Function0<Unit>,
                    onCancel as Function0<Unit>,
                    activeComposer,
                    384,
                    0
                )
                var ctaConstraints = app.outlined.ComposerHelpers.nextRememberedGroup(activeComposer, true, 1690710569)
                // ConstraintsEnd holds no state, so this slot is filled once and reused on every
                // later pass.
                if (ctaConstraints === empty) {
                    ctaConstraints = ConstraintsEnd
                    activeComposer.updateRememberedValue(ctaConstraints)
                }
                activeComposer.endReplaceGroup()
                val buttonModifier = androidx.compose.foundation.layout.a_2.u(
                    ConstrainAsModifier(buttonRef, ctaConstraints as Function1<Any?, Unit>), 0.0f, 0.0f, 0.0f,
                    Dimens.contentPadding, 7
                )
                val nextLabel = ComposeUtils.stringResource(2132019331, activeComposer)
                activeComposer.startReplaceGroup(1690721051)
                val presenterChanged = activeComposer.changedInstance(presenter)
                var onNextClick = activeComposer.rememberedValue()
                // The next click listener wraps presenter with kind 3. It is rebuilt only when the
                // presenter instance changes.
                if (presenterChanged || onNextClick === empty) {
                    onNextClick = ItemViewActionListener(presenter, 3)
                    activeComposer.updateRememberedValue(onNextClick)
                }
                activeComposer.endReplaceGroup()
                ViewFinder.NextButton(
                    buttonModifier, nextLabel, null, null, false, null, null, false,
                    onNextClick as Function0<Unit>, activeComposer, 0, 252
                )
                // Closes the outer group opened at the start of this branch. Adding or removing a
                // start call above needs a matching end call.
                activeComposer.endReplaceGroup()
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                visibleState.value = Unit
                scope.reset()
                val activeComposer = composer as Composer
                // The rating branch repeats the same group, ref and node steps with its own group
                // keys, so its slots never mix with those of the checkout branch.
                activeComposer.startReplaceGroup(-16341251)
                val refs = scope.createRefs()
                val contentRef = refs.first()
                val buttonRef = refs.second()
                activeComposer.startReplaceGroup(-831809891)
                val buttonRefChanged = activeComposer.changed(buttonRef)
                var contentConstraints = activeComposer.rememberedValue()
                if (buttonRefChanged || contentConstraints === empty) {
                    contentConstraints = ConstrainAsLambda(buttonRef, 6)
                    activeComposer.updateRememberedValue(contentConstraints)
                }
                activeComposer.endReplaceGroup()
                val constrainedModifier = ConstrainAsModifier(contentRef, contentConstraints as Function1<Any?, Unit>)
                val padding = Dimens.contentPadding
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    constrainedModifier, padding, 0.0f, padding, 0.0f, 10
                )
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.Center, centerHorizontally, activeComposer, 54)
                val keyHash = activeComposer.compoundKeyHash
                val localMap = activeComposer.currentCompositionLocalMap
                val materialized = ComposeUtils.materializeModifier(activeComposer, columnModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (activeComposer.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                activeComposer.startReusableNode()
                if (activeComposer.inserting) {
                    activeComposer.createNode(nodeFactory)
                } else {
                    activeComposer.useNode()
                }
                ComposeUtils.setNodeValue(activeComposer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                ComposeUtils.setNodeValue(activeComposer, localMap, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
                }
                ComposeUtils.setNodeValue(activeComposer, materialized, NodeUpdaters.setModifier)
                val ratingTitle = ComposeUtils.stringResource(2132019372, activeComposer)
                // The rating inputs are read back from the shared slots. Passing the other
                // constructor's data here fails at these casts with ClassCastException.
                val reasonsState = onAction as MutableState<Any?>
                val selectedReasons = reasonsState.value as List<*>
                val commentState = enabledState as MutableState<Any?>
                val commentText = commentState.value as String?
                val reasonList = onCancel as List<*>
                activeComposer.startReplaceGroup(1763737453)
                // Both form callbacks are cached once and not keyed on any input, so the same
                // ReasonToggle objects serve every later pass. Kind 3 toggles reasons and kind 4
                // writes the comment string.
                var onReasonToggle = activeComposer.rememberedValue()
                if (onReasonToggle === empty) {
                    onReasonToggle = ReasonToggle(reasonsState, 3)
                    activeComposer.updateRememberedValue(onReasonToggle)
                }
                activeComposer.endReplaceGroup()
                val pagerState = stateHolder as PagerState
                activeComposer.startReplaceGroup(1763748790)
                var onCommentChanged = activeComposer.rememberedValue()
                if (onCommentChanged === empty) {
                    onCommentChanged = ReasonToggle(commentState, 4)
                    activeComposer.updateRememberedValue(onCommentChanged)
                }
                activeComposer.endReplaceGroup()
                // The selection and comment are read from their states during composition, so a
                // change to either recomposes this content with fresh values.
                RatingFeedbackForm(
                    ratingTitle,
                    reasonList,
                    selectedReasons,
                    onReasonToggle as Function1<Any?, Unit>,
                    commentText,
                    pagerState,
                    onCommentChanged as Function1<Any?, Unit>,
                    activeComposer,
                    1772544
                )
                var ctaConstraints = app.outlined.ComposerHelpers.nextRememberedGroup(activeComposer, true, -831765882)
                if (ctaConstraints === empty) {
                    ctaConstraints = CtaConstraints
                    activeComposer.updateRememberedValue(ctaConstraints)
                }
                activeComposer.endReplaceGroup()
                val ctaModifier = androidx.compose.foundation.layout.a_2.u(
                    ConstrainAsModifier(buttonRef, ctaConstraints as Function1<Any?, Unit>), 0.0f, padding, 0.0f,
                    padding, 5
                )
                // The first argument is true only when no reason is selected, read again from
                // reasonsState. The pill content is ScreenComposable kind 6, remembered under a
                // fixed key with the presenter and both states.
                ExplorationPills.ExplorationPill(
                    (reasonsState.value as List<*>).isEmpty(),
                    ctaModifier,
                    null,
                    null,
                    "CTA",
                    null,
                    ComposableLambdas.remember(
                        1443874270,
                        ScreenComposable(6, presenter, reasonsState, commentState),
                        activeComposer
                    ),
                    activeComposer,
                    1597440,
                    44
                )
                activeComposer.endReplaceGroup()
                return
            }
        }
    }

    /**
     * Both arms make the same call, because content itself branches on index.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (index) {
            0 -> content(composerArg as Composer, (changedArg as Number).toInt())
            else -> content(composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
