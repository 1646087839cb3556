/*
 * Runs one of several click actions from a single function object. The integer kind picks the
 * branch, and the four untyped slots are cast back to the types that branch expects. Secondary
 * constructors fix the kind and slot order for the order-inventory and phone-number actions, and
 * other kinds come through the primary constructor.
 */
package app.checkout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.core.InventoryScreen as InventoryUpdatesRoute
import app.util.AppUtils
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.UpdateNotificationType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Holds the captured values of several click actions; [kind] selects which one runs.
internal class CheckoutActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Any? {

    /**
     * Kind 2 puts changes in the third slot and navController in the fourth, matching the casts in
     * that branch.
     */
    constructor(
        activity: SurpriseBagOrderActivity,
        order: Order,
        navController: NavController,
        changes: MutableState<List<Changes>?>,
    ) : this(2, activity, order, changes, navController)

    /**
     * Kind 3 stores phonePrefix first and the fragment second, so the branch reads them back in
     * that crossed order.
     */
    constructor(
        fragment: AddPhoneNumberFragment,
        phonePrefix: MutableState<String>,
        phoneNumber: MutableState<String>,
        errorText: MutableIntState,
    ) : this(3, phonePrefix, fragment, phoneNumber, errorText)

    /**
     * A slot whose value does not fit the cast for its kind throws ClassCastException on invoke,
     * not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                runFirst(
                    first as MutableState<Boolean>,
                    second as PaymentOptionsFragment,
                    third as State<PaymentMethods?>,
                    fourth as State<Boolean>,
                )
                Unit
            }
            1 -> {
                // Kind 1 wraps the raw string in OrderId before passing it on with the two
                // optional strings.
                val action = first as (OrderId, String?, String?) -> Unit
                action(OrderId(second as String), third as String?, fourth as String?)
                Unit
            }
            2 -> {
                val activity = first as SurpriseBagOrderActivity
                val order = second as Order
                val navController = fourth as NavController
                val changes = third as State<List<Changes>?>
                // Tracks the screen with the count of inventory updates, or null when none are
                // loaded, before any navigation.
                activity.viewModel.trackEvent(
                    AnalyticsEvent.SCREEN_ORDER_INVENTORY,
                    hashMapOf(
                        AnalyticsProperty.DONATION_INVENTORY_UPDATES to activity.viewModel.inventoryUpdates.value?.size,
                    )
                )
                val itemId = order.itemId
                // Without an item id nothing is navigated; the timestamp is that of the first
                // inventory-changed entry, or null if there is none.
                if (itemId != null) {
                    val timestamp = changes.value
                        ?.firstOrNull { it.type == UpdateNotificationType.INVENTORY_CHANGED }
                        ?.timestamp
                    navController.navigate(InventoryUpdatesRoute(itemId, timestamp, true))
                }
                Unit
            }
            3 -> {
                val fragment = second as AddPhoneNumberFragment
                val phonePrefix = first as MutableState<String>
                val phoneNumber = third as MutableState<String>
                val errorText = fourth as MutableIntState
                var prefix = phonePrefix.value
                // A prefix such as 45 becomes +45; one already starting with + is kept.
                if (!prefix.startsWith("+")) {
                    prefix = "+$prefix"
                }
                // An empty number and an invalid full number set the same error value; only a
                // valid number reaches the view model, and the error is not cleared here.
                if (phoneNumber.value.isNotEmpty()) {
                    if (AppUtils.isInvalidPhoneNumber(prefix + phoneNumber.value)) {
                        errorText.intValue = 2132019101
                    } else {
                        fragment.viewModel.updatePhoneNumber(prefix, phoneNumber.value)
                    }
                } else {
                    errorText.intValue = 2132019101
                }
                Unit
            }
            4 -> {
                val focusManager = first as FocusManager
                val scope = second as CoroutineScope
                val fragment = third as RatingQuestionsFragment
                val questionsState = fourth
                // Focus is cleared synchronously before the next question is shown in a coroutine
                // on the given scope.
                focusManager.clearFocus()
                scope.launch { fragment.showNextQuestion(questionsState) }
                Unit
            }
            // Kind 5 logs a custom event; any kind not listed falls through to logging a push
            // action click with three string slots.
            5 -> (second as Braze).logCustomEvent(first as String?, third as BrazeProperties?)
            else -> (second as Braze).logPushNotificationActionClicked(first as String?, third as String?, fourth as String?)
        }
    }

    private fun runFirst(
        otherMethodsShown: MutableState<Boolean>,
        f: PaymentOptionsFragment,
        paymentMethod: State<PaymentMethods?>,
        cardIssueWarning: State<Boolean>,
    ) {
        // A selected method or an active card-issue warning resets the selection and reloads;
        // otherwise the other methods are revealed and the choice is tracked with the item type.
        if (paymentMethod.value != null || cardIssueWarning.value) {
            f.viewModel.clearSelection(f)
            f.viewModel.refresh()
        } else {
            otherMethodsShown.value = true
            f.viewModel.trackEvent(
                AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD,
                hashMapOf(
                    AnalyticsProperty.ITEM_TYPE to f.viewModel.getItem()?.itemTypeForTrackingValue(),
                )
            )
        }
    }
}
