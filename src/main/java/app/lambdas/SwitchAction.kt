/*
 * Packs many small callbacks into one Function0 class: each instance pairs a target with a caseId,
 * and invoke casts the target to the type that case expects and acts on it. Some cases run UI,
 * navigation or analytics side effects and return Unit; others build and return a new object, or
 * return whatever a single helper call yields. The pairing must be consistent, because every cast
 * is unchecked and a mismatched target throws ClassCastException. Any caseId without its own
 * branch falls to the last one, which expects a PolymorphicSerializer.
 */
package app.lambdas

import accountdetails.AccountDetailsFragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Vibrator
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import builders.DescriptorBuilders
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.FilterNoResultView
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragmentWeb
import com.app.tgtg.activities.tabmepage.storelogin.StoreSignupFragmentWeb
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.customview.compose.buttons.previews.ButtonPreviewActivity
import com.braze.Braze
import app.lambdas.BrazeUserMessages
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Gender
import com.braze.events.BrazeUserChangeEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.ui.BrazeDeeplinkHandler
import app.lambdas.UriActionMessages
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.jsinterface.c_2
import app.ui.components.ItemAction
import app.ui.components.ScrollHeightState
import app.contactus.AutoRefundCoordinator
import app.util.ContextUtils
import descriptors.ClassBoundDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import app.payment.dialog.LoadingPopupWindow
import app.discover2.CompactStoreItemView
import app.discover2.DefaultStoreItemView
import app.discover2.DiscoverItemViewHolder
import app.coroutines.CoroutineLauncher
import java.util.EnumSet
import kotlinx.serialization.descriptors.SerialDescriptor
import orderlist.ActionHolder
import kotlinx.serialization.PolymorphicSerializer
import settings.SettingsLogoutTask
import settings.SettingsViewModel
import app.storelogin.FetchMyStoreUrl
import app.storelogin.StoreLoginBaseFragment
import app.util.ActivityTransitions

/**
 * Runs one of several small actions on [target], selected by [caseId].
 */
class SwitchAction(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                (target as FilterNoResultView).onActionClick.invoke()
                return Unit
            }
            1 -> {
                val holder = target as DiscoverItemViewHolder
                val consumer = holder.adapter.onItemClick
                // The item is forwarded only when the adapter has a click consumer and the
                // holder's view is one of the two store item view types; a null consumer or any
                // other view makes this a no-op.
                if (consumer != null) {
                    val itemView = holder.storeItemView
                    if (itemView is DefaultStoreItemView || itemView is CompactStoreItemView) {
                        consumer.accept(itemView.item)
                    }
                }
                return Unit
            }
            2 -> {
                val activity = target as AutoRefundActivity
                // Cases 2, 10 and 11 construct a new object on every invoke rather than handing
                // back a cached one.
                return AutoRefundCoordinator(activity)
            }
            3 -> {
                val activity = target as SettingsActivity
                val viewModel = activity.viewModelLazy.value
                // The logout event is tracked first, then the logout task is launched in the view
                // model's scope, and only after that does the login screen open and this activity
                // finish.
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_LOG_OUT)
                val logoutViewModel = activity.viewModelLazy.value
                CoroutineLauncher.launch(logoutViewModel.viewModelScope, null, null, SettingsLogoutTask(logoutViewModel, null), 3)
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                // Transition options come from the activity and two resource ids and are passed
                // along with the intent.
                val options = ActivityTransitions.createOptions(activity, 2130772020, 2130772021)
                activity.startActivity(intent, options)
                activity.finish()
                return Unit
            }
            4 -> {
                val fragment = target as AccountDetailsFragment
                // requireActivity throws if the fragment is not attached; otherwise this behaves
                // like a back press on the host activity.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            5 -> {
                val activity = target as SolbeNiaActivity
                // Shows the loading view (0 is View.VISIBLE), empties the search field, then asks
                // the view model to reload.
                activity.binding.loadingView.setVisibility(0)
                activity.binding.searchInput.getText().clear()
                activity.getViewModel().refresh()
                return Unit
            }
            6 -> {
                (target as PaymentOptionsActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            7 -> {
                val fragment = target as RecommendStoreFragmentWeb
                // Hands the fragment's navigation controller and its host activity to
                // StoreLoginBaseFragment.finishIfDone; requireActivity throws if the fragment is
                // detached.
                val navController = CoroutineLauncher.findNavController(fragment)
                val activity = fragment.requireActivity()
                StoreLoginBaseFragment.finishIfDone(navController, activity)
                return Unit
            }
            8 -> {
                // Returns the fragment's default ViewModel factory, so this case acts as a factory
                // supplier.
                return (target as StoreLoginBaseFragment).getDefaultViewModelProviderFactory()
            }
            9 -> {
                val fragment = target as StoreSignupFragmentWeb
                val viewModel = fragment.getViewModel()
                // Two events are tracked, both typed Signup, before the store URL fetch is
                // launched in the view model's scope; getViewModel is called anew for each step
                // instead of being stored.
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_STORE_SUBMIT, AnalyticsProperty.TYPE, "Signup")
                val appsFlyerViewModel = fragment.getViewModel()
                appsFlyerViewModel.analytics.trackEvent(AnalyticsEvent.APPSFLYER_ACTION_STORE_SUBMIT, AnalyticsProperty.TYPE, "Signup")
                val fetchViewModel = fragment.getViewModel()
                CoroutineLauncher.launch(fetchViewModel.viewModelScope, null, null, FetchMyStoreUrl(fetchViewModel, null), 3)
                return Unit
            }
            10 -> {
                val activity = target as InviteFriendsActivity
                return LoadingPopupWindow(activity)
            }
            11 -> {
                val activity = target as MoneySavedActivity
                return LoadingPopupWindow(activity)
            }
            12 -> {
                (target as ActionHolder).onAction.invoke()
                return Unit
            }
            13 -> {
                (target as TrackingConsentDetailActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            15 -> {
                val view = target as GenericErrorView
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Builds an intent for the system app-details settings page of this app's own
                // package, taking the package name from the view's context.
                intent.setData(Uri.fromParts("package", view.context.packageName, null))
                // The found context is cast to Activity, so it must resolve to one; the result
                // returns to that activity under request code 223.
                val context = ContextUtils.findActivityContext(view.context)
                (context as Activity).startActivityForResult(intent, 223)
                return Unit
            }
            16 -> {
                val vibrator = target as Vibrator
                vibrator.cancel()
                return Unit
            }
            17 -> {
                val range = target as IntRange
                return ScrollHeightState(0, range)
            }
            18 -> {
                val onClick = (target as ItemAction).onClick
                // A null onClick leaves the tap unhandled, and the case still returns Unit.
                if (onClick != null) {
                    onClick.invoke()
                }
                return Unit
            }
            19 -> {
                (target as ButtonPreviewActivity).onBackPressed()
                return Unit
            }
            20 -> {
                // Cases 20 to 28 only cast the target and return the result of one helper call;
                // the target is that call's sole argument, except in case 23, which passes null
                // first.
                return Braze.Companion.u(target as EnumSet<*>)
            }
            21 -> {
                return BrazeUserMessages.C(target as Gender)
            }
            22 -> {
                return BrazeGeofenceManager.o(target as BrazeGeofence)
            }
            23 -> {
                return BrazeDeeplinkHandler.Companion.a(null, target as IBrazeDeeplinkHandler)
            }
            24 -> {
                return UriActionMessages.d(target as ResolveInfo)
            }
            25 -> {
                return ContentCardsFragment.r(target as ContentCardsUpdatedEvent)
            }
            26 -> {
                return BrazeInAppMessageManager.g0(target as Int)
            }
            27 -> {
                return BrazeInAppMessageManager.E(target as BrazeUserChangeEvent)
            }
            28 -> {
                return DefaultInAppMessageViewWrapper.h(target as DefaultInAppMessageViewWrapper)
            }
            else -> {
                // Reached for any caseId without its own branch, such as 14 or anything above 28,
                // so the target must then be a PolymorphicSerializer.
                val holder = target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor under the fixed serial name with no type
                // parameters, passing c_2(holder, 2) as the last argument, then binds the result
                // to the serializer's base class.
                val descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, emptyArray<SerialDescriptor>(), c_2(holder, 2))
                return ClassBoundDescriptor(descriptor, holder.baseClass)
            }
        }
    }
}
