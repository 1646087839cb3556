/*
 * Implements a single (Any?) -> Any? function type whose behavior is picked by an integer
 * selector, so one class can serve as many unrelated callbacks. These include click handlers,
 * navigation-graph builders, toggle and save observers, a server search filter, Braze user and
 * message helpers, and cancellation handlers. Each instance captures two values when it is built.
 * invoke casts them, together with its one argument, to the types the chosen branch expects.
 * Whoever creates an instance must pair the selector with matching captured values and argument
 * type, because a mismatch only shows up as a ClassCastException when the function is called. Most
 * branches return Unit after their side effects, while branches 6 and 23 to 26 return the result
 * of the call they delegate to.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.actions.ActionLambda
import app.address.AddressTask
import app.address.ProvinceAdapterItem
import app.address.ProvinceViewHolder
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.callbacks.ExpiryAction
import app.contact.SubmitContactUsSpec
import app.util.ContextUtils
import app.countdown.CountdownController
import app.countdown.CountdownTask
import app.countdown.CountdownView
import app.databinding.SolbeNiaBinding
import app.databinding.NotificationSettingsBinding
import app.databinding.RecommendStoreBinding
import app.databinding.SignInDialogBinding
import app.dialogs.DialogClickListener
import app.discover.CareerBucketView
import app.discover.DiscoverHeaderView
import app.discover.FavoriteBucketView
import app.discover.SeltaRiaView
import app.events.UiEvent
import app.filters.ViolationFilter
import app.discover2.DiscoverAdapter
import app.functions.PredicateWrapper
import app.solbenia.UnhideStoreTask
import app.lambdas.SwitchAction
import app.di.Navigator
import app.notifications.settings.NotificationSettingsViewModel
import app.popup.ConfirmDialogFragment
import app.popup.DismissAction
import app.popup.FragmentAction
import app.payment.dialog.PopupDialogBuilder
import app.routes.ConfirmRoute
import app.routes.DetailRoute
import app.routes.EditRoute
import app.routes.EntryRoute
import app.routes.ExternalRoute
import app.routes.HistoryRoute
import app.routes.InfoRoute
import app.routes.ListRoute
import app.routes.OverviewRoute
import app.routes.ResultRoute
import app.routes.SearchRoute
import app.routes.SettingsRoute
import app.routes.SummaryRoute
import app.screens.ScreenContent
import app.screens.ScreenHost
import app.store.view2.StoreAddressView
import app.store.view2.StoreContactView
import app.store.view2.StoreDetailView
import app.storelogin.SubmitSuggestionTask
import app.ui.transitions.NavTransitions as Transitions
import app.util.AppUtils
import app.util.DateFormatter
import app.vouchers.SelectVoucherTask
import app.terms.state.BaseActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.FlashSalesBucket
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.customview.InputFieldView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import app.dispatch.CustomAttributeStepLambda
import app.dispatch.StepDataValue
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.dispatch.UserJavascriptLambdas
import androidx.navigation.NavHostController
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.sync.Mutex

/**
 * Shared single-argument function; [selector] picks which body runs on the two captured values.
 */
class DispatchFunction(
    val selector: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the server search filter. The selector is fixed at 22 and the arguments are stored in
     * swapped order: filteredServers becomes capturedFirst and servers becomes capturedSecond.
     * Branch 22 casts them back in that same order. Changing the order here without changing that
     * branch would make the filter read the filtered list and overwrite the full one.
     */
    constructor(servers: MutableState<List<Server>?>, filteredServers: MutableState<List<Server>?>) : this(
    22, filteredServers, servers)

    /**
     * Runs the branch named by selector and casts p1 separately in each branch. Any selector
     * outside 0 to 27, negative values included, falls into the final Mutex branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
        0 -> {
            // Focus change handler. expanded gets the value returned by a() on the FocusState and
            // showFilters gets its negation, so after each focus event exactly one of the two
            // flags is true.
            val expanded = capturedFirst as MutableState<Boolean>
            val showFilters = capturedSecond as MutableState<Boolean>
            val state = p1 as FocusState
            val value = state
            expanded.value = value.a()
            showFilters.value = !value.a()
            return Unit            }
        1 -> {
            val host = capturedFirst as ScreenHost
            val activity = capturedSecond as Activity
            // Registers thirteen destinations. The entry route gets both host and activity through
            // SwitchAction branch 4, and the external route gets only the activity. The other
            // eleven routes are backed by ScreenContent with the host and an index from 0 to 10.
            val builder = p1 as NavGraphBuilder
            builder.composable<EntryRoute>(content = f0.b_2(true, 234072781, SwitchAction(4, host, activity))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<OverviewRoute>(content = f0.b_2(true, 1703351670, ScreenContent(host, 3))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<ListRoute>(content = f0.b_2(true, 653979669, ScreenContent(host, 4))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<DetailRoute>(content = f0.b_2(true, -395392332, ScreenContent(host, 5))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<EditRoute>(content = f0.b_2(true, -1444764333, ScreenContent(host, 6))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<SettingsRoute>(content = f0.b_2(true, 1800830962, ScreenContent(host, 7))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<SearchRoute>(content = f0.b_2(true, 751458961, ScreenContent(host, 8))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<ResultRoute>(content = f0.b_2(true, -297913040, ScreenContent(host, 9))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<ConfirmRoute>(content = f0.b_2(true, -1347285041, ScreenContent(host, 10))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            // Indices 0, 1 and 2 go to the Info, History and Summary routes, after indices 3 to 10
            // above, so an index is not the route's position in this list.
            builder.composable<InfoRoute>(content = f0.b_2(true, 1898310254, ScreenContent(host, 0))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<HistoryRoute>(content = f0.b_2(true, -211010592, ScreenContent(host, 1))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            builder.composable<SummaryRoute>(content = f0.b_2(true, -1260382593, ScreenContent(host, 2))
                as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            // The last screen is the only one with custom transitions
            builder.composable<ExternalRoute>(
                enterTransition = Transitions.enter,
                exitTransition = Transitions.exit,
                popEnterTransition = Transitions.popEnter,
                popExitTransition = Transitions.popExit,
                content = f0.b_2(true, 1985212702, ActionLambda(activity, 3))
                    as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
            return Unit            }
        2 -> {
            val addressView = capturedFirst as StoreAddressView
            val store = capturedSecond as StoreInformation
            // The clicked View is only type-checked, and a null p1 throws here. The branch works
            // only from the captured address view and store.
            p1 as View
            val context = addressView.context
            // The analytics event is recorded only when the view's context is a StoreViewActivity.
            // In any other host the click skips tracking but can still open maps.
            val storeActivity = context as? StoreViewActivity
            if (storeActivity != null) {
                val viewModel = storeActivity.viewModel
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_FIND_STORE, mapOf(AnalyticsProperty.METHOD to "Store_Address"))
            }
            val location = store.storeLocation
            // Maps open only when the store has both a street address and coordinates. If either
            // is missing, the click does nothing beyond the optional analytics event.
            if (location.address.streetAddress != null && location.latLngInfo != null) {
                val activity = addressView.context as Activity
                val lat = location.latLngInfo!!.latitude
                Navigator.openMaps(activity, lat, location.latLngInfo!!.longitude)
            }
            return Unit            }
        3 -> {
            val contactView = capturedFirst as StoreContactView
            val store = capturedSecond as StoreInformation
            p1 as View
            val context = contactView.context
            // The context must itself be an Activity for this cast to succeed; a wrapped context
            // fails with ClassCastException.
            Navigator.openWebsite(context as Activity, store.website)
            return Unit            }
        4 -> {
            val detailView = capturedFirst as StoreDetailView
            val store = capturedSecond as StoreInformation
            p1 as View
            val context = detailView.context
            val storeActivity = context as? StoreViewActivity
            if (storeActivity != null) {
                val viewModel = storeActivity.viewModel
                // Follows the same flow as branch 2, but the analytics method is tagged "Map"
                // instead of "Store_Address", which tells map clicks apart from address clicks in
                // the event data.
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_FIND_STORE, mapOf(AnalyticsProperty.METHOD to "Map"))
            }
            val location = store.storeLocation
            if (location.address.streetAddress != null && location.latLngInfo != null) {
                val activity = detailView.context as Activity
                val lat = location.latLngInfo!!.latitude
                Navigator.openMaps(activity, lat, location.latLngInfo!!.longitude)
            }
            return Unit            }
        5 -> {
            val navController = capturedFirst as NavHostController
            val onDismissRequest = capturedSecond as Function0<*>
            val builder = p1 as NavGraphBuilder
            // Adds two destinations named by string, "Question" and "Thanks". The question screen
            // gets the nav controller and the dismiss callback through SwitchAction branch 6,
            // while the thanks screen gets only the dismiss callback.
            H8.n_2.j(builder, "Question", f0.b_2(true, -1629772446, SwitchAction(6, navController, onDismissRequest)))
            H8.n_2.j(builder, "Thanks", f0.b_2(true, -819427687, ActionLambda(onDismissRequest, 4)))
            return Unit            }
        6 -> {
            // Unlike the other click branches, p1 may be null here, because it is cast to a
            // nullable View before being passed on. The result of handleClick is returned
            // unchanged.
            return FavoriteBucketView.handleClick(capturedFirst as FavoriteBucketView, capturedSecond as BucketItem, p1 as View?)
        }
        7 -> {
            val bucketView = capturedFirst as CareerBucketView
            val url = capturedSecond as String
            p1 as View
            // findActivity resolves the activity from the view's context, and the result must be a
            // BaseActivity or the cast throws before the web view call.
            val activity = ContextUtils.findActivity(bucketView.context)
            Navigator.openWebView(activity as BaseActivity, "career", url, 2132019727, false, 48)
            return Unit
        }
        8 -> {
            val seltaRiaView = capturedFirst as SeltaRiaView
            val item = capturedSecond as BucketItem
            p1 as View
            // This cast requires that this handler is attached only for FlashSalesBucket items;
            // any other BucketItem subtype throws ClassCastException.
            seltaRiaView.showSeltaRia((item as FlashSalesBucket).seltaRia)
            return Unit            }
        9 -> {
            val headerView = capturedFirst as DiscoverHeaderView
            val url = capturedSecond as String
            p1 as View
            val activity = ContextUtils.findActivity(headerView.context) as BaseActivity
            // Opens the captured URL with a plain ACTION_VIEW intent, so the system chooses the
            // app. If no app can handle it, startActivity throws ActivityNotFoundException.
            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            return Unit        }
        10 -> {
            val adapter = capturedFirst as DiscoverAdapter
            val item = capturedSecond as SeltaRiaItem
            p1 as View
            val listener = adapter.onFlashSaleClick
            // The flash-sale listener is optional, and when none is set the click is ignored.
            if (listener != null) {
                listener.accept(item)
            }
            return Unit        }
        11 -> {
            val activity = capturedFirst as ContactUsActivity
            val view = capturedSecond as View
            p1 as View
            // The view's position in the container also serves as the position in the attachments
            // list, which requires both to be kept in the same order. Removing the view and the
            // attachment at the same index keeps them aligned.
            val index = activity.binding.attachmentContainer.indexOfChild(view)
            activity.binding.attachmentContainer.removeViewAt(index)
            activity.viewModel.attachments.removeAt(index)
            // The add button stays enabled while fewer than two attachments remain. For example,
            // removing one of two attachments leaves size 1, and 1 < 2 re-enables the button.
            val enabled = activity.viewModel.attachments.size < 2
            ContactUsActivity.setViewsEnabled(enabled, activity.binding.addAttachmentButton)
            return Unit        }
        12 -> {
            val activity = capturedFirst as SolbeNiaActivity
            val storesBinding = capturedSecond as SolbeNiaBinding
            p1 as View
            // The trimmed code decides the path. A non-empty code shows the loading view and
            // starts UnhideStoreTask in the view model's scope. An empty or whitespace-only code
            // calls onEmptyCode instead. The keyboard is hidden in both cases.
            val code = storesBinding.codeInput.text.toString().trim()
            if (code.length > 0) {
                // 0 is View.VISIBLE.
                activity.binding.loadingView.visibility = 0
                val viewModel = activity.viewModel
                Ma.a_2.f1(viewModel.viewModelScope, null, null, UnhideStoreTask(viewModel, code, null), 3)
            } else {
                activity.onEmptyCode()
            }
            AppUtils.hideKeyboard(activity)
            return Unit        }
        13 -> {
            val activity = capturedFirst as NotificationSettingsActivity
            val settingsBinding = capturedSecond as NotificationSettingsBinding
            val isChecked = p1 as Boolean
            // Newsletter toggle handler. When the user has no email, or an empty one, the toggle
            // is forced back off and a sign-in dialog is shown, and the chosen value is not
            // recorded.
            val userEmail = activity.viewModel.userManager.getUser().email
            if (userEmail == null || userEmail.length <= 0) {
                settingsBinding.newsletterSetting.setToggle(false)
                val inflater = LayoutInflater.from(activity)
                val view = inflater.inflate(2131558825, activity.binding.root, false)
                // Binds the sign-in prompt by hand; the first missing view is reported by its id
                var missingId = 2131362032
                val dismissButton = K8.i_2.Z(2131362032, view) as Button?
                if (dismissButton != null) {
                    missingId = 2131362033
                    val signInButton = K8.i_2.Z(2131362033, view) as Button?
                    if (signInButton != null) {
                        // The root is cast to FrameLayout only after both buttons are found, so a
                        // different root type fails with ClassCastException instead of the
                        // missing-view exception.
                        val layout = view as FrameLayout
                        val titleView = K8.i_2.Z(2131363801, view) as TextView?
                        if (titleView != null) {
                            val messageView = K8.i_2.Z(2131363802, view) as TextView?
                            if (messageView != null) {
                                SignInDialogBinding(layout, dismissButton, signInButton, layout, titleView, messageView)
                                val builder = AlertDialog.Builder(activity)
                                builder.setView(layout)
                                val dialog = builder.create()
                                val window = dialog.window
                                if (window != null) {
                                    // ColorDrawable(0) is fully transparent, so the dialog window
                                    // adds no visible background behind the inflated layout.
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                }
                                // Together with setCancelable(false), this means neither an
                                // outside touch nor the back key cancels the dialog.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                layout.setOnClickListener(null)
                                signInButton.setOnClickListener(com.adyen.checkout.issuerlist.internal.ui.view.a_2(17, dialog, activity))
                                dismissButton.setOnClickListener(DialogClickListener(dialog, 3))
                                dialog.show()
                                // Returning here means the exception below is reached only after
                                // one of the view lookups came back null.
                                return Unit
                            }
                            missingId = 2131363802
                        } else {
                            missingId = 2131363801
                        }
                    }
                }
                // getResourceName turns the id of the first missing view into its resource name
                // for the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // With an email present, the choice is recorded only if it differs from the current
            // view-model value, so setting the same state again changes nothing.
            if (activity.viewModel.wantsNewsletter != isChecked) {
                activity.viewModel.wantsNewsletter = isChecked
                activity.viewModel.hasChanges = true
                val viewModel = activity.viewModel
                // If the new choice matches the newsletter flag already on the user's profile,
                // hasChanges is recomputed by comparing the current settings with the saved ones.
                // Toggling off and back on therefore ends with hasChanges false when nothing else
                // differs.
                if (viewModel.userManager.getUser().wantsNewsletter() == viewModel.wantsNewsletter) {
                    viewModel.hasChanges = viewModel.settingsStore.getSettings() != viewModel.savedSettings
                }
            }
            return Unit        }
        14 -> {
            val activity = capturedFirst as NotificationSettingsActivity
            val viewModel = capturedSecond as NotificationSettingsViewModel
            val saved = p1 as Boolean?
            if (saved != null && saved) {
                activity.updateToggles()
                activity.showSavedMessage()
                activity.binding.saveButton.isEnabled = false
                // When closeOnSave is set, a successful save also calls into the activity's
                // back-press dispatcher.
                if (viewModel.closeOnSave) {
                    activity.onBackPressedDispatcher.e()
                }
            }
            return Unit        }
        15 -> {
            val showDialog = capturedFirst as MutableState<Pair<Boolean, BasicVoucher>>
            val activity = capturedSecond as VoucherActivity
            val voucher = p1 as BasicVoucher
            // The dialog state is set to show the chosen voucher before SelectVoucherTask is
            // started, so the dialog appears without waiting for that task.
            showDialog.value = Pair(true, voucher)
            val viewModel = activity.viewModel
            val voucherId = voucher.id
            Ma.a_2.f1(viewModel.viewModelScope, null, null, SelectVoucherTask(viewModel, voucherId, null), 3)
            return Unit        }
        16 -> {
            val fragment = capturedFirst as RecommendStoreFragment
            val storeBinding = capturedSecond as RecommendStoreBinding
            p1 as View
            val activity = fragment.activity
            // The keyboard is hidden only when there is an activity with a focused view, because
            // hideSoftInputFromWindow needs that view's window token.
            if (activity != null && activity.currentFocus != null) {
                val manager = activity.getSystemService("input_method") as InputMethodManager
                val currentFocus = activity.currentFocus!!
                manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
            val binding = fragment.binding!!
            // The email is checked first: a non-empty email that isAinvalidEmail flags stops
            // submission with an error, while an empty email is allowed through.
            if (fragment.viewModel.email.length > 0 && AppUtils.isInvalidEmail(fragment.viewModel.email)) {
                val emailInput = binding.emailInput
                emailInput.showError(fragment.getString(2132019148))
                storeBinding.submitButton.isEnabled = false
            } else if (fragment.viewModel.countryCode.length <= 0 || fragment.viewModel.phoneNumber.length <= 0
                    || !AppUtils.isInvalidPhoneNumber("+" + fragment.viewModel.countryCode + fragment.viewModel.phoneNumber)) {
                // This branch is reached when either phone part is empty, or when
                // AppUtils.isInvalidPhoneNumber returns false for the full number built as "+",
                // country code, then number. The else branch below handles the case where both
                // parts are present and that call returns true.
                val nameString = fragment.getString(2132019377) + " = " + fragment.viewModel.storeName
                val emailString = if (fragment.viewModel.email.length > 0) ", " + fragment.getString(2132019375) + " = " + fragment.viewModel.email else ""
                val phoneString = if (fragment.viewModel.countryCode.length > 0 && fragment.viewModel.phoneNumber.length > 0) ", " + fragment.getString(2132019379) + " = +" + fragment.viewModel.countryCode + fragment.viewModel.phoneNumber else ""
                val commentString = if (fragment.viewModel.comment.length > 0) ", " + fragment.getString(2132019381) + " = " + fragment.viewModel.comment else ""
                val viewModel = fragment.viewModel
                val reason = SubmitContactUsSpec.STORE_SUGGESTION
                val subject = fragment.getString(reason.subjectRes())
                // The message always starts with the store name and appends email, phone and
                // comment only when they are non-empty, each in the form ", label = value". For
                // example, with only a name and a comment it holds two pairs.
                val message = nameString + emailString + phoneString + commentString
                // The loading event is posted before SubmitSuggestionTask is launched, so it is
                // queued before the task can report back.
                viewModel.loadingEvent.postValue(UiEvent(true))
                Ma.a_2.f1(viewModel.viewModelScope, null, null, SubmitSuggestionTask(message, subject, reason, viewModel, null), 3)
            } else {
                val phoneInput = binding.phoneInput
                // Both error paths also disable the submit button, and neither launches a task.
                phoneInput.showError(fragment.getString(2132019180))
                storeBinding.submitButton.isEnabled = false
            }
            return Unit        }
        17 -> {
            val activity = capturedFirst as InviteFriendsActivity
            val code = capturedSecond as String
            val result = p1 as Mb.d_2
            // The share text fills this format string with, in order, the referral code, the
            // referral link, the formatted share-by date, and the string form of the a value read
            // from p1. The format must therefore accept four arguments in that order.
            val template = activity.getString(2132019621)
            val viewModel = activity.viewModel
            val baseContext = activity.baseContext
            val referralLink = viewModel.getReferralLink(baseContext)
            // mobileUserReferral may be null, and in that case null is handed to
            // DateFormatter.formatDate as the date.
            val mobileUserReferral = activity.viewModel.userManager.getProfile().mobileUserReferral
            val shareText = String.format(template, code, referralLink,
                DateFormatter.formatDate(mobileUserReferral?.userReferralShareByDateUtc), (result as Nb.n_2).a.toString())
            val shareTitle = activity.getString(2132019623)
            val inviteViewModel = activity.viewModel
            // The invite event is logged before the chooser opens, so it counts each time the
            // chooser is shown, whether or not anything is shared.
            inviteViewModel.analytics.logEvent(AnalyticsEvent.ACTION_SEND_INVITE)
            val sharingService = activity.sharingService
            activity.startActivity(Intent.createChooser(sharingService.createShareIntent(shareText, shareTitle), ""))
            return Unit        }
        18 -> {
            val controller = capturedFirst as CountdownController
            val view = capturedSecond as CountdownView
            // p1 is an absolute expiry time on the same clock as System.currentTimeMillis(), and
            // remaining is the distance from now. For example, an expiry 90000 ms ahead gives
            // remaining = 90000.
            val remaining = (p1 as Long) - System.currentTimeMillis()
            val job = controller.job
            // A previous job is cancelled with a(null) and dropped only when it exists and its g()
            // check holds. Otherwise the field is left as it was.
            if (job != null && job.g()) {
                controller.job?.a(null)
                controller.job = null
            }
            // No new job is scheduled when remaining is zero or negative, so an expiry that has
            // already passed starts nothing.
            if (remaining > 0L) {
                controller.job = K8.i_2.u0(controller.scope, remaining, ExpiryAction(view, 12), CountdownTask(controller, null), 2)
            }
            return Unit        }
        19 -> {
            val builder = capturedFirst as PopupDialogBuilder
            val popup = capturedSecond as PopupWindow
            p1 as View
            // The optional dismiss callback runs before popup.dismiss(), so it executes while the
            // popup is still showing.
            val onDismiss = builder.onDismissClick
            if (onDismiss != null) {
                onDismiss.invoke()
            }
            popup.dismiss()
            return Unit        }
        20 -> {
            val fragment = capturedFirst as ConfirmDialogFragment
            val id = capturedSecond as String
            p1 as View
            val message: String
            // When the arguments contain "name", that entry is read as a string resource id,
            // resolved, and inserted into the message format. Otherwise the format string is used
            // as it is, with no argument substituted.
            if (fragment.requireArguments().containsKey("name")) {
                val name = fragment.requireContext().getString(fragment.requireArguments().getInt("name"))
                val format = fragment.getString(2132019719)
                message = String.format(format, name)
            } else {
                message = fragment.getString(2132019719)
            }
            val builder = PopupDialogBuilder(fragment.requireActivity())
            val anchor = fragment.requireView()
            builder.setAnchor(anchor)
            builder.isAlert = true
            builder.setTitle(2132019722)
            builder.message = message
            builder.setPositiveText(2132019721)
            // The captured id is passed only to the negative button's FragmentAction; the positive
            // button gets DismissAction(0) with no id.
            builder.positiveBtnAction = DismissAction(0)
            builder.setNegativeText(2132019720)
            builder.negativeBtnAction = FragmentAction(1, fragment, id)
            builder.show()
            return Unit        }
        21 -> {
            val holder = capturedFirst as ProvinceViewHolder
            val item = capturedSecond as ProvinceAdapterItem
            p1 as View
            val listener = holder.listener
            val fragment: XmlCheckoutAddressFragment = listener.fragment
            // Violation cleanup runs only while violations are being shown. For each of the two
            // lists, removeIf with a filter predicate is run only when the list holds at least one
            // violation on the STATE field, and the shown violations are refreshed afterwards.
            if (fragment.showViolations) {
                val violations = fragment.violations
                if (violations != null && violations.any { it?.field == AddressField.STATE }) {
                    fragment.violations!!.removeIf(PredicateWrapper(11, ViolationFilter(25)))
                }
                val pendingViolations = fragment.pendingViolations
                if (pendingViolations != null && pendingViolations.any { it?.field == AddressField.STATE }) {
                    fragment.pendingViolations!!.removeIf(PredicateWrapper(12, ViolationFilter(26)))
                }
                fragment.refreshViolations()
            }
            // The label combines the province name and code, so Ontario with code ON shows
            // "Ontario (ON)". A null province gives "null (null)", because Kotlin string templates
            // print null as "null".
            if (fragment.isPickingState) {
                val province = item.province
                val label = "${province?.name} (${province?.code})"
                fragment.binding.stateInput.setText(label)
                TextViewCompat.setTextAppearance(fragment.binding.stateInput, 2132083136)
                fragment.setStateCode(item.province?.code)
                fragment.refreshViolations()
                // Clearing isPickingState means further clicks do nothing to the field until the
                // flag is set again.
                fragment.isPickingState = false
                // AddressTask is posted to the main looper 500 ms later, after the text, style and
                // state code have been set.
                Handler(Looper.getMainLooper()).postDelayed(AddressTask(fragment, 1), 500L)
            }
            return Unit        }
        22 -> {
            val servers = capturedSecond as State<List<Server>?>
            val filteredServers = capturedFirst as MutableState<List<Server>?>
            val filter = p1 as String
            // A null source list leaves filtered as null, so the filtered state becomes null
            // rather than an empty list when no servers are loaded.
            val value = servers.value
            var filtered: ArrayList<Server>? = null
            if (value != null) {
                // The list is presized to the full source size, which is the most it can hold.
                filtered = ArrayList(value.size)
                val size = value.size
                for (index in 0 until size) {
                    val server = value[index]
                    // Matching is a case-insensitive substring test. For example, "eu" matches
                    // "EU-West", and an empty filter matches every server.
                    if (server.name.contains(filter, true)) {
                        filtered.add(server)
                    }
                }
            }
            filteredServers.value = filtered
            return Unit            }
        23 -> {
            // Branches 23 to 26 pass the captured values, together with the Braze user or in-app
            // message, to static helpers and return their results unchanged.
            return CustomAttributeStepLambda.a(capturedFirst as StepDataValue, capturedSecond, p1 as BrazeUser)
        }
        24 -> {
            return BrazeInAppMessageManager.c0(capturedFirst as BrazeInAppMessageManager, capturedSecond as String, p1 as IInAppMessage)
        }
        25 -> {
            return UserJavascriptLambdas.u(capturedFirst as String, capturedSecond as Int?, p1 as BrazeUser)
        }
        26 -> {
            return UserJavascriptLambdas.t(capturedFirst as String, capturedSecond as Array<String>, p1 as BrazeUser)
        }
        27 -> {
            // Removes the captured runnable from the Handler held in b, so any pending post of it
            // no longer runs. The Throwable argument is only type-checked.
            val handlerContext = capturedFirst as rd.d_2
            val runnable = capturedSecond as Runnable
            p1 as Throwable?
            handlerContext.b.removeCallbacks(runnable)
            return Unit        }
        else -> {
            // Every selector not matched above ends up here. f is called on the captured Mutex
            // with the b value of the captured node, and the Throwable argument is only
            // type-checked.
            val owner = capturedFirst as Mutex
            val node = capturedSecond as zd.b_2
            p1 as Throwable?
            owner.f(node.b)
            return Unit
        }
    }
    }
}
