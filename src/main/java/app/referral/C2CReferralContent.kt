/*
 * Renders a referral screen through Compose by acting as a three-argument function that the
 * runtime invokes with untyped arguments. The private mode field is fixed by whichever public
 * constructor is used, and it picks one of two branches in invoke. Mode 0 emits one layout node
 * and fills it, top to bottom, with a Lottie animation, a title, an invite button, reward and
 * period texts, two step lists and a clickable footer, taking its values from ReferralViewModel.
 * Any other mode builds a modifier from the supplied PaddingValues and passes K_2.j a remembered
 * SwitchingFunction1 built from the same fields. Both branches first test the change bits and may
 * skip all work.
 */
package app.referral

import F.y_2
import com.airbnb.lottie.compose.LottieCompositionResult

import H0.l_2

import androidx.compose.ui.platform.NoInspectorInfo

import Q0.F_2
import Q0.P_2

import U.A_2
import U.H3_2


import X.V_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

import Z2.K_2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2

import components.Animations
import components.Buttons

import androidx.compose.runtime.Applier
import androidx.compose.ui.text.font.FontWeight

import formatting.AnnotatedStrings
import formatting.DateFormatting


import app.deferred.SwitchingFunction1

import modifiers.ClickModifierFactory

import pricing.PriceFormatter

import androidx.compose.ui.graphics.RectangleShape

import steplist.StepLists

import steps.ReferralStep

import theme.AppColors
import theme.AppTypography

import referral.ReferralViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of the C2C referral screen. With mode 0 it renders the referral item,
 * otherwise the list that hosts that item inside the given padding values.
 */
class C2CReferralContent private constructor(
    val mode: Int,
    val state: LottieCompositionResult,
    val referralInfo: ReferralViewModel,
    val onInviteClick: () -> Unit,
    val onRewardClick: () -> Unit,
    val onLinkClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets mode 1, so invoke takes its else branch and expects PaddingValues as its first
     * argument. This overload and the next have the same parameter types, and Kotlin tells them
     * apart only by their order: state comes first here and referralInfo comes first in the other.
     * Swapping argument order at a call site therefore silently changes the mode.
     */
    constructor(
        state: LottieCompositionResult,
        referralInfo: ReferralViewModel,
        onInviteClick: () -> Unit,
        onRewardClick: () -> Unit,
        onLinkClick: () -> Unit,
    ) : this(1, state, referralInfo, onInviteClick, onRewardClick, onLinkClick)

    /**
     * Sets mode 0, where invoke ignores its first argument and reads only the composer and the
     * change bits.
     */
    constructor(
        referralInfo: ReferralViewModel,
        onInviteClick: () -> Unit,
        onRewardClick: () -> Unit,
        state: LottieCompositionResult,
        onLinkClick: () -> Unit,
    ) : this(0, state, referralInfo, onInviteClick, onRewardClick, onLinkClick)

    /**
     * o1 must be a Composer and o2 a Number holding change bits in both modes, and o must be
     * PaddingValues outside mode 0. A wrong type fails with ClassCastException at the cast, and
     * both branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // rememberedValue returns Composer.Empty for a slot that was never written, so comparing
        // against it detects the first composition of each remembered group below.
        val emptyMarker = Composer.Empty
        val modifierCompanion = Modifier
        val rectangleShape = RectangleShape
        when (mode) {
            0 -> {
                val composer = o1 as Composer
                // Masking with 0x11 keeps bits 0 and 4, and the skip test needs bit 4 set and bit
                // 0 clear. For example, changed = 16 gives 16 and may skip, while changed = 17
                // gives 17 and always recomposes, even when composer.skipping is true.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPadding = a_2.u(
                        modifierCompanion, V_2.F(2131166120, composer), 0.0f,
                        V_2.F(2131166120, composer), V_2.F(2131166120, composer), 2,
                    )
                    val backgroundColor = AppColors.backgroundColor
                    // Modifier chains apply in call order, so moving the background call relative
                    // to columnPadding, d_2.d or d_2.s changes the result.
                    val columnModifier = d_2.s(
                        d_2.d(androidx.compose.foundation.a_2.h(columnPadding, backgroundColor, rectangleShape), 1.0f)
                    )
                    val measurePolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer
                    // The key hash and the composition locals are read before startReusableNode,
                    // so they belong to the node emitted here and not to its children.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = V_2.j0(composer, columnModifier)
                    val nodeFactory = l_2.b
                    // When composerImpl.a is not an Applier<*>, this path never continues: it throws
                    // NullPointerException after h3.f_2.P().
                    if (composerImpl.applier !is Applier<*>) {
                        h3.f_2.P()
                        throw NullPointerException()
                    }
                    // startReusableNode opens a group that the endNode after the footer closes.
                    // Every child emitted between the two calls becomes a child of this node, and
                    // dropping either call leaves the composer's groups unbalanced.
                    composerImpl.startReusableNode()
                    // When inserting, a new node is built from nodeFactory. Otherwise useNode
                    // takes the node already in the slot table, so the V_2.A0 updates below run
                    // against that existing instance and must come after this choice.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    V_2.A0(composer, measurePolicy, l_2.f)
                    V_2.A0(composer, localMap, l_2.e)
                    val setCompositeKeyHash = l_2.g
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compositeKeyHash, so an unchanged hash causes no write on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.outlined.ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    V_2.A0(composer, materializedModifier, l_2.d)

                    val animationModifier = a_2.u(
                        d_2.s(d_2.d(modifierCompanion, 1.0f)), 0.0f,
                        V_2.F(2131166122, composer), 0.0f, 0.0f, 13,
                    )
                    // state.value must already hold a LottieComposition when mode 0 runs, because
                    // the cast to a non-null type throws otherwise.
                    Animations.animation(
                        state.value as com.airbnb.lottie.LottieComposition, animationModifier, false, false, 0.0f, Int.MAX_VALUE,
                        false, false, false, false, null, false, false, null, null, false, false, null, false,
                        null, composer, 1572864, 0, 0, 4194236,
                    )

                    val fullWidth = d_2.d(modifierCompanion, 1.0f)
                    val titleTop = V_2.F(2131166122, composer)
                    val titleModifier = a_2.u(
                        fullWidth, V_2.F(2131166120, composer), titleTop,
                        V_2.F(2131166120, composer), 0.0f, 8,
                    )
                    // rewardPrice is null whenever response or c2cReferralRewardDetails is null,
                    // and that null is still passed to PriceFormatter.formatPrice together with 1.
                    val maxRewards = referralInfo.maxRewards
                    val rewardPrice = referralInfo.response?.c2cReferralRewardDetails?.c2cReferralRewardPrice
                    val title = V_2.q0(
                        2131886091, maxRewards, arrayOf<Any?>(PriceFormatter.formatPrice(rewardPrice, 1)), composer,
                    )
                    val headlineStyle = AppTypography.headlineStyle
                    val contentColor = AppColors.contentColor
                    H3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744446, contentColor, 0L, 0L, 0L, null, headlineStyle, null, null, null, null),
                        composer, 0, 0, 65532,
                    )

                    val buttonModifier = a_2.u(
                        d_2.d(modifierCompanion, 1.0f), 0.0f,
                        V_2.F(2131166122, composer), 0.0f, 0.0f, 13,
                    )
                    val buttonColors = A_2.a(contentColor, backgroundColor, 0L, 0L, composer, 12)
                    val buttonText = V_2.G0(2132017317, composer)
                    // Remembered click lambda, recreated only when the callback changes
                    composerImpl.startReplaceGroup(943737034)
                    val inviteChanged = composerImpl.changed(onInviteClick)
                    var onInvite = composerImpl.rememberedValue()
                    // Reusing the stored lambda keeps the onClick given to primaryButton identical
                    // across recompositions. A changed callback, or an Empty slot on first
                    // composition, stores a fresh lambda. The group key keeps this slot apart from
                    // the onRewardClick group further down.
                    if (inviteChanged || onInvite === emptyMarker) {
                        onInvite = { onInviteClick() }
                        composerImpl.updateRememberedValue(onInvite)
                    }
                    composerImpl.endReplaceGroup()
                    Buttons.primaryButton(
                        buttonModifier, buttonText, buttonColors, false, 0, onInvite as () -> Unit, composer, 0, 24,
                    )

                    val earnedModifier = a_2.u(
                        d_2.d(modifierCompanion, 1.0f), 0.0f,
                        V_2.F(2131166119, composer), 0.0f, 0.0f, 13,
                    )
                    val earnedFormat = V_2.G0(2132017353, composer)
                    // A missing response or missing reward details yield 0 earned rewards. With
                    // maxRewards 5, the format then receives 0 and 5, in that order.
                    val earnedRewards =
                        referralInfo.response?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0
                    H3_2.b(
                        String.format(earnedFormat, earnedRewards, referralInfo.maxRewards), earnedModifier, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(3, 16744446, contentColor, 0L, 0L, 0L, null, AppTypography.bodyStyle, null, null, null, null),
                        composer, 0, 0, 65532,
                    )

                    val periodEndModifier = a_2.u(
                        d_2.d(modifierCompanion, 1.0f), 0.0f,
                        V_2.F(2131166124, composer), 0.0f, 0.0f, 13,
                    )
                    val periodEndFormat = V_2.G0(2132017322, composer)
                    // formatDate receives c2cReferralPeriodEndAtUtc, which is null whenever
                    // response is null. The same call is repeated for the third step and for the
                    // rewards header, so each use formats the date on its own.
                    val periodEndText = String.format(
                        periodEndFormat,
                        DateFormatting.formatDate(referralInfo.response?.c2cReferralPeriodEndAtUtc),
                    )
                    val sectionStyle = AppTypography.sectionStyle
                    // Unlike the title and the earned text, this call passes contentColor directly
                    // together with sectionStyle, instead of a style built by P_2.a.
                    H3_2.b(
                        periodEndText, periodEndModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sectionStyle, composer, 384, 1572864, 65528,
                    )

                    val stepsModifier = a_2.u(modifierCompanion, 0.0f, V_2.F(2131166120, composer), 0.0f, 0.0f, 13)
                    val firstTitle = V_2.G0(2132017329, composer)
                    val firstDescription = V_2.G0(2132017328, composer)
                    val firstStep = ReferralStep(2131231290, firstTitle, firstDescription)
                    val secondTitle = V_2.G0(2132017331, composer)
                    val secondDescription = V_2.G0(2132017330, composer)
                    val secondStep = ReferralStep(2131231293, secondTitle, secondDescription)
                    val thirdTitle = V_2.G0(2132017327, composer)
                    val thirdFormat = V_2.G0(2132017326, composer)
                    // The arguments are positional: referralCode, then maxRewards, then the
                    // formatted end date. With code "ABC" and 3 rewards, the format sees "ABC", 3
                    // and then the date.
                    val thirdDescription = String.format(
                        thirdFormat,
                        referralInfo.referralCode,
                        referralInfo.maxRewards,
                        DateFormatting.formatDate(referralInfo.response?.c2cReferralPeriodEndAtUtc),
                    )
                    // Only the third step depends on referralInfo; the first two use fixed
                    // resource strings.
                    StepLists.stepList(
                        stepsModifier,
                        listOf(firstStep, secondStep, ReferralStep(2131231288, thirdTitle, thirdDescription)),
                        composer, 0, 0,
                    )

                    val rewardsHeaderModifier = a_2.u(
                        d_2.d(modifierCompanion, 1.0f), 0.0f,
                        V_2.F(2131166122, composer), 0.0f, 0.0f, 13,
                    )
                    val rewardsHeaderFormat = V_2.G0(2132017339, composer)
                    H3_2.b(
                        String.format(
                            rewardsHeaderFormat,
                            DateFormatting.formatDate(referralInfo.response?.c2cReferralPeriodEndAtUtc),
                        ),
                        rewardsHeaderModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sectionStyle, composer, 384, 1572864, 65528,
                    )

                    val rewardStepsModifier =
                        a_2.u(modifierCompanion, 0.0f, V_2.F(2131166120, composer), 0.0f, 0.0f, 13)
                    // All three slots are filled before stepList, so listOf never receives a null
                    // entry.
                    val rewardSteps = arrayOfNulls<ReferralStep>(3)
                    val inviteTitle = V_2.G0(2132017333, composer)
                    val inviteFormat = V_2.G0(2132017332, composer)
                    // Here maxRewards comes before referralCode, which is the reverse of the third
                    // step above, so each format string must match its own argument order.
                    val inviteDescription = String.format(inviteFormat, referralInfo.maxRewards, referralInfo.referralCode)
                    rewardSteps[0] = ReferralStep(2131231289, inviteTitle, inviteDescription)
                    val usageTitle = V_2.G0(2132017338, composer)
                    val usageFormat = V_2.G0(2132017337, composer)
                    // rewardUsageDuration falls back to 0 when any link in the response chain is
                    // null.
                    val rewardUsageDuration =
                        referralInfo.response?.c2cReferralRewardDetails?.rewardUsageDuration ?: 0
                    val usageDescription = String.format(usageFormat, rewardUsageDuration)
                    rewardSteps[1] = ReferralStep(2131231294, usageTitle, usageDescription)
                    val rewardTitle = V_2.G0(2132017336, composer)
                    val rewardDescription = V_2.G0(2132017334, composer)
                    val rewardAction = V_2.G0(2132017335, composer)
                    // A separate replace group with its own key holds the onRewardClick lambda.
                    // Only this step receives an action text and a click handler.
                    composerImpl.startReplaceGroup(943919452)
                    val rewardChanged = composerImpl.changed(onRewardClick)
                    var onReward = composerImpl.rememberedValue()
                    if (rewardChanged || onReward === emptyMarker) {
                        onReward = { onRewardClick() }
                        composerImpl.updateRememberedValue(onReward)
                    }
                    composerImpl.endReplaceGroup()
                    rewardSteps[2] = ReferralStep(
                        2131231291, rewardTitle, rewardDescription, rewardAction, onReward as () -> Unit,
                    )
                    // The spread copies the array in index order, so the steps appear as invite,
                    // usage and then reward.
                    StepLists.stepList(rewardStepsModifier, listOf(*rewardSteps), composer, 0, 0)

                    val footerModifier = a_2.u(
                        d_2.d(modifierCompanion, 1.0f), 0.0f,
                        V_2.F(2131166122, composer), 0.0f, V_2.F(2131166126, composer), 5,
                    )
                    // onLinkClick reaches the footer only through this modifier, so a tap anywhere
                    // on the footer area uses it and not just the styled span.
                    val linkClick = ClickModifierFactory(25, onLinkClick)
                    val clickableFooter = V_2.w(footerModifier, NoInspectorInfo, linkClick)
                    // The styled span lies between the %1$s and %2$s markers
                    val footerText = "%1\$s" + V_2.G0(2132017352, composer) + "%2\$s"
                    val fontWeight = FontWeight.W700
                    // The span style combines contentColor, this value and FontWeight.W700, while
                    // footerStyle applies to the rest of the footer text.
                    val fontSize = Ma.a_2.r1(16.0f, 0L)
                    H3_2.c(
                        AnnotatedStrings.spanBetweenMarkers(
                            footerText,
                            F_2(contentColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528),
                            null, composer, 4,
                        ),
                        clickableFooter, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null,
                        P_2.a(3, 16744446, contentColor, 0L, 0L, 0L, null, AppTypography.footerStyle, null, null, null, null),
                        composer, 0, 0, 131068,
                    )
                    // This closes the node opened by startReusableNode, so every text, button and
                    // list above is one of its children.
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                // Outside mode 0 the first argument is cast before the skip check, so its change
                // state can feed into the bits.
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                // When bits 1 and 2 of changed are clear, composer.changed on paddingValues
                // decides: it adds 4 if the padding changed and 2 if not. The result is masked
                // with 0x13 and must equal 18 to skip. For changed = 16 with unchanged padding, 16
                // or 2 gives 18, so the call may skip. If the padding changed, 20 and 0x13 gives
                // 16, so it recomposes.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The background is set before paddingValues is applied, and the d_2 and a_2.k
                    // calls follow in that order.
                    val listModifier = a_2.k(
                        d_2.b(
                            d_2.d(
                                a_2.p(
                                    androidx.compose.foundation.a_2.h(modifierCompanion, AppColors.backgroundColor, rectangleShape),
                                    paddingValues,
                                ),
                                1.0f,
                            ),
                            1.0f,
                        )
                    )
                    val composerImpl = composer
                    // Remembered list content, recreated only when an input changes
                    composerImpl.startReplaceGroup(-347857538)
                    // Non-short-circuiting or is used so that all five changed checks run on every
                    // pass. Each check reads and updates its own slot, so skipping one would
                    // misalign the slots that follow. changedInstance is used only for
                    // referralInfo.
                    val inputsChanged = composerImpl.changed(state) or composerImpl.changedInstance(referralInfo) or
                        composerImpl.changed(onInviteClick) or composerImpl.changed(onRewardClick) or composerImpl.changed(onLinkClick)
                    var content = composerImpl.rememberedValue()
                    if (inputsChanged || content === emptyMarker) {
                        // SwitchingFunction1 receives the five fields in its own parameter order
                        // plus 3. The remembered instance is reused until any of the five inputs
                        // changes.
                        content = SwitchingFunction1(referralInfo, onInviteClick, onRewardClick, state, onLinkClick, 3)
                        composerImpl.updateRememberedValue(content)
                    }
                    composerImpl.endReplaceGroup()
                    // K_2.j runs on every pass that is not skipped, while the content it receives
                    // is rebuilt only when an input changes.
                    K_2.j(
                        listModifier, null, null, false, null, null, null, false, content as Function1<*, *>,
                        composerImpl, 0, 254,
                    )
                }
                return Unit
            }
        }
    }
}
