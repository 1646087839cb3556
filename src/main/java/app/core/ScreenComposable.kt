/*
 * Turns one set of four untyped slots (kind, context, state, extra) into the Compose content for
 * several screens, so a single four-argument function object can be handed to navigation, pager,
 * animated-content and list builders. Calls enter through invoke, which picks one of three render
 * methods from kind; that method casts context, state and extra to whatever that kind needs. Most
 * branches rebuild their callbacks only when their inputs change, using the composer's remembered
 * slots inside replace groups. Box-style branches open a layout node, set its measure policy,
 * locals, key hash and modifier, compose children, then close the node.
 */
package app.core

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animspec.AnimationSpecs
import app.actions.ValueInputHandler
import androidx.compose.animation.AnimatedVisibilityScope
import app.callbacks.ComposableContent
import app.ui.badges.ForwardingCallback
import app.checkout.CheckoutSelect
import app.checkout.ItemsUpdateEffect
import app.checkout.PaymentAction
import app.checkout.PaymentOptionsFragment
import app.checkout.PaymentSelectionCallback
import app.checkout.TransitionSpecs
import app.explore.RatingViewModel
import app.payment.PaymentSummaryHelper
import app.torlania.RewardSelectionHandler
import app.torlania.TorlaNiaClickHandler
import app.torlania.TorlaNiaViewModel
import app.torlania.VoucherStatus
import app.torlania.ui.TorlaNiaScreen
import app.ui.item.AnrScreensKt
import app.ui.navigation.NavigationAction
import app.ui.itemdetail.ItemDetailSections
import boxlayout.BoxPolicies
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponseV1
import errors.ComposeErrors
import androidx.lifecycle.viewmodel.CreationExtras
import lambdas.ComposableLambdas
import material.ScaffoldLayout
import navigation.BackStackEntry
import navigation.NavigationController
import node.NodeSetters
import owners.ViewModelOwners
import androidx.compose.runtime.Applier
import reset.StateResetAction
import retry.RetryAction
import runtime.ComposeRuntime
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.animation.AnimatedContentScope
import app.home.CharityHomeViewModel
import theme.Dimens as Dimensions
import theme.AppColors as ThemeColors
import ui.Alignments
import androidx.compose.ui.Modifier
import viewmodels.ViewModelFactories
import visibility.VisibilityAnimations

/**
 * The meaning of context, state and extra depends only on kind: each branch casts them to its own
 * types, so building an instance with a kind that does not match the slot values fails with a
 * ClassCastException on first invoke, not at construction.
 */
class ScreenComposable(val kind: Int, val context: Any?, val state: Any?, val extra: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Payment options screen: sets kind 1, so composableContent reads context as the fragment,
     * state as the overlay visibility flag and extra as the selection list state.
     */
    constructor(state: MutableState<Any?>, extra: State<Any?>, context: PaymentOptionsFragment) :
        this(1, context, state, extra)

    /**
     * Special rewards screen: sets kind 7, which falls through to the else branches of invoke and
     * composableContent, where extra is the activity and context the navigation controller.
     */
    constructor(extra: SpecialRewardsActivity, context: NavigationController, state: MutableState<Any?>) :
        this(7, context, state, extra)

    /**
     * Pager page renderer; kind 2 shows a demographics screen, and every other kind that reaches
     * here (kind 4 from invoke) shows a rating question for the given page index.
     */
    fun pagerContent(scope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        when (kind) {
            2 -> {
                val screen = context as DemographicsQuestionsFragment
                val screens = state as DemographicsScreens
                // The back callback returns a Boolean; it is passed through unchanged and never
                // called here.
                val onBack = extra as () -> Boolean
                screen.renderScreen(
                    screens,
                    onBack,
                    composer,
                    0
                )
            }
            else -> {
                val screen = context as RatingQuestionsFragment
                val focus = state as AnimatedVisibilityScope
                val onBack = extra as () -> Boolean
                // The changed flags are repacked for the callee: bits 4 to 6 are shifted down by
                // 3, kept to the 0xe mask, and 0x30 is set. For example changed = 0x10 gives 0x10
                // shr 3 = 2, 2 and 0xe = 2, 2 or 0x30 = 0x32.
                screen.RenderQuestion(
                    page,
                    focus,
                    onBack,
                    composer,
                    ((changed shr 3) and 0xe) or 0x30
                )
            }
        }
    }

    /**
     * Destination content for navigation entries; kind 0 is the charity home scaffold, kind 1 the
     * payment options screen, and any other kind (7 from the constructor) the special rewards
     * list. The scope and back stack entry arguments are not read.
     */
    fun composableContent(scope: AnimatedContentScope, entry: BackStackEntry, composer: Composer?) {
        // Sentinel the composer returns for a slot that has never been written, so each remember
        // block below compares against it by identity to detect first composition.
        val empty = Composer.Empty
        when (kind) {
            // Charity home: controller and sheet state come from context and state, and extra must
            // be a CharityHomeViewModel shared by both lambdas.
            0 -> {
                val background = ThemeColors.screenBackground
                val controller = context as NavigationController
                val sheetState = state as MutableState<Any?>
                // The top content and body are wrapped in remembered composable lambdas keyed by
                // fixed integers, so the same lambda instances survive recomposition; the
                // background colour is the theme screen background.
                ScaffoldLayout.scaffold(
                    null,
                    null,
                    ComposableLambdas.remember(
                        689900816,
                        ComposableContent(2, controller, sheetState, extra as CharityHomeViewModel),
                        composer
                    ),
                    null,
                    null,
                    0,
                    0L,
                    background,
                    null,
                    ComposableLambdas.remember(-2078271482, CharityHomeBody(controller, extra), composer),
                    composer,
                    817889664,
                    379
                )
            }
            // Payment options: reads four view model streams, keeps a local overlay flag, runs an
            // items update effect, then builds a box holding the summary and an animated overlay.
            1 -> {
                val payment = context as PaymentOptionsFragment
                // Each collected stream becomes a State; reading its value later in this branch
                // makes the branch recompose when the stream emits.
                val paymentMethodsState = ComposeRuntime.collectAsState(payment.viewModel().paymentMethods, composer)
                val priceSpecificationState =
                    ComposeRuntime.collectAsState(payment.viewModel().priceSpecification, composer)
                val itemsState = ComposeRuntime.collectAsState(payment.viewModel().items, composer)
                val pendingState = ComposeRuntime.collectAsState(payment.viewModel().pendingCount, composer)
                val instance = composer as Composer
                // The overlay flag is created once as false and kept across recompositions; it is
                // handed to the summary and also controls the animated visibility below.
                instance.startReplaceGroup(546047715)
                var overlayRemembered = instance.rememberedValue()
                if (overlayRemembered === empty) {
                    overlayRemembered = ComposeRuntime.mutableStateOf(false)
                    instance.updateRememberedValue(overlayRemembered)
                }
                val overlayState = overlayRemembered as MutableState<Any?>
                instance.endReplaceGroup()
                val selectionState = extra as State<Any?>
                val selection = selectionState.value as List<*>
                // The effect block is rebuilt when the fragment instance, the selection state or
                // the price specification state changes, so it always captures the current
                // objects.
                instance.startReplaceGroup(546052268)
                val effectChanged = instance.changedInstance(payment) or instance.changed(selectionState) or
                    instance.changed(priceSpecificationState)
                var effect = instance.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = ItemsUpdateEffect(payment, selectionState, priceSpecificationState, null)
                    instance.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                instance.endReplaceGroup()
                // The effect is started with the current selection list and the remembered block;
                // the launch happens before the layout node is opened.
                ComposeRuntime.launchedEffect(selection, effectBlock, instance)
                val isVisible = state as MutableState<Any?>
                val modifier = Modifier
                // Box node with top-start content alignment
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                // The key hash and local map are read before the node starts, so they describe the
                // enclosing group and are then written onto the new node.
                val keyHash = instance.compoundKeyHash
                val localMap = instance.currentCompositionLocalMap
                val materialized = ComposeRuntime.materializeModifier(instance, modifier)
                val factory = NodeSetters.nodeFactory
                // Node creation below requires a Applier<*>. Any other applier is reported
                // through invalidApplier before a node is touched.
                if (instance.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                // Start of the box node: on first composition a new node is made from the factory,
                // on later passes the existing node is reused; every child composed before endNode
                // belongs to this box.
                instance.startReusableNode()
                if (instance.inserting) {
                    instance.createNode(factory)
                } else {
                    instance.useNode()
                }
                // The measure policy, locals, key hash and modifier are applied in this order on
                // each pass; updateNode writes a value only when it differs from the last one.
                ComposeRuntime.updateNode(instance, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.updateNode(instance, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (instance.inserting || instance.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, instance, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(instance, materialized, NodeSetters.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The collected values are read here, and the item details come from the view
                // model's current item, so any of pickup interval, logo URL and display name can
                // be null when there is no item.
                val paymentMethods = paymentMethodsState.value as PaymentMethods?
                val priceSpecification = priceSpecificationState.value as PriceSpecification?
                val items = itemsState.value as List<*>?
                val pickupInterval = payment.viewModel().getItem()?.pickupInterval
                val currentUrl = payment.viewModel().getItem()?.logoPicture?.currentUrl
                val displayName = payment.viewModel().getItem()?.displayName
                // The fee flag is true whenever the payment config holds any bank transaction fee,
                // including zero.
                val showFee = payment.viewModel().repository.paymentConfig().bankTransactionFee != null
                val showCardIssueWarning = payment.viewModel().repository.paymentConfig().showCardIssueWarning
                // Any non-zero pending count counts as pending; 0 gives false, 1 or more gives
                // true.
                val hasPending = (pendingState.value as Number).toInt() != 0
                instance.startReplaceGroup(495527802)
                val dismissRemembered = instance.rememberedValue()
                // Uses the stored callback when the slot is already filled, otherwise asks
                // rememberStateAction for one bound to the visibility state.
                val onDismiss = (if (dismissRemembered === empty)
                    app.outlined.ComposerHelpers.rememberStateAction(isVisible, 18, instance)
                else dismissRemembered) as () -> Unit
                instance.endReplaceGroup()
                // Action and selection callbacks are rebuilt only when the fragment instance
                // changes, keeping their identity stable for the summary across recompositions.
                instance.startReplaceGroup(495532385)
                val actionChanged = instance.changedInstance(payment)
                var action = instance.rememberedValue()
                if (actionChanged || action === empty) {
                    action = PaymentAction(payment, 10)
                    instance.updateRememberedValue(action)
                }
                val onAction = action as () -> Unit
                instance.endReplaceGroup()
                instance.startReplaceGroup(495555757)
                val selectChanged = instance.changedInstance(payment)
                var select = instance.rememberedValue()
                if (selectChanged || select === empty) {
                    select = PaymentSelectionCallback(payment, 3)
                    instance.updateRememberedValue(select)
                }
                val onSelect = select as (Any?) -> Unit
                instance.endReplaceGroup()
                instance.startReplaceGroup(495560872)
                // The input handler also depends on the payment methods state, so it is rebuilt
                // when either that state object or the fragment changes.
                val inputChanged = instance.changed(paymentMethodsState) or instance.changedInstance(payment)
                var input = instance.rememberedValue()
                if (inputChanged || input === empty) {
                    input = ValueInputHandler(10, isVisible, payment, paymentMethodsState)
                    instance.updateRememberedValue(input)
                }
                val onInput = input as () -> Unit
                instance.endReplaceGroup()
                // The summary shares the overlay flag, so anything it does to that flag shows or
                // hides the animated part below.
                PaymentSummaryHelper.render(
                    paymentMethods,
                    priceSpecification,
                    items,
                    onDismiss,
                    pickupInterval,
                    currentUrl,
                    displayName,
                    showCardIssueWarning,
                    showFee,
                    hasPending,
                    onAction,
                    onSelect,
                    overlayState,
                    onInput,
                    instance,
                    3072,
                    384
                )
                // Shown only while the overlay flag is false and aligned to the bottom centre of
                // the box; enter and exit both get the same tween spec built from 300 and 0.
                VisibilityAnimations.animatedVisibility(
                    !(overlayState.value as Boolean),
                    boxScope.a(modifier, Alignments.bottomCenter),
                    androidx.compose.animation.b_2.d(AnimationSpecs.tween(300, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(300, 0, null, 6), 2),
                    null,
                    TransitionSpecs.spec,
                    instance,
                    200064,
                    16
                )
                // Closes the box node opened above; start and end must stay paired or the
                // composer's group structure breaks.
                instance.endNode()
            }
            else -> {
                // Special rewards: nothing is drawn until the rewards response stream has emitted
                // a non-null value.
                val activity = extra as SpecialRewardsActivity
                val response = ComposeRuntime.collectAsState(activity.viewModel().rewardsResponse, composer)
                    .value
                if (response != null) {
                    val controller = context as NavigationController
                    val selectedState = state as MutableState<Any?>
                    // When the response has no torlaNiaV1 list, both filters yield null and null
                    // is passed on as the claimed list.
                    val claimedRewards = response.torlaNiaV1?.filter {
                        // A status string with no matching constant matches neither filter, so
                        // that reward is skipped.
                        it.status == VoucherStatus.CLAIMED.name
                    }
                    // Redeemed and expired rewards both count as past rewards; only whether that
                    // list is empty is used.
                    val pastRewards = response.torlaNiaV1?.filter {
                        it.status == VoucherStatus.REDEEMED.name ||
                            it.status == VoucherStatus.EXPIRED.name
                    }
                    // False when the list is null or empty; for example two expired rewards give
                    // true.
                    val hasPastRewards = if (pastRewards != null) !pastRewards.isEmpty() else false
                    val instance = composer as Composer
                    // Two groups are opened here and both are closed after the view model is
                    // obtained, so the two endReplaceGroup calls below must stay together.
                    instance.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwners.current(instance)
                    // Without a store owner in the composition no view model can be created, so
                    // composition stops with an IllegalStateException.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = ViewModelFactories.create(owner, instance)
                    instance.startReplaceableGroup(1729797275)
                    // Owners that provide default creation extras have them passed on; any other
                    // owner gets empty extras.
                    val extras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    // The rewards view model is scoped to the owner found above, so later
                    // recompositions with the same owner get back the same instance.
                    val created = AnrScreensKt.viewModel(TorlaNiaViewModel::class.java, owner, factory, extras, instance)
                    instance.endReplaceGroup()
                    instance.endReplaceGroup()
                    val rewardsViewModel = created
                    // Each of the three callbacks is rebuilt only when the object it captures
                    // changes: the activity for click and select, the controller for navigation.
                    instance.startReplaceGroup(-1061206860)
                    val clickChanged = instance.changedInstance(activity)
                    var click = instance.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = TorlaNiaClickHandler(activity, 2)
                        instance.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Unit
                    instance.endReplaceGroup()
                    instance.startReplaceGroup(-1061201870)
                    val selectChanged = instance.changedInstance(activity)
                    var select = instance.rememberedValue()
                    if (selectChanged || select === empty) {
                        select = RewardSelectionHandler(activity, selectedState, 0)
                        instance.updateRememberedValue(select)
                    }
                    val onSelect = select as (Any?) -> Unit
                    instance.endReplaceGroup()
                    instance.startReplaceGroup(-1061192854)
                    val navigateChanged = instance.changedInstance(controller)
                    var navigate = instance.rememberedValue()
                    if (navigateChanged || navigate === empty) {
                        navigate = NavigationAction(controller, 13)
                        instance.updateRememberedValue(navigate)
                    }
                    val onNavigate = navigate as () -> Unit
                    instance.endReplaceGroup()
                    // The screen gets the claimed list, the past-rewards flag, the view model and
                    // the three callbacks; the selected state reaches it only through the select
                    // handler.
                    TorlaNiaScreen.content(
                        claimedRewards,
                        hasPastRewards,
                        rewardsViewModel,
                        onClick,
                        onSelect,
                        onNavigate,
                        instance,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Content for an animated switch on a Boolean; kind 5 shows either a padded element or a
     * centred checkout select box, and any other kind (6 from invoke) shows a retry or reset
     * button.
     */
    fun animatedContent(scope: AnimatedContentScope, targetState: Boolean, composer: Composer?) {
        val modifier = Modifier
        when (kind) {
            5 -> {
                // When the target is false only a_2.d is drawn, with a modifier passed through
                // d_2.n and the content padding; no slot values are read.
                if (!targetState) {
                    val instance = composer as Composer
                    instance.startReplaceGroup(-38929273)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.n(modifier, Dimensions.contentPadding),
                        instance
                    )
                    instance.endReplaceGroup()
                } else {
                    // When the target is true, context must be the text, state the visibility
                    // scope and extra the change callback for the checkout select.
                    val instance = composer as Composer
                    instance.startReplaceGroup(-38827686)
                    val padded = androidx.compose.foundation.layout.a_2.q(modifier, Dimensions.contentPadding)
                    val alignment = Alignments.center
                    val text = context as String
                    val focus = state as AnimatedVisibilityScope
                    val onChange = extra as (Any?) -> Unit
                    // Box node with centered content
                    val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                    val keyHash = instance.compoundKeyHash
                    val localMap = instance.currentCompositionLocalMap
                    val materialized = ComposeRuntime.materializeModifier(instance, padded)
                    val factory = NodeSetters.nodeFactory
                    // Same node sequence as the payment box: applier check, start or reuse, four
                    // updates, children, then endNode before the replace group is closed.
                    if (instance.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    instance.startReusableNode()
                    if (instance.inserting) {
                        instance.createNode(factory)
                    } else {
                        instance.useNode()
                    }
                    ComposeRuntime.updateNode(instance, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.updateNode(instance, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (instance.inserting || instance.rememberedValue() != keyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, instance, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(instance, materialized, NodeSetters.setModifier)
                    CheckoutSelect.render(text, focus, onChange, instance, 0)
                    instance.endNode()
                    instance.endReplaceGroup()
                }
            }
            else -> {
                // Rating buttons: true shows a primary button that retries through the view model,
                // false a secondary button that resets the view model and both states.
                val empty = Composer.Empty
                if (targetState) {
                    val instance = composer as Composer
                    instance.startReplaceGroup(-1157732157)
                    val label = ComposeRuntime.stringResource(2132019331, instance)
                    instance.startReplaceGroup(1763774375)
                    val viewModel = context as RatingViewModel
                    val retryChanged = instance.changedInstance(viewModel)
                    var retry = instance.rememberedValue()
                    // The retry action is rebuilt only when the view model instance changes.
                    if (retryChanged || retry === empty) {
                        retry = RetryAction(viewModel, 4)
                        instance.updateRememberedValue(retry)
                    }
                    val onRetry = retry as () -> Unit
                    instance.endReplaceGroup()
                    AnrScreensKt.primaryButton(modifier, label, null, null, false, null, null, false, onRetry, instance, 6, 252)
                    instance.endReplaceGroup()
                } else {
                    val instance = composer as Composer
                    instance.startReplaceGroup(-1157463666)
                    val label = ComposeRuntime.stringResource(2132019330, instance)
                    instance.startReplaceGroup(1763782850)
                    val viewModel = context as RatingViewModel
                    val resetChanged = instance.changedInstance(viewModel)
                    val firstState = state as MutableState<Any?>
                    val secondState = extra as MutableState<Any?>
                    var reset = instance.rememberedValue()
                    // The reset action captures both states at the time it is built, but it is
                    // rebuilt only when the view model changes, not when state or extra change.
                    if (resetChanged || reset === empty) {
                        reset = StateResetAction(3, viewModel, firstState, secondState)
                        instance.updateRememberedValue(reset)
                    }
                    val onReset = reset as () -> Unit
                    instance.endReplaceGroup()
                    AnrScreensKt.secondaryButton(modifier, label, null, null, false, null, null, onReset, instance, 6, 124)
                    instance.endReplaceGroup()
                }
            }
        }
    }

    /**
     * Routes the four generic arguments by kind; kinds 0, 1 and 7 and any unknown kind go to
     * composableContent, 2 and 4 to pagerContent, 5 and 6 to animatedContent, and 3 is drawn
     * inline. Every path returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                composableContent(p0 as AnimatedContentScope, p1 as BackStackEntry, p2 as Composer?)
                return Unit
            }
            1 -> {
                composableContent(p0 as AnimatedContentScope, p1 as BackStackEntry, p2 as Composer?)
                return Unit
            }
            2 -> {
                // Page index and changed flags arrive boxed, so they are unboxed through Number
                // before use.
                pagerContent(p0 as PagerScope, (p1 as Number).toInt(), p2 as Composer?, (p3 as Number).toInt())
                return Unit
            }
            // Kind 3 draws one section of a list, selected by index from the groups held in the
            // ItemList context.
            3 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer?
                val changed = (p3 as Number).toInt()
                // When bits 0x30 of changed are clear, the index's own change state is added: 32
                // if changedIndex reports a change, else 16. For example changed = 0 with an
                // unchanged index gives 16.
                val flags = if ((changed and 0x30) == 0)
                    changed or (if ((composer as Composer).changedIndex(index)) 32 else 16)
                else changed
                // Skips only when the flags masked with 0x91 equal 144 and the composer is
                // skipping; for example flags 0x90 give 0x90 and 0x91 = 0x90 = 144, while 16 never
                // skips.
                if ((flags and 0x91) == 144 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val instance = composer as Composer
                    // Larger top spacing for every section after the first
                    if (index == 0) {
                        instance.startReplaceGroup(1403664770)
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.n(modifier, 6),
                            instance
                        )
                        instance.endReplaceGroup()
                    } else {
                        instance.startReplaceGroup(1403764001)
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.n(modifier, 24),
                            instance
                        )
                        instance.endReplaceGroup()
                    }
                    // The index must lie within the groups list; an index past its end throws
                    // rather than drawing an empty row.
                    val list = context as ItemList
                    val section = list.content.groups[index]
                    instance.startReplaceGroup(-647445991)
                    val onSelect = state as (Any?) -> Unit
                    // Both forwarding callbacks are rebuilt only when the lambda they wrap
                    // changes, so the row sees stable callbacks across recompositions.
                    val selectChanged = instance.changed(onSelect)
                    var select = instance.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || select === empty) {
                        select = ForwardingCallback(6, onSelect)
                        instance.updateRememberedValue(select)
                    }
                    val selectCallback = select as (Any?) -> Unit
                    instance.endReplaceGroup()
                    instance.startReplaceGroup(-647443653)
                    val onAction = extra as (Any?) -> Unit
                    val actionChanged = instance.changed(onAction)
                    var action = instance.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = ForwardingCallback(2, onAction)
                        instance.updateRememberedValue(action)
                    }
                    val actionCallback = action as (Any?) -> Unit
                    instance.endReplaceGroup()
                    // The row gets the section and the two wrapped callbacks; the raw callbacks
                    // from state and extra are never passed on directly.
                    ItemDetailSections.sectionRow(section, selectCallback, actionCallback, instance, 0)
                    // Only the last section gets a trailing d_2.n value of 16; with three groups
                    // the spacing is 6, 24 and 24 before the rows, then 16 after the third.
                    if (index == list.content.groups.size - 1) {
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.n(modifier, 16),
                            instance
                        )
                    }
                }
                return Unit
            }
            // Kind 4 shares pagerContent with kind 2 but falls to its else branch, so it renders a
            // rating question.
            4 -> {
                pagerContent(p0 as PagerScope, (p1 as Number).toInt(), p2 as Composer?, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                animatedContent(p0 as AnimatedContentScope, p1 as Boolean, p2 as Composer?)
                return Unit
            }
            // Kind 6 falls to the else branch of animatedContent, so its slots must hold a
            // RatingViewModel and two mutable states.
            6 -> {
                animatedContent(p0 as AnimatedContentScope, p1 as Boolean, p2 as Composer?)
                return Unit
            }
            else -> {
                // Reached by kind 7 from the rewards constructor, and by any kind not listed
                // above, which composableContent also sends to the rewards branch.
                composableContent(p0 as AnimatedContentScope, p1 as BackStackEntry, p2 as Composer?)
                return Unit
            }
        }
    }
}
