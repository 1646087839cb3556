/*
 * Packs an integer kind and up to three untyped arguments into one zero-argument function object,
 * so one class can stand in for many different deferred actions. The two fixed-kind constructors
 * set kind to 25 or 24 and place their arguments in particular slots, while the four-argument
 * constructor lets the caller choose. On invoke, the kind selects a branch that casts f, s and t
 * to the types that branch expects and runs it, so each kind must be paired with arguments of
 * matching types or invoke throws ClassCastException. Most branches return Unit, while kinds 0 to
 * 3, 24 and every other kind return their delegate's result.
 */
package app.deferred

import app.coroutines.CoroutineLauncher
import app.ui.badges.ContinuationLambda
import app.ui.badges.DispatchLambda
import collect.MapBuilder
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.widget.TextView
import android.widget.Toast
import bo.app.n2
import bo.app.r1
import bo.app.a3
import bo.app.g9
import bo.app.ib
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import com.braze.Braze
import com.braze.configuration.CachedConfigurationLogs
import com.braze.enums.GeofenceTransitionType
import com.braze.models.inappmessage.IInAppMessage
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.order.ui2.PaymentType2
import app.discover2.DiscoverAdapter
import app.discover2.SeltaRiaViewHolder
import app.seltaria.favorites.SeltaRiaAdapter
import app.seltaria.favorites.SeltaRiaViewHolder as SeltaRiaFavoritesViewHolder
import app.orderconfirmation.FragmentAction
import app.orderconfirmation.OrderConfirmViewModel
import app.orderconfirmation.OrderConfirmedEmailCoroutine
import app.voucher.HideLoadingCoroutine
import app.order2.LoadInvitationCoroutine
import app.ui.feedback.DelayedFlagSetter
import app.dispatch3.LambdaDispatcher
import app.checkout.PaymentOptionsFragment
import app.ui.CharityPlanViewModel
import app.manageaccount.ManageAccountViewModel
import app.manageaccount.ReferralSyncCoroutine
import app.di.Navigator
import app.util.ActivityTransitions
import app.util.AppUtils

class ActionCallback : () -> Any? {
    /**
     * The three slots carry no fixed meaning; each branch of invoke reads and casts them in its
     * own order, so the same slot holds different types for different kinds.
     */
    @JvmField
    val f: Any?
    @JvmField
    val s: Any?
    @JvmField
    val t: Any?
    @JvmField
    val kind: Int

    /**
     * Stores the arguments unchecked; nothing ties kind to the argument types, so a mismatch shows
     * up only as a cast failure inside invoke.
     */
    constructor(kind: Int, f: Any?, s: Any?, t: Any?) {
        this.kind = kind
        this.f = f
        this.s = s
        this.t = t
    }

    /**
     * Fixes kind 25, which no branch names, so invoke reaches the else branch; the String goes
     * into t and the third value into s, matching the order that branch reads them.
     */
    constructor(f: n2, t: String, s: Any?) {
        this.kind = 25
        this.f = f
        this.t = t
        this.s = s
    }

    /**
     * Fixes kind 24 with the String in t, the transition type in f and the Braze instance in s,
     * matching the argument order of the kind 24 branch.
     */
    constructor(t: String, f: GeofenceTransitionType, s: Braze) {
        this.kind = 24
        this.t = t
        this.f = f
        this.s = s
    }

    /**
     * Slots are re-read and cast on every call, so any MutableState passed in is read at invoke
     * time, not at construction.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            // Kinds 0 to 2 call r1.a with the same f and t casts; which overload runs is chosen by
            // the static type s is cast to.
            0 -> r1.a(f as r1, s as a3, t as String)
            1 -> r1.a(f as r1, s as JSONArray, t as String)
            2 -> r1.a(f as r1, s as IInAppMessage, t as String)
            3 -> g9.a(f as ib, s as Map<*, *>, t as JSONObject)
            4 -> {
                val flag = f as CoroutineScope
                val addYourEmailBottomSheet = s as SheetState
                val onCoroutine = t as () -> Unit
                // Launches ContinuationLambda with the sheet state in the given scope, then
                // registers a DispatchLambda carrying the same sheet state and callback on the
                // returned job's completion.
                CoroutineLauncher.launch(flag, null, null, ContinuationLambda(addYourEmailBottomSheet, null), 3)
                    .onCompletion(DispatchLambda(1, addYourEmailBottomSheet, onCoroutine));
                Unit
            }
            5 -> {
                val type = f as ManageAccountViewModel
                val startActivityForResult = s as Activity
                val triggerReview = t as MutableState<Boolean>
                // Log-out path: the flag is cleared first, the event is tracked,
                // ReferralSyncCoroutine starts in the view model's scope, and only then is the
                // login screen opened and this activity finished.
                triggerReview.value = false
                type.eventTracking.track(AnalyticsEvent.ACTION_LOG_OUT, null)
                CoroutineLauncher.launch(type.viewModelScope, null, null, ReferralSyncCoroutine(type, null), 3)
                val intent = Intent(startActivityForResult, LoginActivity::class.java)
                // New task and clear task, so the login screen starts a fresh back stack
                intent.flags = 268468224
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                // Passing the animation options with startActivity and finishing afterwards means
                // the transition plays while this activity closes.
                startActivityForResult.startActivity(
                    intent,
                    ActivityTransitions.animationOptions(startActivityForResult, 2130772020, 2130772021)
                )
                startActivityForResult.finish()
                Unit
            }
            6 -> {
                val mainStoreResource = f as Activity
                val onDishboardLoading = s as ManageAccountViewModel
                val errorToast = t as String
                // The blog URL from settings opens in a web view only when a network is available;
                // otherwise the string in t is shown as a toast, where duration 0 is
                // Toast.LENGTH_SHORT.
                if (AppUtils.isNetworkConnected(mainStoreResource)) {
                    Navigator.openWebViewWithTitle(
                        mainStoreResource,
                        "blog",
                        onDishboardLoading.userRepository.settings().blogUrl,
                        2132019725,
                        false,
                        48
                    )
                } else {
                    Toast.makeText(mainStoreResource, errorToast, 0)
                        .show()
                }
                Unit
            }
            7 -> {
                val viewplanImageUrl = f as Context
                val recurrenceViewModel = s as CharityItem
                val isAllergiesDialogOpen = (t as MutableState<Boolean>)
                // The dialog flag is cleared only after startActivity returns, so if starting the
                // viewer throws, the dialog stays open.
                viewplanImageUrl.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(recurrenceViewModel.information.allergensInfo?.url)
                    )
                )
                isAllergiesDialogOpen.value = false
                Unit
            }
            8 -> {
                val bottomSheetClosed = f as Context
                val currentImageUrl1 = s as CharityDayScheduleStore
                val viewplanImageUrl = t as CharityPlanViewModel
                // The context is cast to Activity, so this branch needs an Activity context; the
                // map opens first, then the find-store event is tracked with charity item type,
                // version v1 and the planned-donation method.
                Navigator.openMap(
                    bottomSheetClosed as Activity,
                    currentImageUrl1.latitude,
                    currentImageUrl1.longitude
                )
                viewplanImageUrl.trackEvent(
                    AnalyticsEvent.ACTION_FIND_STORE,
                    mapOf(
                        Pair(AnalyticsProperty.ITEM_TYPE, ItemType.CHARITY),
                        Pair(AnalyticsProperty.VERSION, "v1"),
                        Pair(AnalyticsProperty.METHOD, "Donation_Planned_Find_Store")
                    )
                )
                Unit
            }
            9 -> {
                val day = f as LocalDate
                val recurrenceViewModel = s
                val onDaysChange = t as (List<LocalDate>) -> Unit
                val selectedDaysList = recurrenceViewModel as Ref.ObjectRef<List<LocalDate>>

                // Toggles the day: with days A and B selected, tapping B gives [A] and tapping C
                // gives [A, B, C]. A new list is built instead of mutating the old one, written
                // back to the shared ObjectRef so the next tap sees it, then passed to
                // onDaysChange.
                val newList = if (selectedDaysList.element.contains(day)) {
                    selectedDaysList.element - day
                } else {
                    selectedDaysList.element + day
                }
                selectedDaysList.element = newList;
                onDaysChange.invoke(newList);
                Unit
            }
            10 -> {
                val expandedItem = f as MutableState<Boolean>
                val onselectPaymentCard = s as PaymentOptionsFragment
                val otherOptions = t as MutableState<PaymentMethods?>
                // With no method in otherOptions, the tap expands the list and tracks the
                // other-payment event with the current item's tracking type, which is null when
                // there is no current item; once a method is set, the tap starts payment and then
                // hides the options.
                if (otherOptions.value == null) {
                    expandedItem.value = true
                    PaymentOptionsFragment.DEFAULT_INDEX
                    onselectPaymentCard.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD,
                        mapOf(
                            *arrayOf(
                                Pair(
                                    AnalyticsProperty.ITEM_TYPE,
                                    onselectPaymentCard.viewModel.currentItem()?.itemTypeForTrackingValue()
                                )
                            )
                        )
                    )
                } else {
                    PaymentOptionsFragment.DEFAULT_INDEX
                    onselectPaymentCard.viewModel.startPayment(onselectPaymentCard)
                    onselectPaymentCard.viewModel.hidePaymentOptions()
                }
                Unit
            }
            11 -> {
                val flag = f as CoroutineScope
                val removeOrderFromUI = s as () -> Unit
                val shouldRemove = t as MutableState<Boolean>
                // The removal callback and the flag state are both handed to DelayedFlagSetter,
                // which runs in the given scope.
                CoroutineLauncher.launch(
                    flag, null, null,
                    DelayedFlagSetter(removeOrderFromUI, shouldRemove, null), 3
                )
                Unit
            }
            12 -> {
                val onExitSurvey = f as (String) -> Unit
                val passAnswersAndSurveyNameToExit = s as (String?) -> Unit
                val surveyAnswer = t as MutableState<String>
                // Only an empty answer counts as skipped: the exit callback gets skip and the
                // answer callback null. Any non-empty text, even spaces alone, is reported as
                // answer and passed on unchanged.
                if (surveyAnswer.value.length == 0) {
                    onExitSurvey.invoke("skip")
                    passAnswersAndSurveyNameToExit.invoke(null)
                } else {
                    onExitSurvey.invoke("answer")
                    passAnswersAndSurveyNameToExit.invoke(surveyAnswer.value)
                }
                Unit
            }
            13 -> {
                val onExitSurvey = f as (String) -> Unit
                val passAnswersAndSurveyNameToExit = s as (DietaryPreferences) -> Unit
                val surveyAnswer = t as DietaryPreferences
                // The exit callback always gets answer before the chosen preference is passed on;
                // kind 14 does the same with a gender value.
                onExitSurvey.invoke("answer")
                passAnswersAndSurveyNameToExit.invoke(surveyAnswer)
                Unit
            }
            14 -> {
                val onExitSurvey = f as (String) -> Unit
                val passAnswersAndSurveyNameToExit = s as (UserGender) -> Unit
                val surveyAnswer = t as UserGender
                onExitSurvey.invoke("answer")
                passAnswersAndSurveyNameToExit.invoke(surveyAnswer)
                Unit
            }
            15 -> {
                // The holder, adapter and item are passed to bindItem together with true and null
                // for its last two arguments; kind 20 does the same through bindFlashSale.
                SeltaRiaFavoritesViewHolder.bindItem(
                    f as SeltaRiaFavoritesViewHolder, s as SeltaRiaAdapter,
                    t as SeltaRiaItem,
                    true,
                    null
                )
                Unit
            }
            16 -> {
                val checkedChange = f as SurpriseBagOrderActivity
                val firstPurchaseStatus = (s as MutableState<Boolean>)
                val txnDetails = t as MutableState<*>
                SurpriseBagOrderActivity.defaultRequestCode
                // The state in t must hold a String at invoke time, since it is cast before
                // parsing; the URL opens with ACTION_VIEW and the flag in s is then cleared.
                checkedChange.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            txnDetails.value as String
                        )
                    )
                )
                firstPurchaseStatus.value = false
                Unit
            }
            17 -> {
                val currentRequestFor = f as SurpriseBagOrderActivity
                val sendInvite = s as MutableState<Any?>
                val selectedOrder = t as Order
                SurpriseBagOrderActivity.defaultRequestCode
                // Offline, the state in s is set to PaymentType2.GENERIC and nothing is sent.
                // Online, LoadInvitationCoroutine starts in the view model's scope and the
                // send-invitation event is tracked with the order id right after the launch, not
                // after the coroutine finishes.
                if (!AppUtils.isNetworkConnected(currentRequestFor)) {
                    sendInvite.value = PaymentType2.GENERIC
                } else {
                    val reviewViewModel = currentRequestFor.viewModel;
                    CoroutineLauncher.launch(
                        reviewViewModel.viewModelScope,
                        null,
                        null,
                        LoadInvitationCoroutine(reviewViewModel, null),
                        3
                    );
                    currentRequestFor.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SEND_INVITATION,
                        MapBuilder.of(
                            Pair(
                                AnalyticsProperty.ORDER_ID,
                                selectedOrder.orderId
                            )
                        )
                    )
                }
                Unit
            }
            18 -> {
                val passAnswersAndSurveyNameToExit = f as SurpriseBagOrderActivity
                val onExitSurvey = s as MutableState<Any?>
                val activityApplyOption = t as MutableState<Boolean>
                SurpriseBagOrderActivity.defaultRequestCode
                // Uses the same offline check as kind 17, but when connected it only sets the flag
                // in t to true.
                if (!AppUtils.isNetworkConnected(passAnswersAndSurveyNameToExit)) {
                    onExitSurvey.value = PaymentType2.GENERIC
                } else {
                    activityApplyOption.value = true
                }
                Unit
            }
            19 -> {
                val currentRequestFor = f as AddEmailFragment
                val enteredText = s as MutableState<String>
                val focusActivityState = t as MutableIntState
                // Empty input, or input that AppUtils.isInvalidEmail rejects, stores a fixed int
                // in the int state and sends nothing. A valid address starts
                // OrderConfirmedEmailCoroutine with the shared order id, the entered text and two
                // callbacks built from this fragment.
                if (enteredText.value.length == 0 || AppUtils.isInvalidEmail(enteredText.value)) {
                    focusActivityState.intValue = 2132019114
                } else {
                    val bodyAddress = currentRequestFor.emailViewModel;
                    CoroutineLauncher.launch(
                        bodyAddress.viewModelScope,
                        null,
                        null,
                        OrderConfirmedEmailCoroutine(
                            bodyAddress,
                            currentRequestFor.sharedViewModel.orderId,
                            enteredText.value,
                            FragmentAction(currentRequestFor, 1),
                            LambdaDispatcher(currentRequestFor, 26),
                            null
                        ), 3
                    )
                }
                Unit
            }
            20 -> {
                SeltaRiaViewHolder.bindFlashSale(
                    f as SeltaRiaViewHolder, s as DiscoverAdapter,
                    t as SeltaRiaItem,
                    true,
                    null
                )
                Unit
            }
            21 -> {
                val onRedeemCodeClick = f as CoroutineScope
                val showInputError = s as SheetState
                val requestorActivity = t as VoucherActivity

                // The sheet state and the voucher activity are passed to HideLoadingCoroutine,
                // which is launched in the given scope.
                CoroutineLauncher.launch(
                    onRedeemCodeClick, null, null,
                    HideLoadingCoroutine(showInputError, requestorActivity, null), 3
                )
                Unit
            }
            22 -> {
                val type = f as ManageAccountViewModel
                val onDishboardLoading = s as () -> Unit
                val triggerReview = t as MutableState<Boolean>
                // Repeats the kind 5 steps up to the coroutine launch, but instead of opening the
                // login screen it hands control to the callback in s.
                triggerReview.value = false
                type.eventTracking.track(AnalyticsEvent.ACTION_LOG_OUT, null)
                CoroutineLauncher.launch(type.viewModelScope, null, null, ReferralSyncCoroutine(type, null), 3)
                onDishboardLoading.invoke()
                Unit
            }
            23 -> {
                val bodyAddress = f as ((String) -> Unit)?
                val spanClass = s as URLSpan
                val urlHandler = t as TextView
                // A supplied handler receives the link's URL; without one, the URL opens through
                // an ACTION_VIEW intent started from the TextView's context.
                if (bodyAddress != null) {
                    bodyAddress.invoke(spanClass.url);
                } else {
                    urlHandler.context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(spanClass.url)
                        )
                    )
                }
                Unit
            }
            // Kind 24 passes the slots in the order t, f, s. Every other kind, including 25 from
            // the n2 constructor, reaches the else call, which casts f to n2.
            24 -> Braze.P0(t as String, f as GeofenceTransitionType, s as Braze)
            else -> CachedConfigurationLogs.c(f as n2, t as String, s)
        }
    }
}
