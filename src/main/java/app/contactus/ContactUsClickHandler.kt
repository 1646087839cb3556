/*
 * Routes the contact-us screen's callbacks to the activity, with one instance per registration and
 * the constructor's action code picking the branch. The value passed to invoke is a view for
 * clicks, text for the search field, or an observed value such as a busy flag, an error, a support
 * response or the loaded order list. Most branches forward to ContactUsActivity methods or build a
 * PopupDialogBuilder popup. Action 13 does the main form binding once orders arrive, and it
 * applies reason, issue, selected order and form order in that order.
 */
package app.contactus

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import app.calendar.LambdaDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import common.ResourceIdProvider
import app.payment.dialog.PopupDialogBuilder
import app.contact.ContactIssue
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import java.text.ParseException
import java.util.Arrays
import app.logging.AppLogger as Logger
import ui.ViewUtils
import app.util.AppUtils
import app.util.DateFormatter

/** Handles the contact-us screen's clicks, text changes and observed values, selected by [action]. */
class ContactUsClickHandler(activity: ContactUsActivity, action: Int) : Function1<Any?, Unit> {

    /**
     * Activity that every branch reads from and writes to; fixed at construction.
     */
    val activity = activity
    /**
     * Chooses the branch in invoke; any code outside 0 to 14 falls to the last branch.
     */
    val action = action

    /**
     * Each branch casts v to the type its caller delivers; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(v: Any?) {
        when (action) {
            0 -> {
                val view = v as View
                val state = activity.viewModel().formState
                val reason = state?.reason
                val issues = reason?.issues
                // The topic section opens only when the chosen reason has two or more issues; with
                // one issue, none, or no reason the click does nothing.
                if (issues != null && issues.size > 1) {
                    activity.openContactSection(R.string.contact_us_what_did_you_need, Callbackable.TOPIC)
                }
            }
            1 -> {
                val view = v as View
                activity.openContactSection(R.string.contact_us_order_headline, Callbackable.ORDER)
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = v as View
                activity.resetForm()
            }
            3 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = v as View
                activity.cancel(false)
            }
            4 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = v as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val editable = v as Editable
                // Passes whether the search text is empty or only whitespace, so "  " counts as
                // blank.
                activity.handleSearch(editable.toString().isBlank())
            }
            6 -> {
                // True shows the progress indicator and false hides it, each paired with a setBusy
                // call.
                val bool = v as Boolean
                if (bool) {
                    activity.showProgress()
                    activity.setBusy(false)
                } else {
                    activity.hideProgress()
                    activity.setBusy(true)
                }
            }
            7 -> {
                val throwable = v as Throwable
                // An HTTP 413 error gets the too-many-files popup; any other error goes to
                // AppUtils.showError. Both paths call setBusy(true), and progress is hidden
                // afterwards in either case.
                if (ViewUtils.isHttpError(throwable, 413)) {
                    val popupDialogBuilder = PopupDialogBuilder(activity)
                    popupDialogBuilder.setTitleRes(R.string.contact_us_error_too_many_files)
                    popupDialogBuilder.setBodyRes(R.string.contact_us_error_too_many_files_body)
                    popupDialogBuilder.setPrimaryButtonRes(R.string.contact_us_edit_form_button)
                    popupDialogBuilder.createPopup()
                    activity.setBusy(true)
                } else {
                    AppUtils.showError(activity, throwable)
                    activity.setBusy(true)
                }
                activity.hideProgress()
            }
            8 -> {
                val status = v as SupportRequestStatus
                activity.showDialog(status)
            }
            9 -> {
                @Suppress("UNUSED_VARIABLE")
                val bool = v as Boolean
                // Shows the same too-many-files popup as the 413 case of action 7, without
                // touching busy or progress state.
                val popupDialogBuilder = PopupDialogBuilder(activity)
                popupDialogBuilder.setTitleRes(R.string.contact_us_error_too_many_files)
                popupDialogBuilder.setBodyRes(R.string.contact_us_error_too_many_files_body)
                popupDialogBuilder.setPrimaryButtonRes(R.string.contact_us_edit_form_button)
                popupDialogBuilder.createPopup()
            }
            10 -> {
                val bool = v as Boolean
                // Only true finishes the flow; false is ignored.
                if (bool) {
                    activity.finishFlow()
                }
            }
            11 -> {
                val cancelType = v as CancelType
                activity.hideProgress()
                val popupDialogBuilder = PopupDialogBuilder(activity)
                popupDialogBuilder.setTitleRes(R.string.nav_support_cancel_dialog_title)
                // CANCEL_ORDER picks one body text; any other CancelType picks the other.
                popupDialogBuilder.setBodyRes(if (cancelType == CancelType.CANCEL_ORDER) R.string.nav_support_cancel_dialog_cancel_button else R.string.nav_support_cancel_dialog_cancel_and_later_button)
                popupDialogBuilder.setPrimaryButtonRes(R.string.nav_support_cancel_dialog_dont_cancel_button)
                val contactUsActionHandler = ContactUsActionHandler(activity, 2)
                popupDialogBuilder.setOnPrimaryClick(contactUsActionHandler)
                popupDialogBuilder.createPopup()
            }
            12 -> {
                val response = v as ConsumerSupportResponse
                val responseState = response.supportRequestState
                // The existing-requests popup needs the request id for its primary button, so a
                // wait state without an id is handled as an error, like any unknown state.
                if (responseState == "AUTO_REFUND_EXISTING_REQUESTS_FOR_RECEIPT_WAIT") {
                    val requestId = response.supportRequestId
                    if (requestId != null) {
                        activity.hideProgress()
                        val popupDialogBuilder = PopupDialogBuilder(activity)
                        popupDialogBuilder.setTitleRes(R.string.nav_support_existing_requests_popup_title)
                        popupDialogBuilder.setBodyRes(R.string.nav_support_existing_requests_popup_cancel)
                        popupDialogBuilder.setPrimaryButtonRes(R.string.nav_support_existing_requests_popup_yes)
                        val lambdaDispatcher = LambdaDispatcher(23, activity, requestId)
                        popupDialogBuilder.setOnPrimaryClick(lambdaDispatcher)
                        popupDialogBuilder.setSecondaryButtonRes(R.string.nav_support_existing_requests_popup_create)
                        val contactUsActionHandler = ContactUsActionHandler(activity, 5)
                        popupDialogBuilder.setOnSecondaryClick(contactUsActionHandler)
                        popupDialogBuilder.animated = false
                        popupDialogBuilder.createPopup()
                    } else {
                        activity.handleSupportError(response)
                    }
                } else if (responseState == "ORDER_CANCELLED") {
                    // The cancel view's primary button is wired before the view is shown, so
                    // pressing it runs ContactUsDelayedAction 1, which refreshes the selected
                    // order and finishes the flow.
                    val cancelCallback = activity.viewModelCancel
                    val delayedAction = ContactUsDelayedAction(activity, 1)
                    cancelCallback.setOnPrimaryClick(delayedAction)
                    activity.viewModelCancel.show(SupportRequestStatus.CANCELLED)
                } else {
                    activity.handleSupportError(response)
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val list = v as List<BriefOrder>
                val state = activity.viewModel().formState
                val briefOrders = list.toTypedArray()
                // The order adapter is rebuilt on every delivery, even for an empty list.
                activity.orderAdapter = ContactUsListAdapter(activity, activity, briefOrders)

                if (!list.isEmpty()) {
                    val reasonList = state?.reasonList?.reasons
                    if (reasonList != null) {
                        // Action 15 has no branch of its own, so it lands in the final else and
                        // opens the reason section.
                        ViewUtils.setDebouncedClickListener(activity.binding.tvSelectedReason, ContactUsClickHandler(activity, 15))
                        // Copies the reasons into an array typed as ResourceIdProvider so the
                        // reason constructor of ContactUsListAdapter is chosen.
                        val reasonArray: Array<out ResourceIdProvider> = Arrays.copyOf(reasonList, reasonList.size)
                        activity.reasonAdapter = ContactUsListAdapter(activity, activity, reasonArray)
                    }
                    activity.setFormVisible(true)
                    // A blank issue id counts as none.
                    val issueId = state?.issueId?.takeUnless { it.value.isBlank() }

                    // The issue id is matched against the orders' ids only when the form has no
                    // order yet. A STORE match sets reason BAD_ORDER_EXPERIENCE and a MANUFACTURER
                    // match sets DELIVERY_ISSUE. No match sets selectedOrder to null and leaves
                    // the reason as it was.
                    if (issueId != null && state?.order == null) {
                        val matchingOrder = list.find { it.orderId == state?.issueId?.value }
                        activity.viewModel().selectedOrder = matchingOrder
                        when (matchingOrder?.orderType) {
                            OrderType.STORE -> state?.reason = ContactReason.BAD_ORDER_EXPERIENCE
                            OrderType.MANUFACTURER -> state?.reason = ContactReason.DELIVERY_ISSUE
                            else -> {}
                        }
                    }
                } else {
                    // With no orders, the helper box fades out over 100 ms. ContactUsDelayedAction
                    // 0 then runs on the main thread 200 ms later, after the fade ends, and the
                    // form falls back to the general-question reason with no issue.
                    activity.binding.helperBoxTitle.animate().setDuration(100L).alpha(0f).start()
                    activity.binding.helperBox.animate().setDuration(100L).alpha(0f).start()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ContactUsDelayedAction(activity, 0), 200L)
                    state?.reason = ContactReason.CONSUMER_GENERAL_QUESTION
                    state?.issue = null
                }

                // Runs after the reason may have been changed above, so a reason derived from the
                // matched order is the one bound.
                val reason = state?.reason
                if (reason != null) {
                    activity.bindReason(reason, false)
                    activity.bindIssueHint(reason)
                    if (state?.showForm == true) {
                        activity.showFormSection()
                    }
                }

                val issue = state?.issue
                if (issue != null) {
                    activity.bindIssue(issue)
                    activity.showIssueOptions(issue)
                    // shouldResetFlag only takes effect when an issue is set.
                    if (state?.shouldResetFlag == true) {
                        activity.setFlag(false)
                    }
                }

                // The selected-order and form-order blocks are independent; when both are set,
                // both expand the order section and refresh the banner.
                val order = activity.viewModel().selectedOrder
                if (order != null) {
                    activity.setExpanded(true, state?.orderLocked ?: false)
                    activity.viewModel().selectedOrder = order
                    activity.bindOrder(order)
                    activity.refreshBanner()
                }

                val formOrder = state?.order
                if (formOrder != null) {
                    activity.setExpanded(true, state?.orderLocked ?: false)
                    activity.binding.orderContainer.removeAllViews()
                    val container = activity.binding.orderContainer
                    val itemView = ReceiptItemView(activity, activity)
                    val receiptItemBinding = itemView.binding

                    // Manufacturer orders show the item name and the store logo, falling back to
                    // the item logo. Other orders show the store name and load a logo only when
                    // the store has one.
                    if (formOrder.orderType == OrderType.MANUFACTURER) {
                        receiptItemBinding.title.text = formOrder.itemName
                        val imageUrl = formOrder.storeLogo?.currentUrl
                                ?: formOrder.itemLogo?.currentUrl
                        AppUtils.loadAvatar(imageUrl, receiptItemBinding.ivLogo)
                    } else {
                        receiptItemBinding.title.text = formOrder.storeNameAndBranch
                        val imageUrl = formOrder.storeLogo?.currentUrl
                        if (imageUrl != null) {
                            AppUtils.loadAvatar(imageUrl, receiptItemBinding.ivLogo)
                        }
                    }

                    // If the purchase time cannot be parsed, the raw string is shown and the
                    // exception is logged rather than thrown.
                    try {
                        receiptItemBinding.time.text = DateFormatter.format(itemView.context, formOrder.timeOfPurchase)
                    } catch (e: ParseException) {
                        receiptItemBinding.time.text = formOrder.timeOfPurchase
                        Logger.log(e)
                    }

                    container.addView(itemView)
                    activity.refreshBanner()
                }

                // For a repeat missed-collection contact the header changes, the helper box is
                // hidden and the action button loses its click listener.
                if (state?.issue == ContactIssue.MISSED_COLLECTION_CONTACT_AGAIN) {
                    activity.setHeaderRes(R.string.missed_collection_contact_store)
                    activity.binding.helperBoxTitle.visibility = View.GONE
                    activity.binding.actionButton.setOnClickListener(null)
                    activity.binding.helperBoxContainer.visibility = View.GONE
                }
            }
            14 -> {
                val view = v as View
                activity.dialog.cancel()
            }
            else -> {
                // Default branch, reached by action 15 and by any other unlisted code.
                val view = v as View
                activity.openContactSection(R.string.contact_us_reason, Callbackable.REASON)
            }
        }
    }
}
