/*
 * Packs a family of Jetpack Compose content lambdas into one Function3. Its invoke casts the three
 * arguments to a scope, the Composer and the changed flags, then dispatches on kind. Kinds 0, 3, 4
 * and 7 go to buildCardContent; kinds 5 and 6 go to buildModifier, which returns a Modifier
 * instead of emitting UI; kinds 2, 8 and every unlisted value go to animatedContent; kinds 1 and 9
 * are handled inside invoke itself. The four untyped slots carry the values each kind captured and
 * are cast back on every call, so a caller must fill them in the layout the matching branch reads.
 * Every branch closes groups and nodes in reverse of opening, and rebuilds remembered callbacks
 * only when their keys change.
 */
package app.ui.badges

import F.G0_2
import androidx.compose.material3.SnackbarHostState
import Q0.P_2
import U.H3_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ProgressIndicatorDefaults
import U.c2_2
import X.V_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import android.app.Activity
import theme.AppColors
import theme.AppTypography
import app.auth.ButtonStyle
import app.badge.UserBadgeViewModel
import app.order.OrderChangeClick
import app.order.OrderNotice
import app.order.OrderStep
import app.order.OrderStepEnd
import app.order.OrderStepStart
import app.state.ServerSelectFragment
import app.ui.actions.BoundAction
import app.ui.actions.TripleBoundAction
import app.ui.cards.AppCards
import app.ui.components.BadgeComponents
import app.ui.email.EmailComposableSingletons
import app.ui.sheet.SheetClickAction
import app.ui.sheet.SheetContent
import app.ui.sheet.SheetItemToggle
import app.ui.sheet.SheetViewModel
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.order.OrderChanges
import com.app.tgtg.model.remote.user.response.charity.CharityPlanCollectorType
import com.google.android.gms.internal.measurement.i2_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

// One class backs several composable lambdas; `kind` selects which body runs.
class BadgeLambdaHolder(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for kind 6. Its parameters are not stored in their own order:
     * sheetState goes to primary, firstState to secondary, onSelect to tertiary and secondState to
     * quaternary. The kind 6 branch of buildModifier casts the slots back in that layout, so
     * reordering one side without the other turns those casts into ClassCastExceptions during
     * composition.
     */
    constructor(sheetState: CoroutineScope, onSelect: Function1<*, *>, firstState: MutableState<Any?>, secondState: MutableState<Any?>) :
        this(6, sheetState, firstState, onSelect, secondState)

    /**
     * Called from invoke for kinds 5 and 6. Both branches build a SheetClickAction from the four
     * slots and pair it with a remembered MutableInteractionSource. They hand the incoming
     * modifier and both objects to androidx.compose.foundation.d_2.a and return whatever that call
     * yields. Any kind other than 5 lands in the second branch, so a wrong kind surfaces as a
     * failed cast rather than as a missed case.
     */
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        // Composer.Empty is the marker that rememberedValue returns for a slot that holds nothing
        // yet. Every remember-style check in this class compares against it to decide whether to
        // create a new object or reuse the stored one.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Kind 5 layout: primary is an SnackbarHostState, secondary a Ref.ObjectRef, and tertiary and
            // quaternary are MutableState. SheetClickAction gets tag 0.
            5 -> {
                val composerImpl = composer
                val remembered = N.k_2.h(composerImpl, 1587470550, 989922041)
                // When N.k_2.h yields Composer.Empty, a new interaction source comes from A.p_2.w;
                // otherwise the earlier object is reused, so its interaction state carries across
                // recompositions. The cast fails if the slot holds anything other than a
                // MutableInteractionSource.
                val interactionSource = (if (remembered == empty) A.p_2.w(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                // This method opens no group itself but closes two: one here and one after the
                // modifier is built. Both end calls must stay in this count and order, or the
                // surrounding group structure goes out of balance.
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.d_2.a(
                    modifier, interactionSource, null, false, null,
                    SheetClickAction(
                        primary as SnackbarHostState,
                        secondary as Ref.ObjectRef<*>,
                        tertiary as MutableState<Any?>,
                        quaternary as MutableState<Any?>,
                        0
                    ),
                    28
                )
                composerImpl.endReplaceGroup()
                return result
            }
            else -> {
                // Kind 6 layout, matching the secondary constructor. primary is the sheet state,
                // tertiary the onSelect function, and secondary and quaternary the two MutableState
                // states. SheetClickAction gets tag 1.
                val composerImpl = composer
                val remembered = N.k_2.h(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered == empty) A.p_2.w(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.d_2.a(
                    modifier, interactionSource, null, false, null,
                    SheetClickAction(
                        primary as CoroutineScope,
                        tertiary as Function1<*, *>,
                        secondary as MutableState<Any?>,
                        quaternary as MutableState<Any?>,
                        1
                    ),
                    28
                )
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * Emits the column content for kinds 0, 3, 4 and 7, reached from invoke with the scope, the
     * composer and the changed flags. Kind 0 draws a badge details sheet, kind 3 three titled
     * lists of order changes and kind 4 a charity collector row. The default branch, which from
     * invoke is only kind 7, draws a selection list fed from sheet state. The scope argument is
     * never read; layout comes from the modifiers and measure policies each branch builds.
     */
    fun buildCardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        val alignStart = Alignment.Start
        val baseModifier = Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                // Skip test on the changed flags. Masking with 0x11 keeps bits 0x10 and 0x01, and
                // only the result 16 (0x10 set, 0x01 clear) allows a skip. For changed = 16 with
                // composer.skipping true, the whole branch is skipped through skipToGroupEnd. For
                // 17 the mask gives 17, and for 0 it gives 0, so the body runs in both cases.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // For kind 0 the primary slot is the caller's modifier. It is used twice: once for
                // the main content column and again for the bucket section near the end, so both
                // sections start from the same base.
                val sheetModifier = primary as Modifier
                val contentModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(sheetModifier, 1.0f)
                        ),
                        0.0f, 0.0f, 0.0f, V_2.F(2131165287, composer), 7
                    ),
                    androidx.compose.foundation.a_2.l(composer)
                )
                // Kind 0 slot layout: secondary is the badge details response, tertiary the
                // callback bound to the badge button click, and quaternary the callback bound into
                // the bucket view's update function.
                val response = secondary as UserBadgeDetailsResponse
                val onButtonClick = tertiary as Function1<*, *>
                val onBucketUpdate = quaternary as Function1<*, *>
                val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                // Column measure policy with top arrangement and start alignment. The header
                // column further down uses the same arrangement but centres its children
                // horizontally.
                val columnPolicy = F.y_2.a(verticalArrangement, alignStart, composer, 0)
                val impl = composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = V_2.j0(composer, contentModifier)
                val nodeConstructor = H0.l_2.b
                // Evaluated once and reused before every node this branch emits. When the check
                // fails, h3.f_2.P() runs and a NullPointerException is thrown before the node is
                // started, so no node is left half open.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                // Opens the outer column node. Only the last endNode of this branch closes it,
                // after the bucket section, so the header column and the bucket column are both
                // its children. When the composer is inserting, a fresh node comes from
                // nodeConstructor; on recomposition the existing node is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                // Each V_2.A0 call passes one value together with the matching H0.l_2 member. The
                // order is fixed: measure policy, composition local map, key hash, then modifier,
                // and it repeats for every node in this class.
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = H0.l_2.e
                V_2.A0(composer, localMap, setLocalMap)
                val setKeyHash = H0.l_2.g
                // updateCompositeKeyHash runs only on first insertion or when the stored value
                // differs from the current compound key hash, so a node whose key hash is
                // unchanged skips that work on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = H0.l_2.d
                V_2.A0(composer, materialized, setModifier)
                val alignCenter = Alignment.CenterHorizontally
                val headerModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    ),
                    V_2.F(2131166123, composer), 0.0f, V_2.F(2131166123, composer), 0.0f, 10
                )
                // The header column holds the image, the name, the optional achieved date, the
                // optional progress block, the description and the optional button. It is closed
                // by the endNode that follows the button section.
                val headerPolicy = F.y_2.a(verticalArrangement, alignCenter, composer, 48)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocalMap = impl.currentCompositionLocalMap
                val headerMaterialized = V_2.j0(composer, headerModifier)
                if (!hasApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, headerPolicy, setMeasurePolicy)
                V_2.A0(composer, headerLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                V_2.A0(composer, headerMaterialized, setModifier)
                // The same 176f is passed to both d_2.f and d_2.q, so changing the image size only
                // means changing this one value.
                val imageSize = 176f
                val imageModifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.f(baseModifier, imageSize), imageSize
                )
                Ma.a_2.b(response.imageUrl, null, imageModifier, androidx.compose.ui.layout.ContentScale.Crop, composer, 1573296, 4024)
                val nameModifier = androidx.compose.foundation.layout.a_2.u(
                    baseModifier, 0.0f, V_2.F(2131166120, composer), 0.0f, 0.0f, 13
                )
                // The name uses AppTypography.title with AppColors.primary. That same colour is
                // reused later for the progress bar, the non-zero counter and the button colours.
                val name = response.name
                val titleStyle = AppTypography.title
                val primaryColor = AppColors.primary
                H3_2.b(
                    name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.a(3, 16744446, primaryColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
                    composer, 0, 0, 65532
                )
                val achievedAt = response.achievedAt
                // The replace group is opened and closed whether or not achievedAt is null. The
                // slot table therefore keeps the same shape, and nothing after it shifts position
                // when the date appears or disappears.
                impl.startReplaceGroup(105407790)
                if (achievedAt != null) {
                    val achievedModifier = androidx.compose.foundation.layout.a_2.u(
                        baseModifier, 0.0f, V_2.F(2131166115, composer), 0.0f, 0.0f, 13
                    )
                    val captionStyle = AppTypography.caption
                    H3_2.b(
                        achievedAt, achievedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        P_2.a(3, 16744446, AppColors.textSecondary, 0L, 0L, 0L, null, captionStyle, null, null, null, null),
                        composer, 0, 0, 65532
                    )
                }
                impl.endReplaceGroup()
                val progress = response.progress
                // The progress section runs only when the response carries progress. Like the
                // achieved date, it sits in an always-present replace group; inside it, three
                // remember blocks and one row node build the bar and the counter.
                impl.startReplaceGroup(105424397)
                if (progress != null) {
                    impl.startReplaceGroup(-2088021884)
                    // This float state is created once at 0.0f and kept for the life of this slot.
                    // It has no key, so it is never rebuilt, even when a different progress object
                    // arrives.
                    var rememberedState = impl.rememberedValue()
                    if (rememberedState == empty) {
                        rememberedState = androidx.compose.runtime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedState)
                    }
                    val progressState = rememberedState as MutableFloatState
                    impl.endReplaceGroup()
                    // The float state and ProgressIndicatorDefaults.ProgressAnimationSpec go into
                    // z.j_2.b, and the value of the State it returns is read as a Float. Reading
                    // that State during composition makes this block recompose when the value
                    // moves.
                    val animatedProgress = (z.j_2.b(
                        progressState.floatValue, ProgressIndicatorDefaults.ProgressAnimationSpec, "", null, composer, 3072, 20
                    ).value as Number).toFloat()
                    impl.startReplaceGroup(-2088009614)
                    val progressChanged = impl.changed(animatedProgress)
                    var rememberedProvider = impl.rememberedValue()
                    // ProgressProvider is rebuilt whenever animatedProgress differs from the
                    // previous pass, so the bar always gets a provider holding the value of the
                    // current frame.
                    if (progressChanged || rememberedProvider == empty) {
                        rememberedProvider = ProgressProvider(animatedProgress, 0)
                        impl.updateRememberedValue(rememberedProvider)
                    }
                    val progressProvider = rememberedProvider as Function0<*>
                    impl.endReplaceGroup()
                    val barModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 24f
                        ),
                        0.0f, V_2.F(2131166120, composer), 0.0f, 0.0f, 13
                    )
                    impl.startReplaceGroup(-2088000198)
                    // ProgressLayoutCallback captures the progress object and the float state, and
                    // is rebuilt only when a different progress instance arrives. Apart from the
                    // animation read above, this callback is the only thing in this method that
                    // receives progressState. It is attached to barModifier through
                    // androidx.compose.ui.layout.a_2.j.
                    val progressInstanceChanged = impl.changedInstance(progress)
                    var rememberedCallback = impl.rememberedValue()
                    if (progressInstanceChanged || rememberedCallback == empty) {
                        rememberedCallback = ProgressLayoutCallback(progress, progressState, 0)
                        impl.updateRememberedValue(rememberedCallback)
                    }
                    val onLayout = rememberedCallback as Function1<*, *>
                    impl.endReplaceGroup()
                    c2_2.a(
                        progressProvider, androidx.compose.ui.layout.a_2.j(barModifier, onLayout), primaryColor,
                        AppColors.divider, 1, 0.0f, null, composer, 3456, 96
                    )
                    val counterModifier = androidx.compose.foundation.layout.a_2.u(
                        baseModifier, 0.0f, V_2.F(2131166115, composer), 0.0f, 0.0f, 13
                    )
                    // Counter row: a top-aligned row opened with the same node steps as the
                    // columns and closed right after its two texts.
                    val rowPolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = V_2.j0(composer, counterModifier)
                    if (!hasApplier) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    V_2.A0(composer, rowPolicy, setMeasurePolicy)
                    V_2.A0(composer, rowLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    V_2.A0(composer, rowMaterialized, setModifier)
                    val currentText = progress.currentProgress.toString()
                    val counterStyle = AppTypography.subtitle
                    val currentStyle = P_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, counterStyle, null, null, null, null)
                    // The current count is the text of currentProgress. It is drawn in
                    // AppColors.textDisabled when currentProgress is 0 and in the primary colour
                    // otherwise, so 0 shows in the disabled colour and 3 shows in primary.
                    H3_2.b(
                        currentText, null,
                        if (progress.currentProgress == 0) AppColors.textDisabled else primaryColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle,
                        composer, 0, 0, 65530
                    )
                    // The second text is built by f_2.l from "/" and maxProgress and always uses
                    // textDisabled, so only the current count changes colour.
                    H3_2.b(
                        com.google.android.material.datepicker.f_2.l("/", progress.maxProgress), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744446, AppColors.textDisabled, 0L, 0L, 0L, null, counterStyle, null, null, null, null),
                        composer, 0, 0, 65534
                    )
                    impl.endNode()
                }
                impl.endReplaceGroup()
                // The description follows the progress block whether or not progress was present,
                // so its padding does not depend on the counter row.
                val descriptionModifier = androidx.compose.foundation.layout.a_2.u(
                    baseModifier, 0.0f, V_2.F(2131166120, composer), 0.0f, V_2.F(2131166122, composer), 5
                )
                val description = response.description
                val bodyStyle = AppTypography.body
                val textColor = AppColors.textPrimary
                H3_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    P_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
                    composer, 0, 0, 65532
                )
                // Button section: two nested replace groups, one for callToAction and one for its
                // badgeButton. Both are always opened and closed, so a missing action and a
                // missing button leave the same slot shape.
                val callToAction = response.callToAction
                impl.startReplaceGroup(105511279)
                if (callToAction != null) {
                    val badgeButton = callToAction.badgeButton
                    impl.startReplaceGroup(105512811)
                    if (badgeButton != null) {
                        val buttonModifier = androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                            0.0f, V_2.F(2131166120, composer), 0.0f, V_2.F(2131166122, composer), 5
                        )
                        val contentPadding = androidx.compose.material3.ButtonDefaults.ContentPadding
                        val buttonColors = U.A_2.a(primaryColor, 0L, 0L, 0L, composer, 14)
                        impl.startReplaceGroup(103236131)
                        // The two checks are joined with or rather than ||, so both changed calls
                        // run on every pass. Each one reads and writes a slot; short-circuiting
                        // would skip one of them on some passes and shift every later slot.
                        val clickChanged = impl.changed(onButtonClick) or impl.changedInstance(badgeButton)
                        var rememberedClick = impl.rememberedValue()
                        if (clickChanged || rememberedClick == empty) {
                            // The BoundAction, given 22, the button callback and the badge button,
                            // is rebuilt when either the callback or the button instance changes;
                            // otherwise the same click object is reused.
                            rememberedClick = BoundAction(22, onButtonClick, badgeButton)
                            impl.updateRememberedValue(rememberedClick)
                        }
                        val onClick = rememberedClick as Function0<*>
                        impl.endReplaceGroup()
                        // The button content is a composable lambda built by f0.g_2.b around
                        // BadgeButtonContent, which gets the same badge button as the click
                        // action.
                        h3.f_2.a(
                            onClick, buttonModifier, false, null, buttonColors, null, null, contentPadding, null,
                            f0.g_2.b(1002869134, BadgeButtonContent(badgeButton, 0), composer),
                            composer, 805306368, 364
                        )
                    }
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
                // Closes the header column, so the button is its last child and the bucket section
                // below sits directly in the outer column.
                impl.endNode()
                // callToAction is read a second time for the bucket. A response may carry a
                // button, a bucket, both or neither, and the two are handled independently.
                val bucketAction = response.callToAction
                impl.startReplaceGroup(-720771046)
                if (bucketAction != null) {
                    val badgeBucket = bucketAction.badgeBucket
                    impl.startReplaceGroup(-720769634)
                    if (badgeBucket != null) {
                        // Built from the primary modifier, like the content column, so the bucket
                        // section has the same base as the main content.
                        val bucketModifier = androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(sheetModifier, 1.0f)
                            ),
                            0.0f, 0.0f, 0.0f, V_2.F(2131166122, composer), 7
                        )
                        val bucketPolicy = F.y_2.a(verticalArrangement, alignStart, composer, 0)
                        val bucketKeyHash = impl.compoundKeyHash
                        val bucketLocalMap = impl.currentCompositionLocalMap
                        val bucketMaterialized = V_2.j0(composer, bucketModifier)
                        if (!hasApplier) {
                            h3.f_2.P()
                            throw NullPointerException()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor)
                        } else {
                            impl.useNode()
                        }
                        V_2.A0(composer, bucketPolicy, setMeasurePolicy)
                        V_2.A0(composer, bucketLocalMap, setLocalMap)
                        if (impl.inserting || impl.rememberedValue() != bucketKeyHash) {
                            app.outlined.ComposerHelpers.updateCompositeKeyHash(bucketKeyHash, impl, bucketKeyHash, setKeyHash)
                        }
                        V_2.A0(composer, bucketMaterialized, setModifier)
                        val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                        val startPadding = V_2.F(2131166122, composer)
                        val endPadding = V_2.F(2131166122, composer)
                        val titleModifier = androidx.compose.foundation.layout.a_2.t(
                            fullWidth, startPadding, V_2.F(2131166122, composer), endPadding,
                            V_2.F(2131166119, composer)
                        )
                        val bucketTitle = badgeBucket.bucketTitle
                        // A missing bucket title becomes an empty string, so the text is still
                        // emitted with its padding instead of being skipped.
                        val title = bucketTitle ?: ""
                        H3_2.b(
                            title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            P_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.label, null, null, null, null),
                            composer, 0, 0, 65532
                        )
                        impl.startReplaceGroup(103303073)
                        // BadgesBindingInflater is stored once, with no key, and never replaced.
                        // It is then used as a three-argument function for f1.l_2.a.
                        var rememberedInflater = impl.rememberedValue()
                        if (rememberedInflater == empty) {
                            rememberedInflater = BadgesBindingInflater
                            impl.updateRememberedValue(rememberedInflater)
                        }
                        val inflater = rememberedInflater as KFunction<*>
                        impl.endReplaceGroup()
                        val inflate = inflater as Function3<*, *, *, *>
                        val viewModifier = androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                        )
                        impl.startReplaceGroup(103310681)
                        // Same non-short-circuit pattern: both the bucket instance and the update
                        // callback are checked on every pass. The BoundCallback, given 0, the
                        // bucket and the callback, is rebuilt when either of them changes.
                        val updateChanged = impl.changedInstance(badgeBucket) or impl.changed(onBucketUpdate)
                        var rememberedUpdate = impl.rememberedValue()
                        if (updateChanged || rememberedUpdate == empty) {
                            rememberedUpdate = BoundCallback(0, badgeBucket, onBucketUpdate)
                            impl.updateRememberedValue(rememberedUpdate)
                        }
                        val update = rememberedUpdate as Function1<*, *>
                        impl.endReplaceGroup()
                        f1.l_2.a(inflate, viewModifier, update, composer, 54, 0)
                        // Closes the bucket column. The endNode after the two group ends then
                        // closes the outer column that this branch opened first.
                        impl.endNode()
                    }
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
                impl.endNode()
                return
            }
            // Kind 3: primary, secondary and tertiary are three lists of OrderChanges, and
            // quaternary is the Activity passed to each row's click action. Each non-empty list
            // gets a title from a string resource and one row per entry. An empty list draws
            // nothing, not even its title.
            3 -> {
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer
                impl.startReplaceGroup(296020315)
                val primaryChanges = primary as List<*>
                if (!primaryChanges.isEmpty()) {
                    val title = V_2.G0(2132017437, impl)
                    val titleStyle = AppTypography.subtitle
                    val titleColor = AppColors.textPrimary
                    val horizontalPadding = 16f
                    H3_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.t(baseModifier, horizontalPadding, 24f, horizontalPadding, 8f),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        impl, 384, 1572864, 65528
                    )
                    val activity = quaternary as Activity
                    // Each element is cast to OrderChanges, so a list holding anything else fails
                    // with a ClassCastException during composition. OrderChangeClick with 0 marks
                    // rows from this first list; the second and third lists pass 1 and 2.
                    primaryChanges.forEachIndexed { index, item ->
                        val changes = item as OrderChanges
                        impl.startReplaceGroup(-1538705726)
                        // Because the checks are joined with or, both changedInstance calls always
                        // run. The click object is rebuilt when either the activity or this row's
                        // changes object differs.
                        val argsChanged = impl.changedInstance(activity) or impl.changedInstance(changes)
                        var remembered = impl.rememberedValue()
                        if (argsChanged || remembered == empty) {
                            remembered = OrderChangeClick(activity, changes, 0)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endReplaceGroup()
                        AppCards.OrderChangeRow(changes, onClick, impl, 0, 0)
                        impl.startReplaceGroup(296062760)
                        // A divider follows every row except the last. In a list of three, indices
                        // 0 and 1 get one and index 2 does not; a single-entry list gets none. The
                        // replace group around the divider is opened for every row, so each row
                        // has the same slot shape.
                        if (index != primaryChanges.size - 1) {
                            qd.F_2.e(
                                androidx.compose.foundation.layout.a_2.s(baseModifier, horizontalPadding, 0.0f, 2),
                                1f, AppColors.divider, impl, 438, 0
                            )
                        }
                        impl.endReplaceGroup()
                    }
                }
                impl.endReplaceGroup()
                impl.startReplaceGroup(296078919)
                val secondaryChanges = secondary as List<*>
                if (!secondaryChanges.isEmpty()) {
                    val title = V_2.G0(2132017440, impl)
                    val titleStyle = AppTypography.subtitle
                    val titleColor = AppColors.textPrimary
                    val horizontalPadding = 16f
                    H3_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.t(baseModifier, horizontalPadding, 24f, horizontalPadding, 8f),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        impl, 384, 1572864, 65528
                    )
                    val activity = quaternary as Activity
                    // Second list: same layout as the first, with its own title resource and 1
                    // passed to OrderChangeClick.
                    secondaryChanges.forEachIndexed { index, item ->
                        val changes = item as OrderChanges
                        impl.startReplaceGroup(-1538646846)
                        val argsChanged = impl.changedInstance(activity) or impl.changedInstance(changes)
                        var remembered = impl.rememberedValue()
                        if (argsChanged || remembered == empty) {
                            remembered = OrderChangeClick(activity, changes, 1)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endReplaceGroup()
                        AppCards.OrderChangeRow(changes, onClick, impl, 0, 0)
                        impl.startReplaceGroup(296121643)
                        if (index != secondaryChanges.size - 1) {
                            qd.F_2.e(
                                androidx.compose.foundation.layout.a_2.s(baseModifier, horizontalPadding, 0.0f, 2),
                                1f, AppColors.divider, impl, 438, 0
                            )
                        }
                        impl.endReplaceGroup()
                    }
                }
                impl.endReplaceGroup()
                val tertiaryChanges = tertiary as List<*>
                // Third list, with 2 passed to OrderChangeClick. Unlike the first two sections it
                // opens no surrounding replace group of its own, so its slots follow straight
                // after the second section's group.
                if (!tertiaryChanges.isEmpty()) {
                    val title = V_2.G0(2132017434, impl)
                    val titleStyle = AppTypography.subtitle
                    val titleColor = AppColors.textPrimary
                    val horizontalPadding = 16f
                    H3_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.t(baseModifier, horizontalPadding, 24f, horizontalPadding, 8f),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        impl, 384, 1572864, 65528
                    )
                    val activity = quaternary as Activity
                    tertiaryChanges.forEachIndexed { index, item ->
                        val changes = item as OrderChanges
                        impl.startReplaceGroup(-1538587582)
                        val argsChanged = impl.changedInstance(activity) or impl.changedInstance(changes)
                        var remembered = impl.rememberedValue()
                        if (argsChanged || remembered == empty) {
                            remembered = OrderChangeClick(activity, changes, 2)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.endReplaceGroup()
                        AppCards.OrderChangeRow(changes, onClick, impl, 0, 0)
                        impl.startReplaceGroup(296180910)
                        if (index != tertiaryChanges.size - 1) {
                            qd.F_2.e(
                                androidx.compose.foundation.layout.a_2.s(baseModifier, horizontalPadding, 0.0f, 2),
                                1f, AppColors.divider, impl, 438, 0
                            )
                        }
                        impl.endReplaceGroup()
                    }
                }
                return
            }
            // Kind 4 charity collector row: primary is the image URL, secondary and tertiary the
            // start and end time strings, and quaternary the collector type. Only the type is cast
            // to a non-null type, so a null quaternary throws while the three strings may be null.
            4 -> {
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val padding = 16f
                // padding is 16f. It pads the whole row and is also the gap after the image, so
                // changing it moves both.
                val cardModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, padding)
                val centerVertically = Alignment.CenterVertically
                val imageUrl = primary as String?
                val startTime = secondary as String?
                val endTime = tertiary as String?
                val type = quaternary as CharityPlanCollectorType
                val rowPolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                val impl = composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = V_2.j0(composer, cardModifier)
                val nodeConstructor = H0.l_2.b
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = H0.l_2.f
                V_2.A0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = H0.l_2.e
                V_2.A0(composer, localMap, setLocalMap)
                val setKeyHash = H0.l_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = H0.l_2.d
                V_2.A0(composer, materialized, setModifier)
                val imagePadding = androidx.compose.foundation.layout.a_2.u(baseModifier, 0.0f, 0.0f, padding, 0.0f, 11)
                // The M.g_2.a value is used both in the draw call on the padded modifier and in
                // the outer call with 0.8f and AppColors.divider, so the two shapes always match.
                val circle = M.g_2.a
                val imageModifier = androidx.compose.foundation.a_2.i(
                    androidx.compose.foundation.a_2.h(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.ui.draw.a_2.b(imagePadding, circle), 40f
                        ),
                        AppColors.surface, RectangleShape
                    ),
                    0.8f, AppColors.divider, circle
                )
                val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                Ma.a_2.a(
                    imageUrl, null, imageModifier, null, N8.m_2.C(2131231173, composer, 6), null, contentScale,
                    0.0f, null, composer, 48, 6, 64488
                )
                // Text column next to the image. It is start-aligned, built with the same node
                // steps, and closed by the first of the two endNode calls at the end of this
                // branch.
                val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignStart, composer, 0)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentCompositionLocalMap
                val columnMaterialized = V_2.j0(composer, baseModifier)
                if (!hasApplier) {
                    h3.f_2.P()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                V_2.A0(composer, columnPolicy, setMeasurePolicy)
                V_2.A0(composer, columnLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                V_2.A0(composer, columnMaterialized, setModifier)
                val timeModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                )
                // The time line is built by f_2.p from startTime, " - " and endTime. The nullable
                // times are passed through unchanged.
                val timeText = com.google.android.material.datepicker.f_2.p(startTime, " - ", endTime)
                val smallStyle = AppTypography.small
                val textColor = AppColors.textPrimary
                H3_2.b(
                    timeText, timeModifier, textColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 2, false, 1, 0,
                    null, smallStyle, composer, 432, 1575984, 54776
                )
                val typeModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                )
                // The type's nameRes is turned into text through V_2.G0, so every
                // CharityPlanCollectorType value reaching this row needs a usable string resource.
                val typeText = V_2.G0(type.nameRes, composer)
                val captionStyle = AppTypography.caption
                H3_2.b(
                    typeText, typeModifier, textColor, 0L, null, null, null, 0L, null, b1.j_2(5), 0L, 2, false, 1, 0,
                    null, captionStyle, composer, 432, 1575984, 54776
                )
                // The first endNode closes the text column and the second closes the outer row.
                // Both must stay, or the node tree goes out of balance.
                impl.endNode()
                impl.endNode()
                return
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Selection list slots: primary is the SheetViewModel, secondary a State holding a
                // nullable list of items, tertiary a State holding the selected entries, and
                // quaternary a MutableState passed to both callbacks. Reading both State values
                // here makes this block recompose when they change.
                val items = (secondary as State<Any?>).value as List<*>?
                val selected = ((tertiary as State<Any?>).value as List<*>).toSet()
                val impl = composer
                impl.startReplaceGroup(526336613)
                val viewModel = primary as SheetViewModel
                val selectChanged = impl.changedInstance(viewModel)
                val sheetVisible = quaternary as MutableState<Any?>
                var rememberedSelect = impl.rememberedValue()
                // The BoundCallback given 6, and the SheetItemToggle given 0, are each keyed only
                // on the view model instance. The quaternary state is captured when they are first
                // built and kept until the view model changes.
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = BoundCallback(6, sheetVisible, viewModel)
                    impl.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function1<*, *>
                impl.endReplaceGroup()
                impl.startReplaceGroup(526358762)
                val toggleChanged = impl.changedInstance(viewModel)
                var rememberedToggle = impl.rememberedValue()
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = SheetItemToggle(0, viewModel, sheetVisible)
                    impl.updateRememberedValue(rememberedToggle)
                }
                val onToggle = rememberedToggle as Function2<*, *, *>
                impl.endReplaceGroup()
                SheetContent.SelectionList(items, selected, onSelect, onToggle, impl, 0, 0)
                return
            }
        }
    }

    /**
     * Content for kinds 2 and 8 and for every kind that invoke does not list. The scope argument
     * is not read; kind 8 takes its box scope from the primary slot instead. None of the branches
     * runs a changed-flag skip test.
     */
    fun animatedContent(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer) {
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            2 -> {
                // Kind 2 draws the order notice banner only for the pair OrderStepStart then
                // OrderStepEnd, compared with ==. Any other pair emits nothing and opens no group.
                if ((primary as OrderStep) == OrderStepStart && (secondary as OrderStep) == OrderStepEnd) {
                    val notice = tertiary as OrderNotice
                    val impl = composer
                    impl.startReplaceGroup(1455366732)
                    val visibleState = quaternary as MutableState<Any?>
                    val remembered = impl.rememberedValue()
                    // When the slot is empty, rememberStateAction receives the quaternary
                    // visibility state and 9, and its result becomes the dismiss action. Otherwise
                    // the stored object is cast and reused.
                    val onDismiss = (if (remembered == empty)
                        app.outlined.ComposerHelpers.rememberStateAction(visibleState, 9, impl)
                    else remembered) as Function0<*>
                    impl.endReplaceGroup()
                    BadgeComponents.OrderNoticeBanner(notice, onDismiss, impl, 48)
                }
                return
            }
            // Kind 8 slots: primary is the BoxScope scope, secondary the AddEmailFragment, tertiary
            // the email state and quaternary the submit state.
            8 -> {
                // The button is aligned to the bottom centre of the box from the primary slot,
                // after padding of 16f and 24f, and then given full width.
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    (primary as BoxScope).a(
                        androidx.compose.foundation.layout.a_2.r(Modifier, 16f, 24f), Alignment.BottomCenter
                    ),
                    1.0f
                )
                val shape = M.g_2.b(20f)
                val buttonColors = U.A_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14)
                val impl = composer
                impl.startReplaceGroup(-1305277431)
                val fragment = secondary as AddEmailFragment
                val fragmentChanged = impl.changedInstance(fragment)
                val emailState = tertiary as MutableState<Any?>
                val submitState = quaternary as MutableIntState
                var remembered = impl.rememberedValue()
                if (fragmentChanged || remembered == empty) {
                    // TripleBoundAction, given 19, binds the fragment, the email state and the
                    // submit counter. Only the fragment is a key, so both state objects stay as
                    // captured until a different fragment arrives.
                    remembered = TripleBoundAction(19, fragment, emailState, submitState)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.endReplaceGroup()
                // The button's content comes from EmailComposableSingletons.submitButtonContent,
                // so its label is not built here.
                h3.f_2.a(
                    onClick, buttonModifier, false, shape, buttonColors, null, null, null, null,
                    EmailComposableSingletons.submitButtonContent, impl, 805306368, 484
                )
                return
            }
            else -> {
                val serverSelect = primary as ServerSelectFragment
                // Servers come from the secondary state, and the tertiary state's list is used
                // when that holds null. For example, secondary null with tertiary [a, b] passes
                // [a, b], while secondary [c] passes [c] and the tertiary value is ignored. The
                // selected server comes from quaternary and may be null.
                val servers = (secondary as MutableState<Any?>).value as List<*>?
                serverSelect.ServerList(
                    null,
                    if (servers == null) (tertiary as State<Any?>).value as List<*>? else servers,
                    (quaternary as State<Any?>).value as Server?,
                    composer, 0, 1
                )
                return
            }
        }
    }

    /**
     * Entry point when Compose calls this object as a three-argument lambda: p1 is the receiver
     * scope, p2 the Composer and p3 the changed flags as a Number. Kinds 5 and 6 return a
     * Modifier; every other kind returns Unit. Each branch casts its arguments, so a wrong
     * argument type for the chosen kind throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kind 1: a lazy list item showing the latest badge card, or the empty badges card
            // when the primary response has no latest badge. Slots: primary is the
            // UserBadgesResponse, secondary the UserBadgeViewModel, tertiary the badge click
            // callback, and quaternary the empty-state click.
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val latestBadge = (primary as UserBadgesResponse).latestBadge
                    val impl = composer
                    impl.startReplaceGroup(-2073682281)
                    val empty = androidx.compose.runtime.Composer.Empty
                    // shown records whether the badge card was drawn. It is null exactly when
                    // latestBadge is null, and that null selects the empty card once the first
                    // group has closed.
                    val shown: Unit?
                    if (latestBadge == null) {
                        shown = null
                    } else {
                        val viewModel = secondary as UserBadgeViewModel
                        val onBadgeClick = tertiary as Function1<*, *>
                        impl.startReplaceGroup(-7008027)
                        val clickChanged = impl.changed(onBadgeClick)
                        var remembered = impl.rememberedValue()
                        if (clickChanged || remembered == empty) {
                            // ForwardingCallback, given 1 and the badge click callback, is rebuilt
                            // only when that callback changes.
                            remembered = ForwardingCallback(1, onBadgeClick)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function1<*, *>
                        impl.endReplaceGroup()
                        BadgeComponents.LatestBadgeCard(null, latestBadge, viewModel, onClick, impl, 0, 1)
                        shown = Unit
                    }
                    impl.endReplaceGroup()
                    // No latest badge: show the empty state card instead
                    if (shown == null) {
                        val onEmptyClick = quaternary as Function0<*>
                        impl.startReplaceGroup(-7001370)
                        val clickChanged = impl.changed(onEmptyClick)
                        val remembered = impl.rememberedValue()
                        // rememberAction, given 5 and the empty-state callback, supplies the click
                        // object when the callback changed or the slot is empty; otherwise the
                        // stored object is reused.
                        val onClick = (if (clickChanged || remembered == empty)
                            app.outlined.ComposerHelpers.rememberAction(5, onEmptyClick, impl)
                        else remembered) as Function0<*>
                        impl.endReplaceGroup()
                        AppCards.EmptyBadgesCard(null, onClick, impl, 0, 1)
                    }
                }
                return Unit
            }
            // Kinds 2, 8 and the default branch read p3 only through the Number cast and discard
            // the value. A non-Number p3 still throws.
            2 -> {
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animatedContent(scope, composer)
                return Unit
            }
            3 -> {
                buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kinds 5 and 6 return the modifier from buildModifier. Their changed flags are cast
            // but not used.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return buildModifier(modifier, composer)
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return buildModifier(modifier, composer)
            }
            // Kind 7 reaches the default branch of buildCardContent, which is the selection list.
            7 -> {
                buildCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animatedContent(scope, composer)
                return Unit
            }
            // Kind 9: the row content of a button. primary holds the style, whose a member is cast
            // to ButtonStyle for the icon spacing. secondary and quaternary are optional leading
            // and trailing icon values, and tertiary is the label.
            9 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = primary as i2_2
                    // Children are spaced by iconSpacing wrapped as a Dp. With no icons the label
                    // is the only child, so no gap is added.
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp((style.a as ButtonStyle).iconSpacing))
                    val centerVertically = Alignment.CenterVertically
                    val leadingIcon = secondary as Int?
                    val label = tertiary as String?
                    val trailingIcon = quaternary as Int?
                    val baseModifier = Modifier
                    val rowPolicy = G0_2.a(arrangement, centerVertically, composer, 48)
                    val impl = composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = V_2.j0(composer, baseModifier)
                    val nodeConstructor = H0.l_2.b
                    // Same applier check and node steps as the other rows, tested inline instead
                    // of through a cached flag.
                    if (impl.applier !is Applier<*>) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    V_2.A0(composer, rowPolicy, H0.l_2.f)
                    V_2.A0(composer, localMap, H0.l_2.e)
                    val setKeyHash = H0.l_2.g
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    V_2.A0(composer, materialized, H0.l_2.d)
                    // Each icon sits in its own replace group that is always opened, so adding or
                    // removing the leading icon does not shift the slots of the label or of the
                    // trailing icon.
                    impl.startReplaceGroup(508835504)
                    if (leadingIcon != null) {
                        BadgeComponents.ButtonIcon(leadingIcon, style, composer, 0)
                    }
                    impl.endReplaceGroup()
                    val textStyle = style.a.textStyle
                    H3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 1, 0, null,
                        textStyle, composer, 0, 3072, 56830
                    )
                    impl.startReplaceGroup(508848432)
                    if (trailingIcon != null) {
                        BadgeComponents.ButtonIcon(trailingIcon, style, composer, 0)
                    }
                    impl.endReplaceGroup()
                    // Closes the row node that holds the icons and the label.
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animatedContent(scope, composer)
                return Unit
            }
        }
    }
}
