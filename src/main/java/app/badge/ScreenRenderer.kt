/*
 * Draws one of many Compose screens, or opens an order list, with the branch fixed by the index
 * given at construction and target cast to the object that branch expects. Callers reach it
 * through the two-argument invoke: index 28 takes an OrderId and an OrderType, and every other
 * index passes a Composer and an Int on to invoke(Composer, Int), which dispatches to a private
 * render method. Most render methods first test whether the group can be skipped. They then read
 * or create remembered state and callbacks in a fixed slot order and pass them to a screen
 * composable or a navigation host. The instance holds only target and index; all per-screen state
 * lives in the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.badge

import X.E_2
import X.V_2
import androidx.compose.ui.text.font.FontWeight
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.Navigator
import U.H0_2
import U.H3_2
import U.M1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import U.T1_2
import U.m2_2
import U.s1_2
import F.G0_2
import F.y_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalDensity
import J.U_2
import Q0.P_2
import androidx.compose.runtime.MutableState
import Z2.K_2
import androidx.activity.ComponentActivity
import app.obnedor.callbacks.w_2
import androidx.compose.ui.graphics.RectangleShape
import qd.F_2
import androidx.fragment.app.Fragment
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.lifecycle.viewmodel.CreationExtras
import app.manageaccount.ManageAccountNavigator as ManageAccountNavBuilder
import app.badge.BadgeNavigationHandler as BadgesNavBuilder
import app.ui.util.ButtonComposable
import app.bringmagic.LanleRenCloseReference
import app.callbacks.ConstantIntProvider
import app.callbacks.PagerNextAction
import app.callbacks.SheetDismissAction
import app.charity.CharityBackAction
import app.coroutine.CharitySupportViewModel as CharityContactViewModel
import app.common.ScopedPagerAction
import app.common.SnackbarComposables
import app.composables.FeatureScreens
import app.contactinput.EmailComposables
import app.contactinput.InputChangeHandler
import app.contactinput.InputErrorContent
import app.demographics.ui.DemographicsContentLambda
import app.demographics.ui.ToggleStateLambda as DemographicsLayoutInvalidator
import app.demographics.ui.DemographicsLayoutMeasurePolicy
import app.demographics.ui.DemographicsLayoutSemantics
import app.demographics.ui.DemographicsPageEffect
import app.itemdetail.SeltaRiaItemContent
import app.injection.BaseFragment as HelpdeskFragment
import app.navcontent.OrderRoute
import app.navcontent.OrderStartRoute
import app.core.SaveScheduleContinuation
import app.navcontent.SkipButtonContent
import app.navigation.FragmentBackAction
import app.orderdialogs.OrderDialogType
import app.orders.OrderListViewModel
import app.orderstatus.OrderNavGraphBuilder
import app.order2.OrderStatusViewModel
import app.order2.PopupType
import ui.postpurchase.phone.PhoneNumberViewModel as AddPhoneNumberViewModel
import app.phoneinput.PhoneComposables
import app.postpurchase.CelebrationContent
import app.postpurchase.SubmitButtonContent
import app.profile.ProfileFragment
import app.questions.QuestionComposables
import app.referral.InviteFriendsNavBuilder
import app.reminder.ReminderButtonContent
import reminder.AddReminderPermissionAction as ReminderToggleHandler
import app.reminderui.ReminderComposables
import app.api2.RewardsSeenCheck as RewardsSeenQuery
import app.rewardsprompt.RewardsPromptAction
import app.rewardsprompt.RewardsPromptFragment
import app.rewardsprompt.RewardsPromptInputAction
import app.rewardsstate.RewardsPromptState
import app.notifications.settings.SettingsCallbackAction as SettingsBackAction
import app.sheets.SheetComposables
import app.torlania.RewardState as SpecialRewardSheetViewModel
import app.torlania.TorlaNiaNavGraphBuilder as TorlaNiaNavBuilder
import app.torlania.TorlaNiaClickHandler as TorlaNiaSheetAction
import app.text2.ComposeError
import theme.AppColors
import theme.Dimens as AppDimens
import theme.AppTypography
import app.ui.transitions.NavTransitions
import app.ui.order.OrderComposablesKt
import app.util.AppUtils
import app.ui.util.WidgetUtils
import app.voucher.VoucherCallbacks as AddVoucherCallback
import app.voucher.VoucherViewModel as AddVoucherViewModel
import app.vouchers.VoucherAddedEffect
import app.voucher.VoucherNavGraph as VoucherNavBuilder
import app.vouchers.VoucherScreenWhenMappings
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.charity.help.CharityContactUsActivity
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.helpdesk.ui.answer.AnswerFragment
import com.app.tgtg.activities.helpdesk.ui.question.QuestionFragment
import com.app.tgtg.activities.helpdesk.ui.topic.TopicFragment
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationFragment
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment
import com.app.tgtg.activities.rating.v2.RatingV2Activity
import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.RewardId
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.voucher.AddVoucherState
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlinx.coroutines.runBlocking

/**
 * target is cast without a check to the type the chosen index needs, for example a BadgesActivity
 * for index 0 or a PopupType for index 12, so a wrong pairing throws ClassCastException the first
 * time that branch composes. index is a val, so one instance takes the same branch on every call.
 */
class ScreenRenderer(@JvmField val target: Any?, @JvmField val index: Int) : Function2<Any?, Any?, Unit> {

    companion object {
        /**
         * Writes the Boolean into a state typed as MutableState<Any?>, the same erased type this
         * class casts its remembered mutableStateOf(false) and mutableStateOf(true) flags to, so
         * such a flag can be set without a further cast.
         */
        @JvmStatic
        fun setBooleanValue(booleanState: MutableState<Any?>, value: Boolean) {
            booleanState.value = value
        }
    }

    /**
     * Indices 0 to 27 each have their own branch. Any other value, negatives included, falls
     * through to renderManageAccount. Index 28 arriving through the two-argument invoke never
     * reaches this method. changed is passed through untouched, so each branch makes its own skip
     * decision from it.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> renderBadges(composer, changed)
            1 -> renderCharityContact(composer, changed)
            2 -> renderTextBody(composer, changed)
            3 -> renderSnackbarHost(composer, changed)
            4 -> renderDemographicsQuestions(composer, changed)
            5 -> renderDemographicsThanks(composer, changed)
            6 -> renderSeltaRiaItem(composer, changed)
            7 -> renderAnswer(composer, changed)
            8 -> renderQuestion(composer, changed)
            9 -> renderTopic(composer, changed)
            10 -> {
                // Index 10 is handled inline. When it is not skipped, tags are drawn only if the
                // list is neither null nor empty. An item with no tags emits nothing, but the
                // branch still returns normally so the caller's group stays balanced.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val itemMnu = target as BaseItemMnuV2
                    val tags = itemMnu.tags
                    if (!tags.isNullOrEmpty()) {
                        renderTags(tags, composer)
                    }
                }
            }
            11 -> renderRewardsPrompt(composer, changed)
            12 -> renderPopups(composer, changed)
            13 -> renderOrderTitle(composer, changed)
            14 -> renderOrderContent(composer, changed)
            15 -> renderAddEmail(composer, changed)
            16 -> renderAddReminder(composer, changed)
            17 -> renderAddPhoneNumber(composer, changed)
            18 -> renderSpecialRewardCelebration(composer, changed)
            19 -> {
                // Indices 19 and 24 use the same skip test and then call a content method on the
                // cast host directly, passing 0 rather than this call's changed value. Nothing is
                // remembered in either branch.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as RatingThanksFragment
                    fragment.ThanksContent(composer, 0)
                }
            }
            20 -> renderRatingV2(composer, changed)
            21 -> renderBringBack(composer, changed)
            22 -> renderVoucherTitle(composer, changed)
            23 -> renderNotificationSettings(composer, changed)
            24 -> {
                // Only the skip decision is made here; everything PaymentOptionsContent draws
                // comes from the activity method, which receives the composer and 0.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = target as PaymentOptionsActivity
                    activity.PaymentOptionsContent(composer, 0)
                }
            }
            25 -> renderTorlaNia(composer, changed)
            26 -> renderVouchers(composer, changed)
            27 -> renderInviteFriends(composer, changed)
            else -> renderManageAccount(composer, changed)
        }
    }

    /**
     * Shows the badges navigation host starting at the route "screen_overview". The controller
     * comes from J8.f_2.C0 with an empty navigator array, the modifier combines AppColors.primary
     * with RectangleShape, and the graph builder is remembered against the activity instance.
     */
    private fun renderBadges(composer: Composer, changed: Int) {
        // This skip test recurs in every render method. The body is skipped only if the two low
        // bits of changed equal 2 and composer.skipping is true. For example, changed = 6 has low
        // bits 2 and can skip, while changed = 0, 1 or 3 always runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val modifier = androidx.compose.foundation.a_2.h(d_2.c, AppColors.primary, RectangleShape)
            val composerImpl = composer
            // The replace group brackets exactly one rememberedValue read under a fixed key, so
            // that read lands on the same slot in every composition. Adding another read before it
            // inside the group would hand the wrong stored object to the Function1 cast below.
            composerImpl.startReplaceGroup(-1362764439)
            val activity = target as BadgesActivity
            val activityChanged = composerImpl.changedInstance(activity)
            var builder = composerImpl.rememberedValue()
            // A new BadgesNavBuilder is made only when the activity check reports a change or N()
            // returned the Composer.Empty marker. Otherwise the instance N() returned is passed on as is.
            // The builders and callbacks further down follow the same rule with their own inputs.
            if (activityChanged || builder === Composer.Empty) {
                builder = BadgesNavBuilder(activity, 0)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            // The builder is cast to Function1 only after the group closes. If the slot held an
            // object of another type, the cast would throw here instead of inside the host.
            K8.i_2.v(navController, "screen_overview", modifier, null, null, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 384, 0, 1016)
        }
    }

    /**
     * Reads the view model through viewModelLazy.value on each composition that is not skipped. It
     * then remembers a CharityBackAction bound to the activity and passes the view model and the
     * action to Ma.a_2.e. The action is rebuilt only when changedInstance reports a different
     * activity object.
     */
    private fun renderCharityContact(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = target as CharityContactUsActivity
            val viewModel = activity.viewModelLazy.value
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1344321545)
            val activityChanged = composerImpl.changedInstance(activity)
            var backAction = composerImpl.rememberedValue()
            if (activityChanged || backAction === Composer.Empty) {
                backAction = CharityBackAction(activity, 1)
                composerImpl.updateRememberedValue(backAction)
            }
            composerImpl.endReplaceGroup()
            Ma.a_2.e(null, viewModel, backAction as Function0<*>, composerImpl, 0, 1)
        }
    }

    /**
     * Shows the text for the error held in target: messageRes is resolved through V_2.G0 with the
     * composer and handed to H3_2.b, with no modifier and no style given here. Nothing is
     * remembered, so the text follows whatever messageRes holds at each composition.
     */
    private fun renderTextBody(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val errorText = target as ComposeError
            H3_2.b(V_2.G0(errorText.messageRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    /**
     * Hosts snackbars for the SnackbarHostState held in target, using SnackbarComposables.snackbar
     * as the content. No state is created here, so messages appear only through whatever code owns
     * that SnackbarHostState.
     */
    private fun renderSnackbarHost(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            F_2.h(target as SnackbarHostState, null, SnackbarComposables.snackbar, composer, 390, 2)
        }
    }

    /**
     * Builds the paged demographics questionnaire. The page count comes from the size of the view
     * model's screens list and drives the pager. Two Boolean flags and forward and back actions
     * are remembered, and a page effect is keyed on the current screen. The page layout is then
     * assembled by hand from a measurer, a constraint layout scope, a constraint set and a measure
     * policy.
     */
    private fun renderDemographicsQuestions(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as DemographicsQuestionsFragment
            // size is read once per composition and used in three places: as the key of the page
            // count provider, inside that provider, and as an argument to
            // DemographicsContentLambda.
            val size = fragment.viewModel().screens.size
            val composerImpl = composer
            composerImpl.startReplaceGroup(1199001048)
            val sizeChanged = composerImpl.changed(size)
            var pageCount = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Example: with three screens the first composition stores ConstantIntProvider(3, 3).
            // A later composition that still sees three keeps that object, and one that sees four
            // replaces it with ConstantIntProvider(4, 3).
            if (sizeChanged || pageCount === empty) {
                pageCount = ConstantIntProvider(size, 3)
                composerImpl.updateRememberedValue(pageCount)
            }
            composerImpl.endReplaceGroup()
            val pagerState = U_2.b(0, pageCount as Function0<*>, composerImpl, 3)
            val scopeHolder = composerImpl.rememberedValue()
            // The scope holder is read outside any replace group. If the slot is empty, a holder
            // is built by z.m_2.a from V_2.z with an empty coroutine context; otherwise the stored
            // holder is reused. In both cases its field a is the scope passed to the forward and
            // back actions.
            val scope = ((if (scopeHolder === empty) z.m_2.a(V_2.z(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl)
                else scopeHolder) as E_2).a
            // The current screen is the entry of the screens list at the index pagerState.j()
            // returns. That entry keys DemographicsPageEffect below and is also handed to the
            // content lambda.
            val demographicsScreens = fragment.viewModel().screens[pagerState.j()]
            composerImpl.startReplaceGroup(1199007053)
            var progress = composerImpl.rememberedValue()
            if (progress === empty) {
                // Both progress flags start false and are remembered without keys, so they keep
                // their values across page changes and across rebuilds of the actions that capture
                // them.
                progress = mutableStateOf(false)
                composerImpl.updateRememberedValue(progress)
            }
            val showProgress = progress as MutableState<Any?>
            // The second flag is read through ComposerHelpers.nextRememberedGroup with its own key
            // instead of a plain rememberedValue call. The empty check and the write that follow
            // match those for the first flag.
            var snackbarProgress = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 1199009485)
            if (snackbarProgress === empty) {
                snackbarProgress = mutableStateOf(false)
                composerImpl.updateRememberedValue(snackbarProgress)
            }
            val showSnackbarProgress = snackbarProgress as MutableState<Any?>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1199012678)
            // The forward action is rebuilt whenever the scope instance, the pager state or the
            // fragment instance changes. It captures both flags, and because the flags are
            // remembered separately, they keep their values through such a rebuild.
            val nextChanged = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState) or composerImpl.changedInstance(fragment)
            var onNext = composerImpl.rememberedValue()
            if (nextChanged || onNext === empty) {
                onNext = PagerNextAction(scope, pagerState, showProgress, showSnackbarProgress, fragment, 1)
                composerImpl.updateRememberedValue(onNext)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1199036116)
            // The back action is keyed only on the scope and the pager state, so a new fragment
            // instance by itself does not rebuild it.
            val backChanged = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
            var onBack = composerImpl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = ScopedPagerAction(4, scope, pagerState)
                composerImpl.updateRememberedValue(onBack)
            }
            composerImpl.endReplaceGroup()
            // The page number is read from pagerState.t as a Number and converted to Int. It is
            // then passed to V_2.g together with the page effect.
            val currentPage = (pagerState.t.value as Number).toInt()
            composerImpl.startReplaceGroup(1199045405)
            // The page effect is keyed on the fragment instance and the current screen object.
            // Moving to a page whose screen object differs creates a new DemographicsPageEffect;
            // moving between pages that hold an equal screen object keeps the old one.
            val effectChanged = composerImpl.changedInstance(fragment) or composerImpl.changed(demographicsScreens)
            var pageEffect = composerImpl.rememberedValue()
            if (effectChanged || pageEffect === empty) {
                pageEffect = DemographicsPageEffect(fragment, demographicsScreens, null)
                composerImpl.updateRememberedValue(pageEffect)
            }
            composerImpl.endReplaceGroup()
            V_2.g(currentPage, pageEffect as Function2<*, *, *>, composerImpl)
            val modifier = d_2.b(d_2.d(androidx.compose.foundation.a_2.h(Modifier, AppColors.primary, RectangleShape), 1.0f), 1.0f)
            // Constraint layout: measurer, scope, constraint set and measure policy
            composerImpl.startReplaceGroup(-1003410150)
            // This inner group is opened and closed with nothing inside it. The outer group opened
            // just before it stays open until the end of the method.
            composerImpl.startReplaceGroup(212064437)
            composerImpl.endReplaceGroup()
            // Density is read from LocalDensity on every pass but used only when the measurer slot
            // is empty. Because that slot has no key, a later density change does not create a new
            // measurer.
            val density = composerImpl.consume(LocalDensity)
            var measurerHolder = composerImpl.rememberedValue()
            if (measurerHolder === empty) {
                measurerHolder = w_2(density)
                composerImpl.updateRememberedValue(measurerHolder)
            }
            val measurer = measurerHolder as w_2
            var layoutScopeHolder = composerImpl.rememberedValue()
            if (layoutScopeHolder === empty) {
                layoutScopeHolder = ConstraintLayoutScope()
                composerImpl.updateRememberedValue(layoutScopeHolder)
            }
            val layoutScope = layoutScopeHolder as ConstraintLayoutScope
            // remeasureRequested starts false and is captured by both the measure policy and the
            // invalidator, so those two objects share one flag.
            var remeasureHolder = composerImpl.rememberedValue()
            if (remeasureHolder === empty) {
                remeasureHolder = mutableStateOf(false)
                composerImpl.updateRememberedValue(remeasureHolder)
            }
            val remeasureRequested = remeasureHolder as MutableState<Any?>
            var constraintSetHolder = composerImpl.rememberedValue()
            if (constraintSetHolder === empty) {
                constraintSetHolder = ConstraintSetForInlineDsl(layoutScope)
                composerImpl.updateRememberedValue(constraintSetHolder)
            }
            val constraintSet = constraintSetHolder as ConstraintSetForInlineDsl
            var contentTrackerHolder = composerImpl.rememberedValue()
            if (contentTrackerHolder === empty) {
                neverEqualPolicy<Any>()
                // The content tracker uses neverEqualPolicy, so each write of Unit counts as a
                // change even though the value stays the same.
                contentTrackerHolder = mutableStateOf(Unit, neverEqualPolicy())
                composerImpl.updateRememberedValue(contentTrackerHolder)
            }
            val contentTracker = contentTrackerHolder as MutableState<Any?>
            val measurerChanged = composerImpl.changedInstance(measurer)
            // The measure policy is rebuilt when the measurer instance changes or its slot is
            // empty. It captures the content tracker, the measurer, the constraint set and the
            // remeasure flag, and each of those is itself remembered without a key.
            val policyChanged = composerImpl.changed(257) or measurerChanged
            var measurePolicy = composerImpl.rememberedValue()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = DemographicsLayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 0)
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val policy = measurePolicy as MeasurePolicy
            // The invalidator has no key: it is created once with the remeasure flag and the
            // constraint set, and both are fixed for the life of this group.
            var invalidator = composerImpl.rememberedValue()
            if (invalidator === empty) {
                invalidator = DemographicsLayoutInvalidator(remeasureRequested, constraintSet, 0)
                composerImpl.updateRememberedValue(invalidator)
            }
            val onInvalidate = invalidator as Function0<*>
            val semanticsChanged = composerImpl.changedInstance(measurer)
            var semantics = composerImpl.rememberedValue()
            if (semanticsChanged || semantics === empty) {
                semantics = DemographicsLayoutSemantics(measurer, 0)
                composerImpl.updateRememberedValue(semantics)
            }
            // The layout receives the modifier combined with DemographicsLayoutSemantics, the
            // content lambda wrapped by f0.g_2.b under a fixed key, and the measure policy. The
            // content lambda also gets the pager state, both actions, both flags and size, so
            // every input the pages use reaches them through this one object.
            androidx.compose.ui.layout.a_2.a(O0.m_2.a(modifier, false, semantics as Function1<*, *>),
                f0.g_2.b(1200550679,
                    DemographicsContentLambda(contentTracker, layoutScope, onInvalidate, pagerState, fragment,
                        demographicsScreens, onBack, showSnackbarProgress, showProgress, size, onNext), composerImpl),
                policy, composerImpl, 48, 0)
            // Closes the group opened before the measurer was built. The start and end calls in
            // this method have to stay paired for the enclosing group to end correctly.
            composerImpl.endReplaceGroup()
        }
    }

    /**
     * Delegates to the fragment's ThanksContent with changed 0 after the usual skip test; nothing
     * is remembered here.
     */
    private fun renderDemographicsThanks(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as DemographicsThanksFragment
            fragment.ThanksContent(composer, 0)
        }
    }

    /**
     * Reads the current loading, item and connection values from three view model flows through
     * V_2.t. It passes them with the activity into SeltaRiaItemContent, which H0_2.a receives as
     * content under a fixed key. Only the loading value is cast to Boolean, so a null there
     * throws; the other two values are passed as they come, null included.
     */
    private fun renderSeltaRiaItem(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = target as SeltaRiaItemActivity
            val isLoading = V_2.t(activity.viewModel().loadingFlow, composer).value as Boolean
            val item = V_2.t(activity.viewModel().itemFlow, composer).value
            val isConnected = V_2.t(activity.viewModel().connectedFlow, composer).value
            H0_2.a(null, null, null,
                f0.g_2.b(1613371607, SeltaRiaItemContent(isConnected, activity, isLoading, item, 0), composer),
                composer, 3072, 7)
        }
    }

    /**
     * Indices 7, 8 and 9 each cast target to a different helpdesk fragment and hold it as
     * HelpdeskFragment. Each passes only that fragment's view model to its composable, with
     * changed 0.
     */
    private fun renderAnswer(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment: HelpdeskFragment = target as AnswerFragment
            ButtonComposable.render(fragment.viewModel(), composer, 0)
        }
    }

    private fun renderQuestion(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment: HelpdeskFragment = target as QuestionFragment
            QuestionComposables.QuestionScreen(fragment.viewModel(), composer, 0)
        }
    }

    private fun renderTopic(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment: HelpdeskFragment = target as TopicFragment
            H8.g_2.B(fragment.viewModel(), composer, 0)
        }
    }

    /**
     * Called only from index 10 after the null and empty check, so tags here holds at least one
     * entry.
     */
    private fun renderTags(tags: List<ItemTagInfo>, composer: Composer) {
        WidgetUtils.TagsRow(tags, composer, 0)
    }

    /**
     * Shows the rewards prompt only once the view model's message value is non-null; until then
     * nothing is emitted beyond the skip test. When a message exists, the code reads the state
     * value and builds three RewardsPromptAction callbacks numbered 0, 1 and 2 plus one
     * RewardsPromptInputAction. Each is remembered against the fragment, and all go to
     * FeatureScreens.RewardsPromptScreen.
     */
    private fun renderRewardsPrompt(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = target as RewardsPromptFragment
            val message = V_2.t(fragment.viewModel().messageFlow, composer).value
            if (message != null) {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1204930511)
                val state = V_2.t(fragment.viewModel().stateFlow, composerImpl).value
                composerImpl.startReplaceGroup(-431918364)
                val firstChanged = composerImpl.changedInstance(fragment)
                var onFirst = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (firstChanged || onFirst === empty) {
                    onFirst = RewardsPromptAction(fragment, 0)
                    composerImpl.updateRememberedValue(onFirst)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-431912399)
                val inputChanged = composerImpl.changedInstance(fragment)
                var onInput = composerImpl.rememberedValue()
                if (inputChanged || onInput === empty) {
                    onInput = RewardsPromptInputAction(fragment, 0)
                    composerImpl.updateRememberedValue(onInput)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-431907064)
                val secondChanged = composerImpl.changedInstance(fragment)
                var onSecond = composerImpl.rememberedValue()
                if (secondChanged || onSecond === empty) {
                    onSecond = RewardsPromptAction(fragment, 1)
                    composerImpl.updateRememberedValue(onSecond)
                }
                composerImpl.endReplaceGroup()
                val showRewards: Boolean
                // showRewards is worked out on every composition that gets this far. If
                // hasTorlaNia is false in the user settings, it is false and no query runs.
                // Otherwise runBlocking runs RewardsSeenQuery on the composing thread and waits
                // for its result. A true result gives showRewards false, a false result gives
                // true, and an exception from the query propagates out of composition.
                if (fragment.viewModel().userRepository.userSettings().hasTorlaNia) {
                    val rewardsRepository = fragment.viewModel().rewardsRepository
                    val seenQuery = RewardsSeenQuery(rewardsRepository, null)
                    showRewards = !runBlocking(kotlin.coroutines.EmptyCoroutineContext, seenQuery)
                } else {
                    showRewards = false
                }
                composerImpl.startReplaceGroup(-431895095)
                val thirdChanged = composerImpl.changedInstance(fragment)
                var onThird = composerImpl.rememberedValue()
                if (thirdChanged || onThird === empty) {
                    onThird = RewardsPromptAction(fragment, 2)
                    composerImpl.updateRememberedValue(onThird)
                }
                composerImpl.endReplaceGroup()
                FeatureScreens.RewardsPromptScreen(message, state, onFirst as Function0<*>, onInput as Function1<*, *>,
                    onSecond as Function0<*>, showRewards, onThird as Function0<*>, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        }
    }

    /**
     * Shows at most one popup, chosen by the PopupType held in target. A single visible flag
     * starting true is remembered before the switch and passed to whichever popup is shown.
     * Switching from one popup type to another therefore keeps the flag's current value instead of
     * starting again at true.
     */
    private fun renderPopups(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(370953721)
            var visible = composerImpl.rememberedValue()
            if (visible === Composer.Empty) {
                visible = mutableStateOf(true)
                composerImpl.updateRememberedValue(visible)
            }
            val mutableState = visible as MutableState<Any?>
            composerImpl.endReplaceGroup()
            // Each type opens its own replace group key, so a change of type drops the previous
            // popup's groups and composes the new one fresh. NONE opens and closes an empty group.
            // Any other value reaches the else branch, which throws what noBranchMatched returns.
            when (target as PopupType) {
                PopupType.NONE -> {
                    composerImpl.startReplaceGroup(370958048)
                    composerImpl.endReplaceGroup()
                }
                PopupType.REGRET_INVITATION -> {
                    composerImpl.startReplaceGroup(370960191)
                    OrderComposablesKt.regretSheet(mutableState, composerImpl, 6)
                    composerImpl.endReplaceGroup()
                }
                PopupType.INVITATION_NOT_ACTIVE -> {
                    composerImpl.startReplaceGroup(370963421)
                    OrderComposablesKt.showStateDialog(mutableState, composerImpl, 6)
                    composerImpl.endReplaceGroup()
                }
                PopupType.WRONG_REGION -> {
                    composerImpl.startReplaceGroup(370966295)
                    OrderComposablesKt.confirmationDialog(mutableState, composerImpl, 6)
                    composerImpl.endReplaceGroup()
                }
                else -> throw app.outlined.ComposerHelpers.noBranchMatched(composerImpl, 370956420, false)
            }
        }
    }

    /**
     * Restores the OrderRoute from the view model's savedStateHandle through H8.g_2.b0, with no
     * custom nav types. Part of its order id is shown as the title, styled with the label
     * typography, AppColors.primary and FontWeight.g.
     */
    private fun renderOrderTitle(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = target as OrderStatusViewModel
            val typeMap = emptyMap<kotlin.reflect.KType, androidx.navigation.NavType<*>>()
            val route = H8.g_2.b0(viewModel.savedStateHandle, OrderRoute::class, typeMap)
            // The title comes from the order id of the route restored from savedStateHandle with
            // an empty type map, and it is uppercased before display.
            val title = OrderId(route.orderId).value.takeLast(4).uppercase(androidx.compose.ui.text.intl.Locale.current.platformLocale)
            val labelStyle = AppTypography.label
            val textColor = AppColors.primary
            val fontWeight = FontWeight.g
            H3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                P_2.a(0, 16777082, textColor, 0L, Ma.a_2.S0(2.13), 0L, null, labelStyle, null, fontWeight, null, null),
                composer, 0, 0, 65534)
        }
    }

    /**
     * Draws the surprise-bag order flow. Eight states are remembered first without keys: three
     * dialog flags starting false, a dialog type starting at OrderDialogType.NONE, two toggles
     * starting true and two selections starting null. The sheet state, the scope, three view model
     * flows and a nav controller are then gathered, and all of them go into one
     * OrderNavGraphBuilder.
     */
    private fun renderOrderContent(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val sheetState = s1_2.f(true, null, composer, 6, 2)
            val composerImpl = composer
            composerImpl.startReplaceGroup(765898959)
            var holder1 = composerImpl.rememberedValue()
            if (holder1 === empty) {
                holder1 = mutableStateOf(false)
                composerImpl.updateRememberedValue(holder1)
            }
            val showFirstDialog = holder1 as MutableState<Any?>
            // States two to eight follow the same empty check as the first, each under its own
            // key. None has a remember key, so their values last for as long as this group stays
            // composed, even when the builder below is rebuilt.
            var holder2 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765901167)
            if (holder2 === empty) {
                holder2 = mutableStateOf(false)
                composerImpl.updateRememberedValue(holder2)
            }
            val showSecondDialog = holder2 as MutableState<Any?>
            var holder3 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765903419)
            if (holder3 === empty) {
                holder3 = mutableStateOf(OrderDialogType.NONE)
                composerImpl.updateRememberedValue(holder3)
            }
            val dialogType = holder3 as MutableState<Any?>
            var holder4 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765906030)
            if (holder4 === empty) {
                holder4 = mutableStateOf(true)
                composerImpl.updateRememberedValue(holder4)
            }
            val firstToggleOn = holder4 as MutableState<Any?>
            var holder5 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765908098)
            if (holder5 === empty) {
                holder5 = mutableStateOf(null)
                composerImpl.updateRememberedValue(holder5)
            }
            val firstSelection = holder5 as MutableState<Any?>
            var holder6 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765911502)
            if (holder6 === empty) {
                holder6 = mutableStateOf(true)
                composerImpl.updateRememberedValue(holder6)
            }
            val secondToggleOn = holder6 as MutableState<Any?>
            var holder7 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765914146)
            if (holder7 === empty) {
                holder7 = mutableStateOf(null)
                composerImpl.updateRememberedValue(holder7)
            }
            val secondSelection = holder7 as MutableState<Any?>
            var holder8 = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 765917487)
            if (holder8 === empty) {
                holder8 = mutableStateOf(false)
                composerImpl.updateRememberedValue(holder8)
            }
            val showThirdDialog = holder8 as MutableState<Any?>
            composerImpl.endReplaceGroup()
            val activity = target as SurpriseBagOrderActivity
            val orderState = V_2.t(activity.viewModel().orderFlow, composerImpl)
            val scopeHolder = composerImpl.rememberedValue()
            val scope = ((if (scopeHolder === empty) z.m_2.a(V_2.z(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl)
                else scopeHolder) as E_2).a
            val loadingState = V_2.t(activity.viewModel().loadingFlow, composerImpl)
            val eventState = V_2.t(activity.viewModel().eventFlow, composerImpl)
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composerImpl)
            val startRoute = OrderStartRoute
            composerImpl.startReplaceGroup(765939201)
            // The builder is rebuilt when any of seven inputs changes: the event, order or loading
            // state objects, the activity, the nav controller, the sheet state or the scope. The
            // eight remembered states are not keys, because they are the same objects on every
            // composition.
            val builderChanged = composerImpl.changed(eventState) or composerImpl.changedInstance(activity) or composerImpl.changed(orderState) or
                composerImpl.changedInstance(navController) or composerImpl.changed(loadingState) or composerImpl.changed(sheetState) or
                composerImpl.changedInstance(scope)
            var builder = composerImpl.rememberedValue()
            if (builderChanged || builder === empty) {
                builder = OrderNavGraphBuilder(activity, showFirstDialog, showSecondDialog, dialogType, firstToggleOn,
                    secondToggleOn, firstSelection, secondSelection, showThirdDialog, sheetState, scope, eventState,
                    orderState, navController, loadingState)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            // This host starts at OrderStartRoute, an object, and is built through K8.i_2.u. The
            // other hosts in this class go through K8.i_2.v with string route names.
            K8.i_2.u(navController, startRoute, null, null, null, null, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 48, 0, 2044)
        }
    }

    /**
     * Builds the add-email step by hand as a box holding a column, with skip and submit contents
     * placed at the box's bottom centre. The email text starts empty and the error is an int state
     * starting at 0. Both are remembered without keys and shared by the text field, its change
     * handler, its error content and the submit content.
     */
    private fun renderAddEmail(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1658277960)
            var emailHolder = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (emailHolder === empty) {
                emailHolder = mutableStateOf("")
                composerImpl.updateRememberedValue(emailHolder)
            }
            val email = emailHolder as MutableState<Any?>
            var errorHolder = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, -1658274854)
            if (errorHolder === empty) {
                errorHolder = h3.f_2.U(0)
                composerImpl.updateRememberedValue(errorHolder)
            }
            val errorRes = errorHolder as MutableIntState
            composerImpl.endReplaceGroup()
            val modifierCompanion = Modifier
            val modifier = androidx.compose.foundation.a_2.h(d_2.b(d_2.d(modifierCompanion, 1.0f), 1.0f),
                AppColors.primary, RectangleShape)
            val fragment = target as AddEmailFragment
            val boxPolicy = F.t_2.e(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = V_2.j0(composerImpl, modifier)
            val nodeFactory = H0.l_2.b
            // hasApplier is tested before each node is started. If the composer's applier is not
            // an Applier, h3.f_2.P() runs and a NullPointerException ends composition before any
            // node is created.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // A node is created from the factory only while the composer is inserting; on
            // recomposition the existing node is reused. In both cases V_2.A0 is then called with
            // the measure policy, the composition locals and the modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = H0.l_2.f
            V_2.A0(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = H0.l_2.e
            V_2.A0(composerImpl, boxLocals, setLocals)
            val setKeyHash = H0.l_2.g
            // The key hash is written only when inserting, or when the remembered value differs
            // from compoundKeyHash. A reused node whose stored hash already matches is left alone.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = H0.l_2.d
            V_2.A0(composerImpl, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val spacing = 24f
            // spacing, 24, goes into the column modifier and is passed again to the title and
            // field modifiers, so changing it in one place shifts all three.
            val columnModifier = d_2.s(d_2.d(androidx.compose.foundation.layout.a_2.q(modifierCompanion, spacing), 1.0f))
            val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val materializedColumn = V_2.j0(composerImpl, columnModifier)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            V_2.A0(composerImpl, columnPolicy, setMeasurePolicy)
            V_2.A0(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            V_2.A0(composerImpl, materializedColumn, setModifier)
            androidx.compose.foundation.a_2.d(N8.m_2.C(2131231589, composerImpl, 6), null, null, null, null, 0.0f,
                null, composerImpl, 48, 124)
            val titleModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)
            val title = V_2.G0(2132019108, composerImpl)
            val titleStyle = AppTypography.title
            val textColor = AppColors.textDark
            H3_2.b(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 432, 1572864, 65528)
            val subtitleModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)
            H3_2.b(V_2.G0(2132019106, composerImpl), subtitleModifier, textColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 432, 1572864, 65528)
            val fieldModifier = androidx.compose.foundation.layout.a_2.u(d_2.d(modifierCompanion, 1.0f), 0.0f, spacing,
                0.0f, 0.0f, 13)
            val value = email.value as String
            val shape = M.g_2.b(12f)
            val colors = M1_2.e(textColor, textColor, textColor, 0L, AppColors.accent, composerImpl, 2147460863)
            val keyboardOptions = N.q0_2(0, null, 6, 0, 123)
            // hasError is true for any non-zero error value. The field shows its error state while
            // errorRes is non-zero, and InputErrorContent receives the same state.
            val hasError = errorRes.intValue != 0
            composerImpl.startReplaceGroup(-1305379641)
            var onChange = composerImpl.rememberedValue()
            // The change handler has no key. It captures the email and error states, which are
            // fixed for the life of this group, so one handler serves every composition.
            if (onChange === empty) {
                onChange = InputChangeHandler(email, errorRes, 0)
                composerImpl.updateRememberedValue(onChange)
            }
            composerImpl.endReplaceGroup()
            T1_2.a(value, onChange as Function1<*, *>, fieldModifier, false, false, null, null, EmailComposables.label,
                null, null, null, null, f0.g_2.b(-1906140873, InputErrorContent(0, errorRes), composerImpl), hasError,
                null, keyboardOptions, null, true, 0, 0, null, shape, colors, composerImpl, 12583344, 12779904, 0,
                1920888)
            // This endNode closes the column. The skip and submit contents emitted after it become
            // children of the box, which the final endNode closes.
            composerImpl.endNode()
            val isEmpty = (email.value as String).length == 0
            val alignment = Alignment.BottomCenter
            K_2.e(isEmpty, boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(-2057846542, SkipButtonContent(13, boxScope, fragment), composerImpl), composerImpl,
                196608, 28)
            K_2.e((email.value as String).length > 0, boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(2109615273, SubmitButtonContent(8, boxScope, fragment, email, errorRes), composerImpl),
                composerImpl, 196608, 28)
            composerImpl.endNode()
        }
    }

    /**
     * Uses the same box-and-column structure as the email step, driven by three view model flows:
     * a selection-made flag and two toggle values. The column shows an image and ReminderToggles
     * with two handlers remembered against the fragment. The box then hosts two
     * ReminderButtonContent variants whose visibility flags are complements of selectionMade.
     */
    private fun renderAddReminder(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val empty = Composer.Empty
            val fragment = target as AddReminderFragment
            val selectionMade = V_2.t(fragment.viewModel().selectionMadeFlow, composer)
            val firstToggle = V_2.t(fragment.viewModel().firstToggleFlow, composer)
            val secondToggle = V_2.t(fragment.viewModel().secondToggleFlow, composer)
            val modifier = androidx.compose.foundation.a_2.h(d_2.b(d_2.d(modifierCompanion, 1.0f), 1.0f),
                AppColors.primary, RectangleShape)
            val boxPolicy = F.t_2.e(Alignment.TopStart, false)
            val composerImpl = composer
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = V_2.j0(composer, modifier)
            val nodeFactory = H0.l_2.b
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = H0.l_2.f
            V_2.A0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = H0.l_2.e
            V_2.A0(composer, boxLocals, setLocals)
            val setKeyHash = H0.l_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = H0.l_2.d
            V_2.A0(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val columnModifier = d_2.s(d_2.d(modifierCompanion, 1.0f))
            val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val materializedColumn = V_2.j0(composer, columnModifier)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            V_2.A0(composer, columnPolicy, setMeasurePolicy)
            V_2.A0(composer, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            V_2.A0(composer, materializedColumn, setModifier)
            val imageModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 24f)
            androidx.compose.foundation.a_2.d(N8.m_2.C(2131230946, composer, 6), null, imageModifier, null, null, 0.0f,
                null, composer, 432, 120)
            // Both toggle values are cast to Boolean, so a null from either flow throws here,
            // before any handler is remembered.
            val isFirstChecked = firstToggle.value as Boolean
            val isSecondChecked = secondToggle.value as Boolean
            composerImpl.startReplaceGroup(-1624746993)
            val firstChanged = composerImpl.changedInstance(fragment)
            var onFirstToggle = composerImpl.rememberedValue()
            if (firstChanged || onFirstToggle === empty) {
                onFirstToggle = ReminderToggleHandler(fragment, 0)
                composerImpl.updateRememberedValue(onFirstToggle)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1624742088)
            val secondChanged = composerImpl.changedInstance(fragment)
            var onSecondToggle = composerImpl.rememberedValue()
            if (secondChanged || onSecondToggle === empty) {
                onSecondToggle = ReminderToggleHandler(fragment, 1)
                composerImpl.updateRememberedValue(onSecondToggle)
            }
            composerImpl.endReplaceGroup()
            ReminderComposables.ReminderToggles(isFirstChecked, isSecondChecked, onFirstToggle as Function1<*, *>,
                onSecondToggle as Function1<*, *>, composer, 0)
            composerImpl.endNode()
            // Example: when selectionMade is false, showSkip is true, so ReminderButtonContent 0
            // gets true and ReminderButtonContent 1 gets false. When selectionMade is true, the
            // pair swaps.
            val showSkip = !(selectionMade.value as Boolean)
            val alignment = Alignment.BottomCenter
            K_2.e(showSkip, boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(-181858817, ReminderButtonContent(fragment, 0), composer), composer, 196608, 28)
            K_2.e(selectionMade.value as Boolean, boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(2069078952, ReminderButtonContent(fragment, 1), composer), composer, 196608, 28)
            composerImpl.endNode()
        }
    }

    /**
     * Builds the phone step as a box holding a column, which holds a row with a country-code field
     * and a number field. Skip and save contents sit at the box's bottom centre. The country code,
     * the number and the error state are remembered without keys and shared by both fields, their
     * handlers and the save content.
     */
    private fun renderAddPhoneNumber(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(304928421)
            val fragment = target as AddPhoneNumberFragment
            var countryCodeHolder = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (countryCodeHolder === empty) {
                // The country code is seeded once from phoneCountryCodeSuggestion in the user
                // settings, when the slot is empty. Later changes to that setting are not picked
                // up while this group stays composed. A null suggestion makes the !! throw
                // NullPointerException during that first composition.
                val phoneCountryCodeSuggestion = fragment.viewModelLazy.value
                    .userRepository.userSettings().phoneCountryCodeSuggestion!!
                countryCodeHolder = mutableStateOf(phoneCountryCodeSuggestion)
                composerImpl.updateRememberedValue(countryCodeHolder)
            }
            val countryCode = countryCodeHolder as MutableState<Any?>
            var phoneHolder = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 304933391)
            if (phoneHolder === empty) {
                phoneHolder = mutableStateOf("")
                composerImpl.updateRememberedValue(phoneHolder)
            }
            val phoneNumber = phoneHolder as MutableState<Any?>
            var errorHolder = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 304936497)
            if (errorHolder === empty) {
                errorHolder = h3.f_2.U(0)
                composerImpl.updateRememberedValue(errorHolder)
            }
            val errorRes = errorHolder as MutableIntState
            composerImpl.endReplaceGroup()
            val modifierCompanion = Modifier
            val modifier = androidx.compose.foundation.a_2.h(d_2.b(d_2.d(modifierCompanion, 1.0f), 1.0f),
                AppColors.primary, RectangleShape)
            val boxPolicy = F.t_2.e(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = V_2.j0(composerImpl, modifier)
            val nodeFactory = H0.l_2.b
            val hasApplier = composerImpl.applier is Applier<*>
            // hasApplier is computed once and reused for the column and the row. When
            // composerImpl.a is not an Applier<*>, h3.f_2.P() runs and a NullPointerException is thrown
            // before c0() is reached.
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = H0.l_2.f
            V_2.A0(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = H0.l_2.e
            V_2.A0(composerImpl, boxLocals, setLocals)
            val setKeyHash = H0.l_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = H0.l_2.d
            V_2.A0(composerImpl, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val spacing = 24f
            val columnModifier = d_2.s(d_2.d(androidx.compose.foundation.layout.a_2.q(modifierCompanion, spacing), 1.0f))
            val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val materializedColumn = V_2.j0(composerImpl, columnModifier)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            V_2.A0(composerImpl, columnPolicy, setMeasurePolicy)
            V_2.A0(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            V_2.A0(composerImpl, materializedColumn, setModifier)
            androidx.compose.foundation.a_2.d(N8.m_2.C(2131231588, composerImpl, 6), null, null, null, null, 0.0f,
                null, composerImpl, 48, 124)
            val titleModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)
            val title = V_2.G0(2132019112, composerImpl)
            val titleStyle = AppTypography.title
            val textColor = AppColors.textDark
            H3_2.b(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 432, 1572864, 65528)
            val subtitleModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)
            H3_2.b(V_2.G0(2132019110, composerImpl), subtitleModifier, textColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 432, 1572864, 65528)
            val rowModifier = androidx.compose.foundation.layout.a_2.u(d_2.s(d_2.d(modifierCompanion, 1.0f)), 0.0f,
                spacing, 0.0f, 0.0f, 13)
            val rowPolicy = G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val materializedRow = V_2.j0(composerImpl, rowModifier)
            if (!hasApplier) {
                h3.f_2.P()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            V_2.A0(composerImpl, rowPolicy, setMeasurePolicy)
            V_2.A0(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            V_2.A0(composerImpl, materializedRow, setModifier)
            val codeModifier = d_2.q(modifierCompanion, 65f)
            val codeText = androidx.fragment.app.A_2.y("+", countryCode.value as String)
            val cornerRadius = 12f
            val codeShape = M.g_2.b(cornerRadius)
            val accent = AppColors.accent
            val codeColors = M1_2.e(textColor, textColor, textColor, 0L, accent, composerImpl, 2147460863)
            val codeKeyboardOptions = N.q0_2(0, null, 4, 0, 123)
            val errorState = errorRes
            // Both fields take their error flag from the same errorRes, so a non-zero value marks
            // the code field and the number field together.
            val codeHasError = errorState.intValue != 0
            composerImpl.startReplaceGroup(-2063879103)
            var onCodeChange = composerImpl.rememberedValue()
            if (onCodeChange === empty) {
                // The three InputChangeHandler instances share errorRes and differ in the text
                // state they receive and in the last argument: 0 for the email, 1 for the country
                // code and 2 for the phone number.
                onCodeChange = InputChangeHandler(countryCode, errorRes, 1)
                composerImpl.updateRememberedValue(onCodeChange)
            }
            composerImpl.endReplaceGroup()
            T1_2.a(codeText, onCodeChange as Function1<*, *>, codeModifier, false, false, null, null, null, null, null,
                null, null, null, codeHasError, null, codeKeyboardOptions, null, true, 0, 0, null, codeShape,
                codeColors, composerImpl, 432, 12779520, 0, 1925112)
            val numberBaseModifier = d_2.d(modifierCompanion, 1.0f)
            if (!(1.0f > 0.0f)) {
                val message = com.google.android.material.datepicker.f_2.k("invalid weight ", 1.0f,
                    "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The number field carries weight 1 with fill through LayoutWeightElement, so in the
            // row it takes the space the code field leaves. The weight is capped at
            // Float.MAX_VALUE before use.
            val numberModifier = androidx.compose.foundation.layout.a_2.u(
                numberBaseModifier.a(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)), 16f,
                0.0f, 0.0f, 0.0f, 14)
            val numberText = phoneNumber.value as String
            val numberShape = M.g_2.b(cornerRadius)
            val numberColors = M1_2.e(textColor, textColor, textColor, 0L, accent, composerImpl, 2147460863)
            val numberKeyboardOptions = N.q0_2(0, null, 4, 0, 123)
            val numberHasError = errorState.intValue != 0
            composerImpl.startReplaceGroup(-2063838353)
            var onNumberChange = composerImpl.rememberedValue()
            if (onNumberChange === empty) {
                onNumberChange = InputChangeHandler(phoneNumber, errorRes, 2)
                composerImpl.updateRememberedValue(onNumberChange)
            }
            composerImpl.endReplaceGroup()
            T1_2.a(numberText, onNumberChange as Function1<*, *>, numberModifier, false, false, null, null,
                PhoneComposables.label, null, null, null, null,
                f0.g_2.b(1088693408, InputErrorContent(1, errorRes), composerImpl), numberHasError, null,
                numberKeyboardOptions, null, true, 0, 0, null, numberShape, numberColors, composerImpl, 12582960,
                12779904, 0, 1920888)
            // These two endNode calls close the row and then the column. The skip and save
            // contents emitted next become children of the box, which the last endNode of the
            // method closes.
            composerImpl.endNode()
            composerImpl.endNode()
            // anyEmpty is true if either field is empty, and the save content gets its exact
            // opposite. Example: code "44" with an empty number gives skip true and save false;
            // code "44" with number "123" gives skip false and save true.
            val anyEmpty = (countryCode.value as String).length == 0 || (phoneNumber.value as String).length == 0
            val alignment = Alignment.BottomCenter
            K_2.e(anyEmpty, boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(1830981632, SkipButtonContent(14, boxScope, fragment), composerImpl), composerImpl,
                196608, 28)
            K_2.e((countryCode.value as String).length > 0 && (phoneNumber.value as String).length > 0,
                boxScope.a(modifierCompanion, alignment), null, null, null,
                f0.g_2.b(1072308535, SaveScheduleContinuation(fragment, countryCode, phoneNumber, errorRes),
                    composerImpl), composerImpl, 196608, 28)
            composerImpl.endNode()
        }
    }

    /**
     * Remembers a flag starting false and passes a LottieCompositionSpec.Asset for
     * "reward_box_open_beige.json" to K8.i_2.z0. That result, the fragment and the flag go to
     * CelebrationContent, which m2_2.a receives as content under a fixed key.
     */
    private fun renderSpecialRewardCelebration(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(2107507)
            var holder = composerImpl.rememberedValue()
            if (holder === Composer.Empty) {
                holder = mutableStateOf(false)
                composerImpl.updateRememberedValue(holder)
            }
            val mutableState = holder as MutableState<Any?>
            composerImpl.endReplaceGroup()
            val composition = K8.i_2.z0(LottieCompositionSpec.Asset("reward_box_open_beige.json"), composerImpl, 6)
            m2_2.a(d_2.c, null, null, null, null, 0, 0L, 0L, null,
                f0.g_2.b(-1824367172,
                    CelebrationContent(9, target as SpecialRewardCelebrationFragment, mutableState, composition),
                    composerImpl), composerImpl, 805306374, 510)
        }
    }

    /**
     * Creates a nav controller and calls navController.F with the activity. It wires the
     * activity's back dispatcher into the controller when the controller does not already hold
     * that dispatcher, then renders RatingV2Screen with the controller.
     */
    private fun renderRatingV2(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val activity: ComponentActivity = target as RatingV2Activity
            navController.F(activity)
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            // Attaches the back dispatcher to the nav controller once
            if (onBackPressedDispatcher != navController.p) {
                val lifecycleOwner = navController.o
                    ?: throw IllegalStateException(
                        "You must call setLifecycleOwner() before calling setOnBackPressedDispatcher()")
                val backCallback = navController.u
                backCallback.e()
                navController.p = onBackPressedDispatcher
                onBackPressedDispatcher.b(lifecycleOwner, backCallback)
                val lifecycle = lifecycleOwner.lifecycle
                val observer = navController.t
                lifecycle.c(observer)
                lifecycle.a(observer)
            }
            FeatureScreens.RatingV2Screen(navController, composer, 0)
        }
    }

    /**
     * Builds a nav controller and remembers a LanleRenCloseReference bound to the activity, then
     * passes both to OrderComposablesKt.LanleRenScreen. The close reference is rebuilt only for a
     * different activity instance.
     */
    private fun renderBringBack(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val activity = target as LanleRenActivity
            val composerImpl = composer
            composerImpl.startReplaceGroup(1426432607)
            val activityChanged = composerImpl.changedInstance(activity)
            var onClose = composerImpl.rememberedValue()
            if (activityChanged || onClose === Composer.Empty) {
                onClose = LanleRenCloseReference(activity)
                composerImpl.updateRememberedValue(onClose)
            }
            composerImpl.endReplaceGroup()
            OrderComposablesKt.LanleRenScreen(navController, onClose as Function0<*>, composerImpl, 0)
        }
    }

    /**
     * Resolves the vouchers title from the fragment's resources on every composition that is not
     * skipped. It passes the title, with a FragmentBackAction remembered against the fragment, to
     * J8.f_2.a0.
     */
    private fun renderVoucherTitle(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment: Fragment = target as Fragment
            val title = fragment.getString(com.app.tgtg.R.string.vipArea_profileSectionVouchersTitle)
            val composerImpl = composer
            composerImpl.startReplaceGroup(730967039)
            val fragmentChanged = composerImpl.changedInstance(fragment)
            var onBack = composerImpl.rememberedValue()
            if (fragmentChanged || onBack === Composer.Empty) {
                onBack = FragmentBackAction(fragment, 4)
                composerImpl.updateRememberedValue(onBack)
            }
            composerImpl.endReplaceGroup()
            J8.f_2.a0(title, 0L, 0L, onBack as Function0<*>, null, null, null, composerImpl, 0, 0b1110110)
        }
    }

    /**
     * Mirrors the voucher title for NotificationSettingsActivity: the title comes from the
     * notificationSettings_pageTitle string, and the back action is a SettingsBackAction
     * remembered against the activity. J8.f_2.a0 receives the same trailing mask value.
     */
    private fun renderNotificationSettings(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = target as NotificationSettingsActivity
            val title = activity.getString(com.app.tgtg.R.string.notificationSettings_pageTitle)
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1001623302)
            val activityChanged = composerImpl.changedInstance(activity)
            var onBack = composerImpl.rememberedValue()
            if (activityChanged || onBack === Composer.Empty) {
                onBack = SettingsBackAction(activity, 7)
                composerImpl.updateRememberedValue(onBack)
            }
            composerImpl.endReplaceGroup()
            J8.f_2.a0(title, 0L, 0L, onBack as Function0<*>, null, null, null, composerImpl, 0, 0b1110110)
        }
    }

    /**
     * Shows the special rewards navigation host with an optional reward sheet and a loading
     * overlay. A sheet flag starting false and a selected reward id starting at RewardId("0") are
     * remembered without keys and handed to the nav builder, which is rebuilt only for a new
     * activity or nav controller. The sheet is composed when the flag is true and the matching
     * flow holds a non-null reward.
     */
    private fun renderTorlaNia(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val activity = target as SpecialRewardsActivity
            val loading = V_2.t(activity.viewModel().loadingFlow, composer)
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val composerImpl = composer
            composerImpl.startReplaceGroup(1904621619)
            var sheetHolder = composerImpl.rememberedValue()
            if (sheetHolder === empty) {
                sheetHolder = mutableStateOf(false)
                composerImpl.updateRememberedValue(sheetHolder)
            }
            val showSheet = sheetHolder as MutableState<Any?>
            composerImpl.endReplaceGroup()
            val headerHeight = AppDimens.headerHeight
            composerImpl.startReplaceGroup(1904625659)
            var rewardIdHolder = composerImpl.rememberedValue()
            if (rewardIdHolder === empty) {
                rewardIdHolder = mutableStateOf(RewardId("0"))
                composerImpl.updateRememberedValue(rewardIdHolder)
            }
            val selectedRewardId = rewardIdHolder as MutableState<Any?>
            composerImpl.endReplaceGroup()
            // The start route follows rewardsV2Toggle: enabled gives "screen_list_v2" and disabled
            // gives "screen_list_v1". The toggle is read again when choosing the sheet, so each
            // decision uses what isEnabled() returns at that moment.
            val screenId = if (activity.viewModel().rewardsV2Toggle.isEnabled()) "screen_list_v2" else "screen_list_v1"
            val modifier = androidx.compose.foundation.a_2.h(d_2.c, AppColors.primary, RectangleShape)
            composerImpl.startReplaceGroup(1904649611)
            val builderChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
            var builder = composerImpl.rememberedValue()
            if (builderChanged || builder === empty) {
                builder = TorlaNiaNavBuilder(headerHeight, showSheet, selectedRewardId, navController, activity)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            K8.i_2.v(navController, screenId, modifier, null, null, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 384, 0, 1016)
            composerImpl.startReplaceGroup(1904897265)
            // The outer group opens whether or not the sheet shows. Inside it the V2 and V1
            // branches use different group keys, so a change of toggle replaces the sheet's
            // subtree instead of sharing slots between the two sheets.
            if (showSheet.value as Boolean) {
                if (activity.viewModel().rewardsV2Toggle.isEnabled()) {
                    composerImpl.startReplaceGroup(-1077672584)
                    val reward = V_2.t(activity.viewModel().selectedRewardFlow, composerImpl).value
                    if (reward != null) {
                        composerImpl.startReplaceableGroup(1890788296)
                        // The sheet view model is resolved from the ViewModelStoreOwner returned
                        // by n2.b_2.a; if there is none, composition stops with
                        // IllegalStateException. The owner, the scope from Ma.a_2.Y and the
                        // creation extras are passed to K8.i_2.T0, and the result is cast to
                        // SpecialRewardSheetViewModel.
                        val owner = n2.b_2.a(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val koinScope = Ma.a_2.Y(owner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        // Owners of type HasDefaultViewModelProviderFactory supply their own default creation extras, and any
                        // other owner gets CreationExtras.Empty.
                        val extras: CreationExtras =
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                        val resolved = K8.i_2.T0(SpecialRewardSheetViewModel::class.java, owner, koinScope, extras,
                            composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val sheetViewModel = resolved as SpecialRewardSheetViewModel
                        composerImpl.startReplaceGroup(1462144937)
                        val dismissHolder = composerImpl.rememberedValue()
                        // The dismiss callback is taken from the slot when one is stored; only an
                        // empty slot leads to the N.k_2.w call with showSheet and 20. The V1
                        // branch does the same with 21, and the voucher details sheet uses 22 with
                        // selectedVoucher.
                        val onDismiss = (if (dismissHolder === empty) N.k_2.w(showSheet, 20, composerImpl)
                            else dismissHolder) as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1462149391)
                        val activityChanged = composerImpl.changedInstance(activity)
                        var onAction = composerImpl.rememberedValue()
                        if (activityChanged || onAction === empty) {
                            onAction = TorlaNiaSheetAction(activity, 0)
                            composerImpl.updateRememberedValue(onAction)
                        }
                        composerImpl.endReplaceGroup()
                        J8.f_2.S(headerHeight, reward, sheetViewModel, onDismiss, onAction as Function0<*>,
                            composerImpl, 3078)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1077008533)
                    // The V1 branch mirrors the V2 one with four differences: it reads
                    // selectedRewardV1Flow, uses its own group keys, builds TorlaNiaSheetAction 1,
                    // and renders SpecialRewardV1Sheet without the header height.
                    val reward = V_2.t(activity.viewModel().selectedRewardV1Flow, composerImpl).value
                    if (reward != null) {
                        composerImpl.startReplaceableGroup(1890788296)
                        val owner = n2.b_2.a(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val koinScope = Ma.a_2.Y(owner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val extras: CreationExtras =
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                        val resolved = K8.i_2.T0(SpecialRewardSheetViewModel::class.java, owner, koinScope, extras,
                            composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val sheetViewModel = resolved as SpecialRewardSheetViewModel
                        composerImpl.startReplaceGroup(1462164713)
                        val dismissHolder = composerImpl.rememberedValue()
                        val onDismiss = (if (dismissHolder === empty) N.k_2.w(showSheet, 21, composerImpl)
                            else dismissHolder) as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1462169169)
                        val activityChanged = composerImpl.changedInstance(activity)
                        var onAction = composerImpl.rememberedValue()
                        if (activityChanged || onAction === empty) {
                            onAction = TorlaNiaSheetAction(activity, 1)
                            composerImpl.updateRememberedValue(onAction)
                        }
                        composerImpl.endReplaceGroup()
                        SheetComposables.SpecialRewardV1Sheet(reward, sheetViewModel, onDismiss,
                            onAction as Function0<*>, composerImpl, 384)
                    }
                    composerImpl.endReplaceGroup()
                }
            }
            composerImpl.endReplaceGroup()
            // The loading overlay is the last thing emitted in this method, after the nav host and
            // any sheet. It shows whenever the loading value is true, whether or not a sheet is
            // open.
            if (loading.value as Boolean) {
                SheetComposables.LoadingOverlay(composerImpl, 0)
            }
        }
    }

    /**
     * Shows the voucher navigation host with enter and exit transitions. Around it are a loading
     * overlay, an add-voucher sheet, an effect after a successful add and a voucher details sheet.
     * The view models are reached through VoucherActivity.voucherListViewModel and
     * addVoucherViewModelLazy, whose flows are read first. selectedVoucher is a Pair that starts
     * as (false, null); its first value gates the details sheet and its second holds the voucher.
     */
    private fun renderVouchers(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val activity = target as VoucherActivity
            val loading = V_2.t(VoucherActivity.voucherListViewModel(activity).loadingFlow, composer)
            val addVoucherViewModelLazy = activity.addVoucherViewModelLazy
            val filter = V_2.t(addVoucherViewModelLazy.value.filterFlow, composer)
            val showAddSheet = V_2.t(addVoucherViewModelLazy.value.showAddSheetFlow, composer)
            val addResponse = V_2.t(addVoucherViewModelLazy.value.addResponseFlow, composer)
            val composerImpl = composer
            val scopeHolder = composerImpl.rememberedValue()
            val scope = ((if (scopeHolder === empty) z.m_2.a(V_2.z(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl)
                else scopeHolder) as E_2).a
            composerImpl.startReplaceGroup(1301057396)
            var selectedHolder = composerImpl.rememberedValue()
            if (selectedHolder === empty) {
                selectedHolder = mutableStateOf(Pair(false, null))
                composerImpl.updateRememberedValue(selectedHolder)
            }
            val selectedVoucher = selectedHolder as MutableState<Any?>
            composerImpl.endReplaceGroup()
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composerImpl)
            val sheetState = s1_2.f(true, null, composerImpl, 6, 2)
            composerImpl.startReplaceGroup(1301066182)
            if (loading.value as Boolean) {
                SheetComposables.LoadingOverlay(composerImpl, 0)
            }
            // The add sheet is emitted only while the Boolean obtained from showAddSheet is true.
            // Its add callback is keyed on the activity, and its dismiss action on the scope, the
            // sheet state and the activity, so a new sheet state also rebuilds the dismiss action.
            if (N.k_2.i(composerImpl, false, 1301069028, showAddSheet) as Boolean) {
                composerImpl.startReplaceGroup(1301073686)
                val addChanged = composerImpl.changedInstance(activity)
                var onAdd = composerImpl.rememberedValue()
                if (addChanged || onAdd === empty) {
                    onAdd = AddVoucherCallback(activity, 0)
                    composerImpl.updateRememberedValue(onAdd)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1301077259)
                val dismissChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheetState) or composerImpl.changedInstance(activity)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = SheetDismissAction(21, scope, sheetState, activity)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                composerImpl.endReplaceGroup()
                WidgetUtils.AddVoucherSheet(sheetState, onAdd as Function1<*, *>, onDismiss as Function0<*>,
                    addResponse.value,
                    addVoucherViewModelLazy.value.savedStateHandle.b("code") as String?,
                    composerImpl, 0, 0)
            }
            // VoucherAddedEffect runs only when the latest add response is non-null and its state
            // is AddVoucherState.OK; a null response or any other state skips it. The effect is
            // keyed on the response state object, the activity, the nav controller and the sheet
            // state, and is handed to V_2.g with Unit.
            val response = N.k_2.i(composerImpl, false, 1301090937, addResponse) as AddNewVoucherResponse?
            if (response?.state == AddVoucherState.OK) {
                composerImpl.startReplaceGroup(1301093868)
                val effectChanged = composerImpl.changed(addResponse) or composerImpl.changedInstance(activity) or
                    composerImpl.changedInstance(navController) or composerImpl.changed(sheetState)
                var effect = composerImpl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = VoucherAddedEffect(sheetState, activity, addResponse, navController, null)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.endReplaceGroup()
                V_2.g(Unit, effect as Function2<*, *, *>, composerImpl)
            }
            // The details sheet needs both a true first value and a non-null voucher in
            // selectedVoucher; a pair of (true, null) shows nothing.
            if ((N.k_2.i(composerImpl, false, 1301121333, selectedVoucher) as Pair<*, *>).first as Boolean) {
                val voucher = (selectedVoucher.value as Pair<*, *>).second as BasicVoucher?
                if (voucher != null) {
                    val type = ((selectedVoucher.value as Pair<*, *>).second as BasicVoucher?)?.storeVoucherFilterType
                    // The voucher's filter type is looked up by ordinal in
                    // VoucherScreenWhenMappings. A null type gives -1, which leads to an empty
                    // store list.
                    val filterKind = if (type == null) -1
                        else VoucherScreenWhenMappings.`$EnumSwitchMapping$0`[type.ordinal]
                    // Value 1 picks the whitelist and 2 the blacklist. A null filter response, a
                    // null list or any other value falls back to an empty list.
                    val stores: List<*> = when (filterKind) {
                        1 -> filter.value?.whitelist ?: emptyList()
                        2 -> filter.value?.blacklist ?: emptyList()
                        else -> emptyList()
                    }
                    composerImpl.startReplaceGroup(-228952071)
                    val dismissHolder = composerImpl.rememberedValue()
                    val onDismiss = (if (dismissHolder === empty) N.k_2.w(selectedVoucher, 22, composerImpl)
                        else dismissHolder) as Function0<*>
                    composerImpl.endReplaceGroup()
                    SheetComposables.VoucherDetailsSheet(voucher, stores, onDismiss, composerImpl, 384)
                }
            }
            composerImpl.endReplaceGroup()
            // Only this host receives enter, exit, pop-enter and pop-exit transitions, taken from
            // NavTransitions. The other hosts in this class pass null in those positions.
            val enterTransition = NavTransitions.enter
            val exitTransition = NavTransitions.exit
            val popEnterTransition = NavTransitions.popEnter
            val popExitTransition = NavTransitions.popExit
            val modifier = androidx.compose.foundation.a_2.h(d_2.c, AppColors.primary, RectangleShape)
            composerImpl.startReplaceGroup(1301165540)
            val builderChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
            var builder = composerImpl.rememberedValue()
            if (builderChanged || builder === empty) {
                // The nav builder captures selectedVoucher, so destinations built by it share the
                // Pair state that gates the details sheet above.
                builder = VoucherNavBuilder(activity, navController, selectedVoucher, 0)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            K8.i_2.v(navController, "vouchers", modifier, null, null, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, null, builder as Function1<*, *>, composerImpl, 115016112, 0,
                536)
        }
    }

    /**
     * Picks the start route from the referral repository and sets the status bar style before
     * building the host. Example: with referral active, 2 earned rewards and 3 required, the start
     * is "screen_ongoing"; with 3 of 3 it is "screen_completed". A missing response or missing
     * reward details counts as 0 earned. With referral inactive, the start is "screen_always_on"
     * and the status bar call gets the other resource id and true.
     */
    private fun renderInviteFriends(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val activity = target as InviteFriendsActivity
            val startDestination = if (activity.referralRepository().isReferralActive()) {
                AppUtils.setStatusBarStyle(activity.window, activity, 2131100832, false)
                val earnedRewards = activity.referralRepository().referralResponse()
                    ?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0
                if (earnedRewards < activity.referralRepository().requiredReferrals()) "screen_ongoing"
                else "screen_completed"
            } else {
                AppUtils.setStatusBarStyle(activity.window, activity, 2131100808, true)
                "screen_always_on"
            }
            val modifier = androidx.compose.foundation.a_2.h(d_2.c, AppColors.primary, RectangleShape)
            val composerImpl = composer
            composerImpl.startReplaceGroup(111426614)
            val activityChanged = composerImpl.changedInstance(activity)
            var builder = composerImpl.rememberedValue()
            if (activityChanged || builder === Composer.Empty) {
                // The builder is rebuilt only for a new activity instance; a change in the
                // computed start route does not rebuild it.
                builder = InviteFriendsNavBuilder(activity, 22)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            K8.i_2.v(navController, startDestination, modifier, null, null, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 384, 0, 1016)
        }
    }

    /**
     * Covers every index that invoke(Composer, Int) does not list. It shows a host starting at
     * "screen_list", whose builder is remembered against the activity instance.
     */
    private fun renderManageAccount(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navController = J8.f_2.C0(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val modifier = androidx.compose.foundation.a_2.h(d_2.c, AppColors.primary, RectangleShape)
            val composerImpl = composer
            composerImpl.startReplaceGroup(382465532)
            val activity = target as ManageAccountActivity
            val activityChanged = composerImpl.changedInstance(activity)
            var builder = composerImpl.rememberedValue()
            if (activityChanged || builder === Composer.Empty) {
                builder = ManageAccountNavBuilder(activity, 0)
                composerImpl.updateRememberedValue(builder)
            }
            composerImpl.endReplaceGroup()
            K8.i_2.v(navController, "screen_list", modifier, null, null, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 384, 0, 1016)
        }
    }

    /**
     * Index 28 is the only one that treats p1 as an OrderId and p2 as an OrderType and opens the
     * order list through the view model's navigator. It never renders. Every other index expects
     * p1 to be the Composer composer and p2 a Number, whose Int value becomes changed.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        if (index == 28) {
            val orderId = (p1 as OrderId).value
            val orderType = p2 as OrderType
            val viewModel = target as OrderListViewModel
            // Passes the view model's navigator, the raw id value and the order type to
            // WidgetUtils.openOrderList, with null and 2 as given. Nothing is remembered or
            // composed on this path.
            WidgetUtils.openOrderList(viewModel.navigator, orderId, null, orderType, 2)
        } else {
            // Unpacks p1 as a Composer and p2 as a Number. A caller passing other types gets a
            // ClassCastException here, before any rendering starts.
            invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
