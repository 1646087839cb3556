/*
 * Renders several unrelated Compose screens and list rows from one callable object, where the
 * integer kind chooses the body and the two captured values are cast to whatever that body needs.
 * The invoke method receives a scope, a row index or back-stack entry or flag, the Composer, and
 * an integer of change flags. Kinds 0, 3 and 5 are drawn inline. Every other kind goes to
 * renderScreen, which switches on kind a second time. Each body caches its callback objects in the
 * composer's remembered slots, so start and end group calls must stay paired and keep their order.
 */
package app.ui.badges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalUriHandler
import U.m2_2
import X.V_2
import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.actions.StateActivityAction
import app.zenvizo.state.ReasonSelectAction
import app.zenvizo.model.PickupQuestion
import app.zenvizo.model.PickupQuestionResponse
import app.zenvizo.state.ZenviZoController
import lanleren.LanleRenViewModel
import app.checkout.CharityItemsEffect
import app.checkout.OrderStateEffect
import app.checkout.PaymentOptionsFragment
import app.checkout.SheetActionFunction
import app.charity.CharityTermsAction
import app.explore.FinishRunnable
import app.explore.ActionRunnable as RatingAction
import app.explore.RatingViewModel
import app.ui.navigation.NavigationAction
import app.core.TopBarLambda as NavigationContent
import app.rating.RatingStateAction
import app.ratingui.RatingScreens
import app.torlania.RewardSelectionHandler
import app.torlania.RewardState
import app.torlania.TorlaNiaClickHandler
import app.torlania.VoucherStatus
import theme.AppColors
import app.ui.common.ComposeScreens
import app.ui.common.ConfirmHolder
import app.ui.dismiss.DismissableScreen
import app.ui.itemcard.ItemCardHolder
import app.ui.itemdetail.ItemDetailSections
import app.voucher.VoucherCallbacks
import app.voucher.VoucherClickHandler
import app.voucher.detail.VoucherDetailScreenHolder
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.BadgeCollection
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponseV1
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import f0.g_2
import n2.b_2

/**
 * The meaning of first and second depends on kind: 0 takes a BadgeCollection and a click function,
 * 1 and 6 take a NavHostController, 2 a PaymentOptionsFragment and a State, 3 a PickupQuestion and
 * a ZenviZoController, 4 and 5 a RatingViewModel, 7 a SpecialRewardsActivity, and any other kind a
 * VoucherActivity, with the mutable state or activity as second. A value of the wrong type fails
 * with ClassCastException as soon as its branch runs, not at construction.
 */
class ScreenContent2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. Only kinds 0 and 3 read p4 as change flags, and kind 5 reads p2 as a
     * Boolean rather than a back-stack entry.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When neither bit of 0x30 is set, the code records whether the index changed: it
                // adds 32 if the composer reports a new index and 16 if not. For example, changed
                // 0 with an unchanged index gives flags 16, and 16 and 0x91 is 16, not 144, so
                // this row is still drawn.
                val flags = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else changed
                // Skip when nothing relevant changed and the composer allows skipping
                if ((flags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index comes from the lazy list, so it must be below badges.size; List
                    // indexing throws for any other value.
                    val badge = (first as BadgeCollection).badges[index]
                    // The replace group keeps the remembered click wrapper in its own slot. It is
                    // rebuilt only on first composition or when a different onClick arrives, so
                    // the badge receives the same instance across recompositions.
                    composer.startReplaceGroup(-6968667)
                    val onClick = second as Function1<Any?, Any?>
                    val clickChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (clickChanged || action == Composer.Empty) {
                        action = ActionRunnable(2, onClick)
                        composer.updateRememberedValue(action)
                    }
                    val onBadgeClick = action as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // Draws the chosen badge and passes the remembered wrapper as its click
                    // handler.
                    ConfirmHolder.showBadge(null, badge, onBadgeClick, composer, 0, 1)
                }
                Unit
            }
            // Kinds 1, 2, 4, 6, 7 and the fallback all hand the same three arguments to
            // renderScreen; p4 is ignored for them.
            1 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
            2 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                // This is the same flag derivation as kind 0, but done in place: 0x30 clear plus a
                // changed index gives 32, and an unchanged index gives 16.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // Skip when nothing relevant changed and the composer allows skipping
                if ((flags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val question = first as PickupQuestion
                    // A reason whose id is null draws nothing for its row and opens no group, so
                    // only rows with an id own a remembered selection action.
                    val id = question.reasons[index].id
                    if (id != null) {
                        val feedback = second as ZenviZoController
                        val value = id.toInt()
                        composer.startReplaceGroup(1986935149)
                        // The third test is true when flags and 0x70 equals 32. For example, flags
                        // 0 with a changed index becomes 32, and 32 and 0x70 is 32, so
                        // ReasonSelectAction is rebuilt and captures the new row index instead of
                        // the old one.
                        val selectChanged = composer.changedInstance(feedback) or
                            composer.changedInstance(question) or
                            ((flags and 0x70) == 32)
                        var action = composer.rememberedValue()
                        if (selectChanged || action == Composer.Empty) {
                            action = ReasonSelectAction(feedback, question, index)
                            composer.updateRememberedValue(action)
                        }
                        val onSelect = action as Function0<Unit>
                        composer.endReplaceGroup()
                        // Passes the reason id as an Int together with the remembered selection
                        // callback.
                        ItemDetailSections.areIndicesEqual(value, 0, composer, onSelect)
                    }
                }
                Unit
            }
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
            5 -> {
                val scope = p1 as AnimatedContentScope
                // Each value of isShown opens a group with its own key, so switching it replaces
                // the content. The two branches also keep separate remembered actions rather than
                // sharing one slot.
                val isShown = p2 as Boolean
                val composer = p3 as Composer
                val modifier = Modifier
                if (isShown) {
                    composer.startReplaceGroup(482729492)
                    val text = V_2.G0(2132019331, composer)
                    composer.startReplaceGroup(-1092801482)
                    // This branch remembers a RatingAction keyed only on the view model instance,
                    // so a new RatingViewModel rebuilds the click handler.
                    val viewModel = first as RatingViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = RatingAction(viewModel, 13)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.endReplaceGroup()
                    ComposeScreens.show(modifier, text, null, null, false, null, null, false, onClick, composer, 6, 252)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(482989303)
                    val text = V_2.G0(2132019330, composer)
                    composer.startReplaceGroup(-1092793287)
                    // This branch remembers a RatingStateAction built from the view model and the
                    // mutable state in second. Only a change in the view model instance triggers a
                    // rebuild.
                    val viewModel = first as RatingViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val state = second as MutableState<Any?>
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = RatingStateAction(viewModel, state, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.endReplaceGroup()
                    ComposeScreens.show(modifier, text, null, null, false, null, null, onClick, composer, 6, 124)
                    composer.endReplaceGroup()
                }
                Unit
            }
            6 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
            7 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                renderScreen(scope, entry, composer)
                Unit
            }
        }
    }

    /** The source-level form of a nav destination's content: runs [renderScreen] in this composition. */
    @androidx.compose.runtime.Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Uses the Composer of the calling composition, so it must only be called from composable
        // code.
        renderScreen(scope, entry, androidx.compose.runtime.currentComposer)
    }

    /**
     * Draws a navigation destination by switching on kind. Any kind not listed, including values
     * below 1, falls into the voucher branch, which casts first to VoucherActivity.
     */
    fun renderScreen(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            1 -> {
                val background = AppColors.screenBackground
                val navController = first as NavHostController
                // Two composable lambdas are wrapped under distinct keys. One captures the nav
                // controller and the mutable state from second, and the other captures only the
                // nav controller. The screen background colour comes from
                // AppColors.screenBackground.
                m2_2.a(
                    null,
                    null,
                    g_2.b(-1207047784, NavigationContent(navController, second as MutableState<Any?>, 1), composer),
                    null,
                    null,
                    0,
                    0L,
                    background,
                    null,
                    g_2.b(1459097358, NavControllerContent(navController, 3), composer),
                    composer,
                    817889664,
                    379
                )
                return
            }
            2 -> {
                val charitiesState = second as State<*>
                // The state value is read as a nullable list. A null value passes through as null,
                // while a non-list value throws ClassCastException.
                val charities = charitiesState.value as List<*>?
                composer.startReplaceGroup(545578965)
                val selector = first as PaymentOptionsFragment
                val selectorChanged = composer.changedInstance(selector)
                var effect = composer.rememberedValue()
                // CharityItemsEffect is created once per selector instance and handed, together
                // with the charities list, to V_2.g.
                if (selectorChanged || effect == Composer.Empty) {
                    effect = CharityItemsEffect(selector, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V_2.g(charities, effectBlock, composer)
                // The order's answer (sold out, an error) is told here as on the checkout destination, once: the effect
                // tells the answer it was launched for, so one launched before the answer came tells nothing.
                val createOrderState = V_2.t(selector.viewModel.createOrderState, composer).value
                V_2.g(createOrderState, OrderStateEffect(selector, null) { createOrderState } as Function2<Any?, Any?, Any?>, composer)
                val uriHandler = composer.consume(LocalUriHandler)
                // The charity item shown in the plan comes from the fragment's lazy view-model
                // accessor and is cast to CharityItem.
                val charityItem = selector.getViewModelLazy().getValue() as CharityItem
                composer.startReplaceGroup(545591677)
                val firstChanged = composer.changedInstance(selector)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction == Composer.Empty) {
                    // SheetActionFunction is remembered here and again below with a different
                    // number. Separate replace groups give each one its own slot, so the two
                    // handlers never overwrite each other.
                    firstAction = SheetActionFunction(selector, 2)
                    composer.updateRememberedValue(firstAction)
                }
                val onFirst = firstAction as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(545598256)
                // The terms action also depends on the current LocalUriHandler, so it is rebuilt
                // when either the fragment or the URI handler instance changes.
                val secondChanged = composer.changedInstance(selector) or composer.changedInstance(uriHandler)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == Composer.Empty) {
                    secondAction = CharityTermsAction(3, selector, uriHandler)
                    composer.updateRememberedValue(secondAction)
                }
                val onSecond = secondAction as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(545601302)
                val thirdChanged = composer.changedInstance(selector)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction == Composer.Empty) {
                    thirdAction = SheetActionFunction(selector, 3)
                    composer.updateRememberedValue(thirdAction)
                }
                val onThird = thirdAction as Function0<Unit>
                composer.endReplaceGroup()
                // The three remembered callbacks are passed to showCharityPlan in the order first,
                // second, third.
                ComposeScreens.showCharityPlan(null, charityItem, onFirst, onSecond, onThird, composer, 0, 1)
                return
            }
            4 -> {
                val viewModel = first as RatingViewModel
                // The rating header is emitted before the dismissable layer, and that order
                // decides which is composed first.
                RatingScreens.showRatingHeader(viewModel, composer, 0)
                composer.startReplaceGroup(-2039103724)
                val viewModelChanged = composer.changedInstance(viewModel)
                val activity = second as Activity
                // FinishRunnable captures both the view model and the activity, so a change in
                // either instance replaces it.
                val finishChanged = viewModelChanged or composer.changedInstance(activity)
                var finish = composer.rememberedValue()
                if (finishChanged || finish == Composer.Empty) {
                    finish = FinishRunnable(viewModel, activity, 1)
                    composer.updateRememberedValue(finish)
                }
                val onFinish = finish as Function0<Unit>
                composer.endReplaceGroup()
                DismissableScreen.showDismissable(0, 1, composer, onFinish, false)
                return
            }
            6 -> {
                // The view model is fetched inside two replaceable groups. A null owner from b_2.a
                // stops composition with the IllegalStateException below. The extras are the
                // owner's default creation extras when it provides a default factory, and
                // CreationExtras.Empty otherwise.
                composer.startReplaceableGroup(1890788296)
                val owner = b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                val factory = ConfirmHolder.createFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else CreationExtras.Empty
                val created = ComposeScreens.createViewModel(LanleRenViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = created as LanleRenViewModel
                composer.startReplaceGroup(-1386164303)
                // NavigationAction is keyed on the nav controller instance, while the function in
                // second is passed straight through to the item card without being remembered.
                val navController = first as NavHostController
                val navChanged = composer.changedInstance(navController)
                var action = composer.rememberedValue()
                if (navChanged || action == Composer.Empty) {
                    action = NavigationAction(navController, 12)
                    composer.updateRememberedValue(action)
                }
                val onAction = action as Function0<Unit>
                composer.endReplaceGroup()
                ItemCardHolder.showItemCardContent(viewModel, onAction, second as Function0<Unit>, composer, 0)
                return
            }
            7 -> {
                val activity = first as SpecialRewardsActivity
                // While the rewards value is null this destination draws nothing, so no view model
                // is requested and no callbacks are remembered.
                val response = V_2.t(activity.viewModel.rewards, composer).value
                if (response != null) {
                    val state = second as MutableState<Any?>
                    // A null torlaNiaV1 list leaves usedRewards null, and that null is passed on
                    // to showRewards. Statuses are compared with the enum names as exact strings,
                    // so any other status, or a differently cased one, is dropped.
                    val rewards = response.torlaNiaV1
                    // Only rewards that were already redeemed or have expired
                    val usedRewards = rewards?.filter { reward ->
                        reward.status == VoucherStatus.REDEEMED.name ||
                            reward.status == VoucherStatus.EXPIRED.name
                    }
                    // RewardState is obtained the same way as LanleRenViewModel in kind 6, and
                    // that happens only after a response has arrived.
                    composer.startReplaceableGroup(1890788296)
                    val owner = b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    val factory = ConfirmHolder.createFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else CreationExtras.Empty
                    val created = ComposeScreens.createViewModel(RewardState::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val rewardState = created as RewardState
                    composer.startReplaceGroup(-1061154316)
                    val closeChanged = composer.changedInstance(activity)
                    var closeAction = composer.rememberedValue()
                    if (closeChanged || closeAction == Composer.Empty) {
                        closeAction = TorlaNiaClickHandler(activity, 3)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onClose = closeAction as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1061149326)
                    val selectChanged = composer.changedInstance(activity)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction == Composer.Empty) {
                        // RewardSelectionHandler captures the activity and the mutable state but
                        // is keyed only on the activity. It is handed to showRewards as a
                        // one-argument callback.
                        selectAction = RewardSelectionHandler(activity, state, 1)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    ComposeScreens.showRewards(usedRewards, rewardState, onClose, onSelect, composer, 0, 0)
                }
                return
            }
            else -> {
                val activity = first as VoucherActivity
                // The voucher response is read once into a state, and both the voucher and its
                // usage details come from that same value. A null response makes both of them
                // null.
                val voucherState = V_2.t(VoucherActivity.getViewModel(activity).voucher, composer)
                val details = voucherState.value
                val voucher = details?.voucher
                val usageResponse = voucherState.value
                val usageDetails = usageResponse?.voucherUsageDetails
                composer.startReplaceGroup(1431390161)
                val backChanged = composer.changedInstance(activity)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction == Composer.Empty) {
                    backAction = VoucherCallbacks(activity, 2)
                    composer.updateRememberedValue(backAction)
                }
                val onBack = backAction as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1431395291)
                val clickChanged = composer.changedInstance(activity)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction == Composer.Empty) {
                    clickAction = VoucherClickHandler(activity, 1)
                    composer.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as Function1<Any?, Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1431410802)
                val stateChanged = composer.changedInstance(activity)
                // The state from second is captured by StateActivityAction together with the
                // activity, and the action is rebuilt only when the activity instance changes.
                val state = second as MutableState<Any?>
                var stateAction = composer.rememberedValue()
                if (stateChanged || stateAction == Composer.Empty) {
                    stateAction = StateActivityAction(15, state, activity)
                    composer.updateRememberedValue(stateAction)
                }
                val onStateAction = stateAction as Function1<Any?, Unit>
                composer.endReplaceGroup()
                // The detail screen receives the possibly null voucher and usage details, along
                // with the back, click and state callbacks, in that order.
                VoucherDetailScreenHolder.voucherDetailScreen(voucher, usageDetails, onBack, onClick, onStateAction, composer, 0)
                return
            }
        }
    }
}
