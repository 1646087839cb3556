/*
 * Renders one of two pieces of Compose content from a single Function3 object, and the constructor
 * used decides which: kind 0 builds an order-details column and kind 1 builds a reward card. Both
 * constructors fill the same shared fields with different types, and invoke casts them back
 * according to kind, so a wrong type fails with ClassCastException only when composition runs.
 * Invoke takes a padding or a column scope, a Composer and an Int change mask, and decides from
 * the mask whether the whole body can be skipped. Otherwise it emits layout nodes directly through
 * the Composer, brackets each conditional section with replace groups and caches callbacks in
 * remembered slots. The file-level suppression lets the code reference declarations Kotlin would
 * otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.orders.ui

import com.airbnb.lottie.compose.LottieCompositionResult
import androidx.compose.foundation.ScrollState
import F.G0_2
import F.K0_2
import F.y_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalUriHandler
import Q0.P_2
import U.F0_2
import U.H3_2
import X.V_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import Y2.AppButtons
import Y4.ParcelOrderClickHandler
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import app.rewards.RewardTermsLine
import kotlin.reflect.KFunction
import theme.AppColors
import theme.Dimens
import theme.AppTypography
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier

/**
 * Composable content shared by two screens: kind 0 renders the order details,
 * kind 1 renders the special reward card.
 */
class OrderDetailLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the order-details branch of invoke. Any other value selects the reward-card
     * branch, and the reward constructor sets 1.
     */
    val kind: Int
    /**
     * Like the other Any? fields below, this slot holds a different type per kind, and invoke
     * casts it back by kind. Example: it holds a ScrollState for kind 0 and a SpecialRewardV1 for
     * kind 1. A wrong pairing is not caught at construction; it throws ClassCastException on the
     * first composition.
     */
    val arrowRotationOrReward: Any?
    val orderOrDetailsState: Any?
    val activityOrBannerState: Any?
    val toggleExpandedOrScope: Any?
    val stateOrDescriptionVisibility: Any?
    val onAction: Function0<Unit>
    /**
     * For kind 1, invoke casts this field to MutableFloatState when building the label modifier. The object
     * passed as onActionButtonClicked must therefore also be a MutableFloatState, not only an MutableFloatState.
     */
    val onPrimaryClickOrActionButtonClicked: Any?
    val onSecondaryClickOrInteractionSource: Any?
    val expanded: MutableState<Boolean>

    /**
     * Builds the order-details variant. arrowRotation goes with the padding into the column
     * modifier chain. state gates the rating section together with order.canBeRated. expanded
     * hides the secondary button while true. onAction feeds the cancelled-order callback, and
     * toggleExpanded is handed to gb.b_2.v.
     */
    constructor(
        arrowRotation: ScrollState,
        order: Order,
        activity: ManufacturerOrderActivity,
        toggleExpanded: Function3<Any?, Any?, Any?, Any?>,
        state: MutableState<Boolean>,
        onAction: Function0<Unit>,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: Function0<Unit>,
        expanded: MutableState<Boolean>
    ) {
        // Fixed at 0 so that invoke takes the order-details branch and casts the fields below back
        // to the types assigned here.
        kind = 0
        arrowRotationOrReward = arrowRotation
        orderOrDetailsState = order
        activityOrBannerState = activity
        toggleExpandedOrScope = toggleExpanded
        stateOrDescriptionVisibility = state
        this.onAction = onAction
        // Both click lambdas are stored untyped and cast back to Function0 in invoke. Neither is
        // called directly there: each is handed to a remembered callback builder instead.
        onPrimaryClickOrActionButtonClicked = onPrimaryClick
        onSecondaryClickOrInteractionSource = onSecondaryClick
        this.expanded = expanded
    }

    /**
     * p1 is the padding (kind 0) or the card scope (kind 1), p2 is cast to Composer, and p3
     * must be a Number carrying change flags. Always returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These locals are built before the branch and used by both kinds. Each branch casts its
        // own arguments, because p1 has a different type in each.
        val boxAlignment = Alignment.TopStart
        // rememberedValue returns Composer.Empty when a slot has nothing stored yet. Every cached
        // callback below compares against it to decide whether to build a fresh instance.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val verticalAlignment = Alignment.Top
        val horizontalAlignment = Alignment.Start
        val modifier = Modifier
        // Each branch ends with return Unit, so no code after the when is reached.
        when (kind) {
            0 -> {
                // Order details content
                val paddingValues = p1 as PaddingValues
                // Reads the same MutableState as the expanded field. Its value, read later in this
                // branch, decides whether the secondary button appears.
                val expandedState: State<Boolean> = expanded
                val composer = p2 as Composer
                // p3 must be a Number. A null or non-Number value throws here, before any node is
                // emitted.
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) carry no information about the padding, the composer
                // compares paddingValues with its stored value and records 4 if it changed or 2 if
                // not. Example: changed = 16 gives 16 and 6 = 0, so an unchanged padding makes
                // changedFlags 18.
                val changedFlags = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when the masked value is exactly 18 and the composer
                // reports skipping. That means bit 1 is set (padding unchanged), bit 4 is set and
                // bit 0 is clear. Example: 18 and 0x13 = 18, so it skips. A changed padding gives
                // 20, and 20 and 0x13 = 16, so the column is recomposed.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Rebuilt on every non-skipped pass from the padding in p1, the ScrollState in
                    // arrowRotationOrReward, AppColors.BACKGROUND and RectangleShape. A new
                    // padding reaches the node through the modifier setter applied below.
                    val columnModifier = androidx.compose.foundation.a_2.h(
                        androidx.compose.foundation.a_2.o(
                            androidx.compose.foundation.layout.a_2.p(modifier, paddingValues),
                            arrowRotationOrReward as ScrollState
                        ),
                        AppColors.BACKGROUND,
                        RectangleShape
                    )
                    // Casts back what the kind-0 constructor stored. onAction already has a
                    // declared type and needs no cast.
                    val order = orderOrDetailsState as Order
                    val activity = activityOrBannerState as ManufacturerOrderActivity
                    val toggleExpanded = toggleExpandedOrScope as Function3<Any?, Any?, Any?, Any?>
                    val state = stateOrDescriptionVisibility as State<Boolean>
                    val onPrimaryClick = onPrimaryClickOrActionButtonClicked as Function0<Unit>
                    val onSecondaryClick = onSecondaryClickOrInteractionSource as Function0<Unit>
                    // The column measure policy comes from Arrangement.Top and Alignment.Start.
                    // The setter objects fetched from H0.l_2 below are reused for every node this
                    // branch emits, including the cancellation box and the button row.
                    val columnMeasurePolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 0)
                    val composerImpl = composer
                    // The key hash and the composition-local map are read before the node starts,
                    // because they are written into that node right after it is created or reused.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = V_2.j0(composer, columnModifier)
                    val nodeConstructor = H0.l_2.b
                    // Computed once for the whole branch. Each node emission below tests this
                    // stored result and calls h3.f_2.P() first when it is false.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        h3.f_2.P()
                    }
                    // Every node in this file follows the same order. First startReusableNode,
                    // then createNode with nodeConstructor while inserting or useNode while
                    // recomposing. Then the measure policy, local map, key hash and modifier are
                    // applied, and a later endNode or closing call finishes the node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = H0.l_2.f
                    V_2.A0(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = H0.l_2.e
                    V_2.A0(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = H0.l_2.g
                    // The key hash is written only when the node is new or the remembered value
                    // differs. A recomposition with the same hash leaves the node untouched.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = H0.l_2.d
                    V_2.A0(composer, materializedModifier, setModifier)
                    // This replace group brackets the optional rating content, so the slot table
                    // has the same shape whether or not activity.I runs.
                    composerImpl.startReplaceGroup(1452086276)
                    // Rating content needs both order.canBeRated and the state flag from the
                    // constructor. If either is false, only the empty group is recorded.
                    if (order.canBeRated) {
                        ManufacturerOrderActivity.u
                        if (state.value) {
                            activity.I(order, composer, 0)
                        }
                    }
                    composerImpl.endReplaceGroup()
                    // Runs for every order, between the rating section and the cancellation
                    // notice, with toggleExpanded passed through as received.
                    gb.b_2.v(order, toggleExpanded, composer, 0)
                    composerImpl.startReplaceGroup(1452095247)
                    // Only CANCELLED, REFUNDED and AUTO_REFUNDED open the notice box. Any other
                    // state, ACTIVE included, leaves this replace group empty.
                    if (order.state == OrderState.CANCELLED || order.state == OrderState.REFUNDED
                        || order.state == OrderState.AUTO_REFUNDED
                    ) {
                        // The same 16f value goes to d_2.f ahead of the box and to the first and
                        // third float arguments of the box modifier.
                        val spacing = 16f
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, spacing), composer)
                        val boxModifier = androidx.compose.foundation.layout.a_2.u(modifier, spacing, 0.0f, spacing, 0.0f, 10)
                        // The box policy is built from Alignment.TopStart with false. The box
                        // reuses the column's nodeConstructor and H0.l_2 setters.
                        val boxMeasurePolicy = F.t_2.e(boxAlignment, false)
                        val boxKeyHash = composerImpl.compoundKeyHash
                        val boxLocalMap = composerImpl.currentCompositionLocalMap
                        val boxMaterialized = V_2.j0(composer, boxModifier)
                        if (!hasApplier) {
                            h3.f_2.P()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        V_2.A0(composer, boxMeasurePolicy, setMeasurePolicy)
                        V_2.A0(composer, boxLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                            app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                        }
                        V_2.A0(composer, boxMaterialized, setModifier)
                        composerImpl.startReplaceGroup(-1094721711)
                        // The cancel callback is rebuilt from onAction only when onAction differs
                        // from the stored value or the slot still holds Composer.Empty. Otherwise
                        // the stored object goes to ee.CancelledOrderNotice.O again.
                        val actionChanged = composerImpl.changed(onAction)
                        var cancelCallback = composerImpl.rememberedValue()
                        if (actionChanged || cancelCallback == emptyValue) {
                            cancelCallback = N.k_2.g(8, onAction, composerImpl)
                        }
                        val onCancelClick = cancelCallback as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        ee.CancelledOrderNotice.O(order, onCancelClick, composer, 0)
                        // Closes only the box. The outer column stays open for the spacing and the
                        // button row that follow.
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()
                    // Runs for every order state, after the cancellation group has closed.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 24f), composer)
                    val spaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween
                    val rowModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        0.0f, 0.0f, 0.0f, 16f, 7
                    )
                    // Row with androidx.compose.foundation.layout.Arrangement.SpaceBetween arrangement holding the primary button and, for active
                    // orders, the secondary one.
                    val rowMeasurePolicy = G0_2.a(spaceBetween, verticalAlignment, composer, 6)
                    // The row is emitted with the same node sequence as the column, reusing
                    // hasApplier, nodeConstructor and the H0.l_2 setters.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = V_2.j0(composer, rowModifier)
                    if (!hasApplier) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, rowMeasurePolicy, setMeasurePolicy)
                    V_2.A0(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    V_2.A0(composer, rowMaterialized, setModifier)
                    // This group wraps the primary callback cache so that its remembered slot
                    // stays at a fixed position on every pass.
                    composerImpl.startReplaceGroup(-1094707537)
                    // The primary callback is rebuilt through N.k_2.g with 9 and onPrimaryClick
                    // only when the lambda compares as changed or nothing is cached yet.
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    val primaryCached = composerImpl.rememberedValue()
                    val primaryCallback = (if (primaryChanged || primaryCached == emptyValue) {
                        N.k_2.g(9, onPrimaryClick, composerImpl)
                    } else {
                        primaryCached
                    }) as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The primary button is emitted for every order state. Only the secondary
                    // button below depends on state and expansion.
                    AppButtons.Q(primaryCallback, composer, 0)
                    composerImpl.startReplaceGroup(-1094705336)
                    // The secondary button needs both the ACTIVE state and expanded set to false.
                    // With expanded true, this group stays empty even for an active order.
                    if (order.state == OrderState.ACTIVE) {
                        ManufacturerOrderActivity.u
                        if (!expandedState.value) {
                            composerImpl.startReplaceGroup(-1094702231)
                            // changedInstance compares the activity by identity and changed
                            // compares onSecondaryClick. Kotlin's non-short-circuit or evaluates
                            // both, so each comparison records its value in its slot on every
                            // pass.
                            val secondaryChanged = composerImpl.changedInstance(activity) or composerImpl.changed(onSecondaryClick)
                            var secondaryCallback = composerImpl.rememberedValue()
                            if (secondaryChanged || secondaryCallback == emptyValue) {
                                // Built from 12, the activity and onSecondaryClick, then stored.
                                // Later passes with the same activity instance and an equal lambda
                                // reuse this instance.
                                secondaryCallback = ParcelOrderClickHandler(12, activity, onSecondaryClick)
                                composerImpl.updateRememberedValue(secondaryCallback)
                            }
                            val onSecondaryButtonClick = secondaryCallback as Function0<Unit>
                            composerImpl.endReplaceGroup()
                            AppButtons.P(onSecondaryButtonClick, composer, 0)
                        }
                    }
                    // Called once after the row content, while the row and column nodes started
                    // above have not been closed by an endNode in this branch.
                    N.k_2.z(composerImpl, false, true, true)
                }
                // Returned whether the body was composed or skipped.
                return Unit
            }
            else -> {
                // Special reward card
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // No parameter is compared here. The skip needs bit 4 set, bit 0 clear and
                // composer.skipping. Example: changed = 16 gives 16 and 0x11 = 16, so it skips.
                // changed = 17 gives 17, so it recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Dimens.Normal and Dimens.Large are reused below as arguments for the card,
                    // header, store column, details text and terms sections.
                    val horizontalPadding = Dimens.Normal
                    val verticalPadding = Dimens.Large
                    val cardModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalPadding, verticalPadding)
                    // Casts back the kind-1 constructor's arguments. The local names follow the
                    // constructor, so descriptionVisibility is a HapticFeedback and
                    // interactionSource is a LottieCompositionResult.
                    val reward = arrowRotationOrReward as SpecialRewardV1
                    val detailsState = orderOrDetailsState as MutableState<Boolean>
                    val bannerState: State<Boolean> = activityOrBannerState as MutableState<Boolean>
                    val scope = toggleExpandedOrScope as CoroutineScope
                    val descriptionVisibility = stateOrDescriptionVisibility as HapticFeedback
                    val onActionButtonClicked = onPrimaryClickOrActionButtonClicked as MutableFloatState
                    val interactionSource = onSecondaryClickOrInteractionSource as LottieCompositionResult
                    val verticalTop = androidx.compose.foundation.layout.Arrangement.Top
                    val columnMeasurePolicy = y_2.a(verticalTop, horizontalAlignment, composer, 0)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = V_2.j0(composerImpl, cardModifier)
                    val nodeConstructor = H0.l_2.b
                    // The applier is read once and re-tested before each node emission in this
                    // branch. h3.f_2.P() is called whenever it is not an Applier.
                    val applier = composerImpl.applier
                    if (applier !is Applier<*>) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = H0.l_2.f
                    V_2.A0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = H0.l_2.e
                    V_2.A0(composerImpl, localMap, setLocalMap)
                    val setCompositeKeyHash = H0.l_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = H0.l_2.d
                    V_2.A0(composerImpl, materializedModifier, setModifier)
                    // The header row holds the logo and the store column. verticalPadding is its
                    // fourth a_2.u float, and d_2.d is applied with 1.0f.
                    val headerModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 0.0f, 0.0f, verticalPadding, 7),
                        1.0f
                    )
                    val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val headerMeasurePolicy = G0_2.a(startArrangement, verticalAlignment, composerImpl, 0)
                    val headerKeyHash = composerImpl.compoundKeyHash
                    val headerLocalMap = composerImpl.currentCompositionLocalMap
                    val headerMaterialized = V_2.j0(composerImpl, headerModifier)
                    if (applier !is Applier<*>) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composerImpl, headerMeasurePolicy, setMeasurePolicy)
                    V_2.A0(composerImpl, headerLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                    }
                    V_2.A0(composerImpl, headerMaterialized, setModifier)
                    val rowScope = K0_2.a
                    // Exactly one of the two logo groups below emits content: the first when
                    // storeLogoUrl is non-null and the second when it is null. The variable is not
                    // reassigned on the non-null path.
                    var storeLogoUrl: String? = reward.storeLogoUrl
                    composerImpl.startReplaceGroup(-507962625)
                    val logoAlignment = Alignment.CenterVertically
                    if (storeLogoUrl == null) {
                        storeLogoUrl = null
                    } else {
                        val logoShape = M.g_2.a
                        // Receives the URL, ContentScale.Crop and a modifier chain built from
                        // logoShape, 1f, AppColors.Border, 40f and CenterVertically. The null path
                        // builds the same chain again.
                        Ma.a_2.b(
                            storeLogoUrl, null,
                            rowScope.b(
                                androidx.compose.foundation.layout.d_2.n(
                                    androidx.compose.foundation.a_2.i(
                                        androidx.compose.ui.draw.a_2.b(modifier, logoShape), 1f, AppColors.Border, logoShape
                                    ),
                                    40f
                                ),
                                logoAlignment
                            ),
                            androidx.compose.ui.layout.ContentScale.Crop, composerImpl, 1572912, 4024
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // A separate replace group keeps the slot layout consistent, whichever of the
                    // two logo paths runs.
                    composerImpl.startReplaceGroup(-507962717)
                    // Fallback logo when the reward has no store logo
                    if (storeLogoUrl == null) {
                        val logoShape = M.g_2.a
                        val logoModifier = rowScope.b(
                            androidx.compose.foundation.layout.d_2.n(
                                androidx.compose.foundation.a_2.i(
                                    androidx.compose.ui.draw.a_2.b(modifier, logoShape), 1f, AppColors.Border, logoShape
                                ),
                                40f
                            ),
                            logoAlignment
                        )
                        // Passes the result of N8.m_2.C for a fixed resource number, together with
                        // a logoModifier built from the same arguments as the URL path.
                        androidx.compose.foundation.a_2.d(
                            N8.m_2.C(2131231023, composerImpl, 6), null, logoModifier, null, null, 0.0f,
                            null, composerImpl, 48, 120
                        )
                    }
                    composerImpl.endReplaceGroup()
                    val storeInfoModifier = rowScope.a(
                        androidx.compose.foundation.layout.d_2.d(
                            rowScope.b(
                                androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                                logoAlignment
                            ),
                            1.0f
                        ),
                        1.0f,
                        true
                    )
                    // The store column uses the same Top and Start policy as the card column and
                    // sits inside the header row.
                    val storeInfoMeasurePolicy = y_2.a(verticalTop, horizontalAlignment, composerImpl, 0)
                    val storeInfoKeyHash = composerImpl.compoundKeyHash
                    val storeInfoLocalMap = composerImpl.currentCompositionLocalMap
                    val storeInfoMaterialized = V_2.j0(composerImpl, storeInfoModifier)
                    if (applier !is Applier<*>) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composerImpl, storeInfoMeasurePolicy, setMeasurePolicy)
                    V_2.A0(composerImpl, storeInfoLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != storeInfoKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(storeInfoKeyHash, composerImpl, storeInfoKeyHash, setCompositeKeyHash)
                    }
                    V_2.A0(composerImpl, storeInfoMaterialized, setModifier)
                    val storeName = reward.storeName
                    val storeTextStyle = AppTypography.cardTitle
                    // storeNameStyle and storeAddressStyle are built from identical P_2.a
                    // arguments based on AppTypography.cardTitle.
                    val storeNameStyle = P_2.a(5, 16744447, 0L, 0L, 0L, 0L, null, storeTextStyle, null, null, null, null)
                    // The store name's colour depends on d9.a_2.y(expanded), while the address and
                    // reward texts below read expanded.value directly. In each case, SHEET_COLOR
                    // is used when the condition holds.
                    H3_2.b(
                        storeName, null, if (d9.a_2.y(expanded)) AppColors.SHEET_COLOR else AppColors.TextPrimary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, storeNameStyle, composerImpl, 0, 0, 65530
                    )
                    val storeAddressModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, Dimens.Small, 0.0f, 0.0f, 13)
                    val storeAddress = reward.storeAddress
                    val storeAddressStyle = P_2.a(5, 16744447, 0L, 0L, 0L, 0L, null, storeTextStyle, null, null, null, null)
                    // The address sits under the name, offset by Dimens.Small as the second float
                    // of a_2.u. It is SHEET_COLOR while expanded and TextPrimary otherwise.
                    H3_2.b(
                        storeAddress, storeAddressModifier, if (expanded.value) AppColors.SHEET_COLOR else AppColors.TextPrimary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, storeAddressStyle, composerImpl, 48, 0, 65528
                    )
                    // The first endNode closes the store column and the second closes the header
                    // row. The card column stays open until the last endNode of this branch.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // This column holds the reward text and the optional details text. It is
                    // closed before any expanded-dependent section starts.
                    val rewardModifier = androidx.compose.foundation.layout.d_2.d(HorizontalAlignElement(horizontalAlignment), 1.0f)
                    val rewardMeasurePolicy = y_2.a(verticalTop, horizontalAlignment, composerImpl, 0)
                    val rewardKeyHash = composerImpl.compoundKeyHash
                    val rewardLocalMap = composerImpl.currentCompositionLocalMap
                    val rewardMaterialized = V_2.j0(composerImpl, rewardModifier)
                    if (applier !is Applier<*>) {
                        h3.f_2.P()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composerImpl, rewardMeasurePolicy, setMeasurePolicy)
                    V_2.A0(composerImpl, rewardLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rewardKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(rewardKeyHash, composerImpl, rewardKeyHash, setCompositeKeyHash)
                    }
                    V_2.A0(composerImpl, rewardMaterialized, setModifier)
                    val rewardFullText = reward.rewardFullText
                    val rewardTextStyle = AppTypography.body
                    // The reward text is SHEET_COLOR while expanded is true and TextSecondary
                    // otherwise. b1.j_2(5) is passed alongside AppTypography.body.
                    H3_2.b(
                        rewardFullText, null, if (expanded.value) AppColors.SHEET_COLOR else AppColors.TextSecondary, 0L, null,
                        null, null, 0L, null, b1.j_2(5), 0L, 0, false, 0, 0, null, rewardTextStyle, composerImpl, 0, 1572864,
                        65018
                    )
                    composerImpl.startReplaceGroup(-507853538)
                    // Details text appears only when d9.a_2.A(detailsState) is true, and d9.a_2.D
                    // builds it from the reward. detailsState is therefore read during composition
                    // here.
                    if (d9.a_2.A(detailsState)) {
                        val detailsModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                        val detailsText = d9.a_2.D(reward, composerImpl)
                        val detailsTextStyle = AppTypography.bodySmall
                        H3_2.b(
                            detailsText, detailsModifier, if (expanded.value) AppColors.SHEET_COLOR else AppColors.TextSecondary, 0L, null, null,
                            null, 0L, null, b1.j_2(5), 0L, 0, false, 0, 0, null, detailsTextStyle, composerImpl, 48, 1572864,
                            65016
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                    // There are three outcomes. Expanded with bannerState false gives the terms
                    // line and the view box. Expanded with bannerState true gives the animation
                    // and message. Collapsed gives only a terms line.
                    if (expanded.value) {
                        composerImpl.startReplaceGroup(-718826002)
                        // bannerState is read during composition, so flipping it swaps between the
                        // terms-and-view group and the animation group on the next pass.
                        if (!bannerState.value) {
                            composerImpl.startReplaceGroup(-718827893)
                            val termsColumnModifier = androidx.compose.foundation.layout.d_2.u(
                                androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                                null, 3
                            )
                            val termsColumnPolicy = y_2.a(verticalTop, horizontalAlignment, composerImpl, 48)
                            val termsColumnKeyHash = composerImpl.compoundKeyHash
                            val termsColumnLocalMap = composerImpl.currentCompositionLocalMap
                            val termsColumnMaterialized = V_2.j0(composerImpl, termsColumnModifier)
                            if (applier !is Applier<*>) {
                                h3.f_2.P()
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            V_2.A0(composerImpl, termsColumnPolicy, setMeasurePolicy)
                            V_2.A0(composerImpl, termsColumnLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != termsColumnKeyHash) {
                                app.outlined.ComposerHelpers.updateCompositeKeyHash(termsColumnKeyHash, composerImpl, termsColumnKeyHash, setCompositeKeyHash)
                            }
                            V_2.A0(composerImpl, termsColumnMaterialized, setModifier)
                            val termsRowModifier = androidx.compose.foundation.layout.d_2.s(modifier)
                            val termsRowPolicy = G0_2.a(startArrangement, verticalAlignment, composerImpl, 48)
                            val termsRowKeyHash = composerImpl.compoundKeyHash
                            val termsRowLocalMap = composerImpl.currentCompositionLocalMap
                            val termsRowMaterialized = V_2.j0(composerImpl, termsRowModifier)
                            if (applier !is Applier<*>) {
                                h3.f_2.P()
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            V_2.A0(composerImpl, termsRowPolicy, setMeasurePolicy)
                            V_2.A0(composerImpl, termsRowLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != termsRowKeyHash) {
                                app.outlined.ComposerHelpers.updateCompositeKeyHash(termsRowKeyHash, composerImpl, termsRowKeyHash, setCompositeKeyHash)
                            }
                            V_2.A0(composerImpl, termsRowMaterialized, setModifier)
                            // The icon comes from a fixed resource through N8.m_2.C and is tinted
                            // with iconTint. The same tint is used later in the action label's
                            // style.
                            val infoIcon = N8.m_2.C(2131231728, composerImpl, 6)
                            val iconTint = AppColors.SHEET_COLOR
                            F0_2.a(infoIcon, null, null, iconTint, composerImpl, 3120, 4)
                            // The handler is read through l(LocalUriHandler) on every pass. The terms
                            // callback is rebuilt only when i(uriHandler) reports a change or
                            // nothing is cached.
                            val uriHandler = composerImpl.consume(LocalUriHandler)
                            val termsModifier = androidx.compose.foundation.layout.a_2.u(modifier, Dimens.Medium, Dimens.lineSpacing, 0.0f, 0.0f, 12)
                            // isExpanded is always true here, because this code is inside the
                            // expanded.value check. The collapsed path passes false for the same
                            // parameter.
                            val isExpanded = expanded.value
                            val termsUrl = reward.termsUrl
                            composerImpl.startReplaceGroup(-806480864)
                            val uriHandlerChanged = composerImpl.changedInstance(uriHandler)
                            var openTermsCallback = composerImpl.rememberedValue()
                            if (uriHandlerChanged || openTermsCallback == emptyValue) {
                                // Built with the handler and 2 here, and with 3 in the collapsed
                                // path. The cached instance is replaced only when a different
                                // uriHandler instance arrives.
                                openTermsCallback = i7.TermsLinkOpener(uriHandler, 2)
                                composerImpl.updateRememberedValue(openTermsCallback)
                            }
                            val onTermsClick = openTermsCallback as Function1<String, Unit>
                            composerImpl.endReplaceGroup()
                            // Two different string resource numbers are passed here, while the
                            // collapsed path passes one number twice.
                            RewardTermsLine.a(termsModifier, isExpanded, 2132019471, 2132019472, termsUrl, onTermsClick, composerImpl, 3462)
                            // Closes only the terms row. The terms column stays open, so the view
                            // box below is emitted inside it.
                            composerImpl.endNode()
                            val viewBoxModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13)
                            val viewBoxPolicy = F.t_2.e(boxAlignment, false)
                            val viewBoxKeyHash = composerImpl.compoundKeyHash
                            val viewBoxLocalMap = composerImpl.currentCompositionLocalMap
                            val viewBoxMaterialized = V_2.j0(composerImpl, viewBoxModifier)
                            if (applier !is Applier<*>) {
                                h3.f_2.P()
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            V_2.A0(composerImpl, viewBoxPolicy, setMeasurePolicy)
                            V_2.A0(composerImpl, viewBoxLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != viewBoxKeyHash) {
                                app.outlined.ComposerHelpers.updateCompositeKeyHash(viewBoxKeyHash, composerImpl, viewBoxKeyHash, setCompositeKeyHash)
                            }
                            V_2.A0(composerImpl, viewBoxMaterialized, setModifier)
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            composerImpl.startReplaceGroup(-806463907)
                            // Remembered with no keys. The factory reference is stored on first
                            // composition, and the same object is reused on every later pass.
                            var factoryReference = composerImpl.rememberedValue()
                            if (factoryReference == emptyValue) {
                                factoryReference = j7.RedeemerViewFactory.a
                                composerImpl.updateRememberedValue(factoryReference)
                            }
                            val factoryFunction = factoryReference as KFunction<*>
                            composerImpl.endReplaceGroup()
                            // The KFunction is cast to Function3 so that it can be passed as the
                            // first argument of f1.l_2.a.
                            val viewFactory = factoryFunction as Function3<Any?, Any?, Any?, Any?>
                            val viewModifier = androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                            )
                            composerImpl.startReplaceGroup(-806453529)
                            // Keyed on the scope instance, onAction and the descriptionVisibility
                            // instance. When all three match and a value is cached, the stored
                            // RedeemerViewUpdate is reused.
                            val updateChanged = composerImpl.changedInstance(scope) or composerImpl.changed(onAction) or composerImpl.changedInstance(descriptionVisibility)
                            var updateCallback = composerImpl.rememberedValue()
                            if (updateChanged || updateCallback == emptyValue) {
                                updateCallback = V4.RedeemerViewUpdate(scope, onAction, descriptionVisibility, onActionButtonClicked)
                                composerImpl.updateRememberedValue(updateCallback)
                            }
                            val onViewUpdate = updateCallback as Function1<*, *>
                            composerImpl.endReplaceGroup()
                            f1.l_2.a(viewFactory, viewModifier, onViewUpdate, composerImpl, 54, 0)
                            // Reading onActionButtonClicked.floatValue during composition
                            // subscribes this scope to the state. Each change to the float
                            // recomposes the card and rebuilds the label modifier with the new
                            // value.
                            val labelModifier = androidx.compose.ui.draw.a_2.a(
                                boxScope.a(modifier, Alignment.Center),
                                onActionButtonClicked.floatValue
                            )
                            // The label text comes from a fixed string resource through V_2.G0.
                            // Its P_2.a style uses iconTint and AppTypography.actionLabel.
                            H3_2.b(
                                V_2.G0(2132019470, composerImpl), labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                P_2.a(3, 16744446, iconTint, 0L, 0L, 0L, null, AppTypography.actionLabel, null, null, null, null), composerImpl, 0,
                                0, 65532
                            )
                            // Called while the view box, the terms column and the inner replace
                            // group started above are not yet closed by this branch. The outer
                            // expanded group is closed afterwards.
                            N.k_2.z(composerImpl, true, true, false)
                        } else {
                            // This path runs while expanded and bannerState are both true.
                            composerImpl.startReplaceGroup(-713979400)
                            val animationColumnModifier = androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                                1.0f
                            )
                            val animationColumnPolicy = y_2.a(verticalTop, horizontalAlignment, composerImpl, 0)
                            val animationColumnKeyHash = composerImpl.compoundKeyHash
                            val animationColumnLocalMap = composerImpl.currentCompositionLocalMap
                            val animationColumnMaterialized = V_2.j0(composerImpl, animationColumnModifier)
                            if (applier !is Applier<*>) {
                                h3.f_2.P()
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            V_2.A0(composerImpl, animationColumnPolicy, setMeasurePolicy)
                            V_2.A0(composerImpl, animationColumnLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != animationColumnKeyHash) {
                                app.outlined.ComposerHelpers.updateCompositeKeyHash(animationColumnKeyHash, composerImpl, animationColumnKeyHash, setCompositeKeyHash)
                            }
                            V_2.A0(composerImpl, animationColumnMaterialized, setModifier)
                            val centerAlignment = Alignment.CenterHorizontally
                            val animationModifier = androidx.compose.foundation.layout.d_2.n(HorizontalAlignElement(centerAlignment), 58f)
                            // Receives d9.a_2.z(interactionSource), so the LottieCompositionResult
                            // passed to the constructor feeds this call. The call also gets a
                            // centred 58f modifier.
                            H8.n_2.f(
                                d9.a_2.z(interactionSource), animationModifier, false, false, 0.0f, Int.MAX_VALUE, false, false, false,
                                false, null, false, false, null, null, false, false, null, false, null, composerImpl,
                                1572864, 0, 0, 4194236
                            )
                            val messageModifier = HorizontalAlignElement(centerAlignment)
                            // The message comes from a fixed string resource and uses
                            // AppTypography.caption with AppColors.captionColor.
                            val message = V_2.G0(2132019469, composerImpl)
                            val messageStyle = P_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, AppTypography.caption, null, null, null, null)
                            H3_2.b(
                                message, messageModifier, AppColors.captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, messageStyle, composerImpl, 384, 0, 65528
                            )
                            composerImpl.endNode()
                            // Each composition of this path writes false into detailsState. The
                            // d9.a_2.A(detailsState) check above sees that value on the following
                            // pass.
                            detailsState.value = false
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        // The collapsed path shows only a terms line, offset by horizontalPadding
                        // as a_2.u's second float. Its callback uses TermsLinkOpener with 3.
                        composerImpl.startReplaceGroup(-712617384)
                        val uriHandler = composerImpl.consume(LocalUriHandler)
                        val termsModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                        val isExpanded = expanded.value
                        val termsUrl = reward.termsUrl
                        composerImpl.startReplaceGroup(-438612342)
                        val uriHandlerChanged = composerImpl.changedInstance(uriHandler)
                        var openTermsCallback = composerImpl.rememberedValue()
                        if (uriHandlerChanged || openTermsCallback == emptyValue) {
                            openTermsCallback = i7.TermsLinkOpener(uriHandler, 3)
                            composerImpl.updateRememberedValue(openTermsCallback)
                        }
                        val onTermsClick = openTermsCallback as Function1<String, Unit>
                        composerImpl.endReplaceGroup()
                        RewardTermsLine.a(termsModifier, isExpanded, 2132019468, 2132019468, termsUrl, onTermsClick, composerImpl, 3462)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the card column opened at the top of this branch, after whichever of
                    // the three expanded-dependent paths ran.
                    composerImpl.endNode()
                }
                // Returned whether the card was composed or skipped.
                return Unit
            }
        }
    }

    /**
     * Builds the reward-card variant. The shared slots receive the reward, the detail and banner
     * flags, the coroutine scope, the HapticFeedback, the float state and the Lottie result,
     * matching the casts in invoke's second branch.
     */
    constructor(
        reward: SpecialRewardV1,
        expanded: MutableState<Boolean>,
        detailsState: MutableState<Boolean>,
        bannerState: MutableState<Boolean>,
        scope: CoroutineScope,
        onAction: Function0<Unit>,
        descriptionVisibility: HapticFeedback,
        onActionButtonClicked: MutableFloatState,
        interactionSource: LottieCompositionResult
    ) {
        // Any non-zero kind makes invoke cast the shared fields as SpecialRewardV1, Boolean
        // holders, CoroutineScope, HapticFeedback, MutableFloatState and LottieCompositionResult.
        kind = 1
        arrowRotationOrReward = reward
        // expanded goes into its typed field in both constructors. In kind 1, invoke reads it for
        // text colours, for the three-way branch and for the isExpanded argument.
        this.expanded = expanded
        orderOrDetailsState = detailsState
        activityOrBannerState = bannerState
        toggleExpandedOrScope = scope
        this.onAction = onAction
        stateOrDescriptionVisibility = descriptionVisibility
        onPrimaryClickOrActionButtonClicked = onActionButtonClicked
        onSecondaryClickOrInteractionSource = interactionSource
    }
}
