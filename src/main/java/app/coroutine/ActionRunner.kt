/*
 * Runs one of many unrelated UI actions as a no-argument function. The constructor's kind picks
 * the branch, and owner is cast to the type that branch works on, so a kind paired with the wrong
 * owner fails with a ClassCastException. Most branches perform a side effect such as tracking,
 * navigation or a view update and return Unit. Some return a value for the caller instead: a
 * computed state, a new popup window, a callback, a pixel difference or a view model. Any kind
 * without its own branch is handled as a RemoveButtonView click.
 */
package app.coroutine

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.BannerController
import callbacks.IndexedCallback
import app.charity.CharityViewModel
import app.util.ContextUtils
import databinding.StepAnimationBinding
import app.discover.BannerBucketView
import app.discover.BucketViewModel
import app.discover.DiscoverAdapter
import app.discover.RemoveButtonView
import app.core2.ViewModelFactory
import app.store.view2.FavoriteItemView
import app.ui.itemlist.FeaturedItemViewHolder
import featured.ViewHolderBuilder
import app.text.FlashSaleViewHolder
import app.coroutines.CoroutineLauncher
import app.itemview.ItemViewHolder
import navigation.ActivityLaunchRequest
import androidx.lifecycle.viewmodel.CreationExtras
import app.logging.AppLogger
import app.util.ActivityTransitions
import app.util.MainActivityLauncher
import app.util.NavigationTab
import app.util.StartupDestination
import app.cookies.OptInDialog
import androidx.compose.foundation.pager.PagerState
import app.payment.dialog.LoadingPopupWindow
import app.postpurchase.PostPurchaseViewModel
import app.userstate.AppPreferences
import providers.ViewModelStoreProvider
import app.calendar.CharityScheduleViewModel
import app.discover2.DefaultStoreItemView
import androidx.work.WorkManager
import com.app.tgtg.R
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationFragment
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.app.tgtg.activities.rating.v1.RatingActivity
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment
import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import com.braze.Braze
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope

/**
 * owner is held untyped and only cast inside the chosen branch, so construction never checks that
 * owner and kind fit together.
 */
class ActionRunner(
    val owner: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as CharitySupportViewModel
                // Starts the message submission coroutine in the view model's scope, so it is
                // cancelled along with the view model; this branch returns before the submission
                // finishes.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SubmitMessageCoroutine(viewModel, null), 3)
                return Unit
            }
            1 -> {
                val viewModel = owner as CharityViewModel
                viewModel.trackEvent(AnalyticsEvent.ACTION_DECLINE)
                return Unit
            }
            2 -> {
                val state = owner as PagerState
                return state.computeValue()
            }
            3 -> {
                val viewModel = owner as CharityScheduleViewModel
                // Empties the conflicts state first, then tracks the close event with a fixed
                // property value that names the confirm action as its source.
                viewModel.conflictsState.setValue(emptyList())
                viewModel.trackEvent(AnalyticsEvent.ACTION_MANAGE_CUSTOM_COLLECTION_DAYS_CLOSE, mapOf(Pair(AnalyticsProperty.CUSTOM_DAYS_CLOSED_FROM, "Confirm_Custom_Days_Closed")))
                return Unit
            }
            4 -> {
                val controller = owner as BannerController
                return controller.computeValue()
            }
            5 -> {
                val activity = owner as DeepLinkActivity
                val viewModel = activity.viewModelDelegate.value
                // The method, user type and verification properties are fixed strings and are not
                // read from the session.
                viewModel.trackEvent(
                    AnalyticsEvent.CORE_LOGGED_IN,
                    mapOf(
                        Pair(AnalyticsProperty.METHOD, "Email"),
                        Pair(AnalyticsProperty.USER_TYPE, "Store"),
                        Pair(AnalyticsProperty.VERIFICATION_METHOD, "None")
                    )
                )
                // The store-user attribute is sent to Braze only once
                if (!AppPreferences.sharedPreferences().getBoolean("hasStoreUserSetInBraze", false)) {
                    // When the tracker is disabled nothing is sent to Braze, yet the preference
                    // flag below is still set, so the attribute is not attempted again on later
                    // logins.
                    val brazeTracker = activity.viewModelDelegate.value.analytics.brazeTracker
                    if (!brazeTracker.isEnabled) {
                        AppLogger.log.info("Not tracking to Braze")
                    } else {
                        try {
                            val currentUser = Braze.getInstance(brazeTracker.context).currentUser
                            currentUser?.setCustomUserAttribute(AnalyticsEvent.BRAZE_STORE_USER.trackingName(), true)
                        } catch (e: Throwable) {
                            // A failure from Braze switches the tracker off, so later tracking
                            // through the same tracker skips Braze.
                            brazeTracker.isEnabled = false
                            AppLogger.log.error(e)
                        }
                    }
                    // The flag is set whether the attribute was sent, skipped or failed, and apply
                    // saves it asynchronously while the branch continues.
                    AppPreferences.sharedPreferences().edit().putBoolean("hasStoreUserSetInBraze", true).apply()
                }
                // Cancels any queued or running unique work named UserPolling2 before the main
                // activity is launched.
                WorkManager.getInstance(activity).cancelUniqueWork("UserPolling2")
                val launcher = MainActivityLauncher(activity, null, StartupDestination.SHOW_SPLASH, null, null, true, false, 1048410)
                launcher.finishCurrent = true
                launcher.launch()
                return Unit
            }
            6 -> {
                val activity = owner as DemographicsActivity
                // Sends the user to the login screen with unauthorized and fromLogout true and
                // deleted false; the rating, LanleRen and rewards survey branches build the same
                // intent.
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                // Finishing the current activity after the start call keeps it off the back stack
                // behind the login screen.
                activity.finish()
                return Unit
            }
            7 -> {
                val fragment = owner as DemographicsThanksFragment
                // requireActivity throws if the fragment is detached; the launcher is then set to
                // open the Discover tab.
                val launcher = MainActivityLauncher(fragment.requireActivity())
                launcher.selectTab(NavigationTab.DISCOVER)
                launcher.launch()
                return Unit
            }
            8 -> {
                val activity = owner as SeltaRiaFavoritesListActivity
                // Returns a new popup window each time this runs; nothing in this branch shows it.
                return LoadingPopupWindow(activity)
            }
            9 -> {
                val holder = owner as ItemViewHolder
                val adapter = holder.adapter
                // A click is forwarded only when a listener exists, the item view is a
                // DefaultStoreItemView and it currently holds an item; otherwise the branch does
                // nothing.
                if (adapter.onItemClick != null) {
                    val view = holder.storeItemView
                    if (view is DefaultStoreItemView) {
                        if (view.item != null) {
                            val item = view.item!!
                            adapter.onItemClick?.invoke(item)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val dialog = owner as OptInDialog
                // Returns a callback that wraps the dialog with index 2 without invoking it.
                return IndexedCallback(dialog, 2)
            }
            11 -> {
                val activity = owner as EmailAccessActivity
                // The binding must already be set; a null binding throws here before the loading
                // view's visibility is changed.
                val binding = activity.binding!!
                binding.loadingView.visibility = 8
                return Unit
            }
            12 -> {
                val activity = owner as EmailCodeAccessActivity
                // Cancels the UserPolling2 work before requesting the switch to the e-mail access
                // screen.
                WorkManager.getInstance(activity).cancelUniqueWork("UserPolling2")
                val viewModel = activity.getViewModel()
                // This action always continues with the e-mail step
                val step = "email"
                if (step == "email") {
                    // postValue lets this run off the main thread; observers of launchRequest
                    // receive the request on a later main-thread pass.
                    viewModel.launchRequest.postValue(ActivityLaunchRequest(EmailAccessActivity::class.java, null, false, true, true, 14))
                }
                return Unit
            }
            13 -> {
                val activity = owner as OptInActivity
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                // The package and uid are put under two sets of keys, so a settings screen that
                // reads either set finds this app.
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
                return Unit
            }
            14 -> {
                val holder = owner as FlashSaleViewHolder
                holder.itemHelper.refresh(true)
                return Unit
            }
            15 -> {
                val sheet = owner as MapBottomSheet
                sheet.callback.invoke()
                return Unit
            }
            16 -> {
                ViewHolderBuilder.build(owner as FeaturedItemViewHolder, true, null)
                return Unit
            }
            17 -> {
                val activity = owner as ManufacturerItemDetailsActivity
                val point = Point()
                activity.windowManager.defaultDisplay.getRealSize(point)
                // y is copied before getSize reuses the same Point and overwrites it.
                val realHeight = point.y
                activity.windowManager.defaultDisplay.getSize(point)
                // Returns how much taller the real display is than the area available to the app;
                // a real height of 2400 and a usable height of 2280 return 120.
                return realHeight - point.y
            }
            18 -> {
                val binding = owner as StepAnimationBinding
                // Switches from the first step's view to the second, loads the
                // confirmed-collection asset and limits playback to the last 40 percent of its
                // progress, from 0.6 to 1.0.
                binding.animationViewStep1.setVisibility(8)
                val lottieView = binding.animationViewStep2
                lottieView.setVisibility(0)
                lottieView.setAnimation("order_collection_confirmed.json")
                lottieView.setMinAndMaxProgress(0.6f, 1.0f)
                lottieView.e()
                return Unit
            }
            19 -> {
                val fragment = owner as AddPhoneNumberFragment
                // The preference is cleared before the collectors start, so it is already false
                // even if starting them throws.
                AppPreferences.setShouldShowAddPhoneNumber(false)
                PostPurchaseViewModel.startCollectors(fragment.sharedViewModel.value)
                return Unit
            }
            20 -> {
                val fragment = owner as SpecialRewardCelebrationFragment
                // Throws if the fragment is not attached or its activity is not a
                // PostPurchaseActivity.
                val activity = fragment.activity as PostPurchaseActivity
                val bundle = Bundle()
                // The sharing URL comes from the view model's saved state and may be null, in
                // which case the bundle carries a null string.
                bundle.putString("SHARING_URL", activity.getViewModel().savedState.get("SHARING_URL") as String?)
                val controller = activity.navController
                controller.navigate(R.id.preFreeBagSweepstakes, bundle)
                return Unit
            }
            21 -> {
                val fragment = owner as PurchaseSuccessFragment
                return LoadingPopupWindow(fragment.requireContext())
            }
            22 -> {
                val activity = owner as RatingActivity
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                activity.finish()
                return Unit
            }
            23 -> {
                val fragment = owner as RatingThanksFragment
                // Works like the Discover branch, but opens the Profile tab.
                val launcher = MainActivityLauncher(fragment.requireActivity())
                launcher.selectTab(NavigationTab.PROFILE)
                launcher.launch()
                return Unit
            }
            24 -> {
                val view = owner as FavoriteItemView
                // findActivity resolves the activity behind the view's context; the cast below
                // fails unless that activity is a MainActivity.
                val context = ContextUtils.findActivity(view.getContext())
                val activity = context as MainActivity
                MainActivity.openTab(activity, NavigationTab.FAVORITES, null, null, false, 14)
                return Unit
            }
            25 -> {
                val activity = owner as LanleRenActivity
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                activity.finish()
                return Unit
            }
            26 -> {
                val activity = owner as RewardsSurveyActivity
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772020, 2130772021))
                activity.finish()
                return Unit
            }
            27 -> {
                val view = owner as BannerBucketView
                // Throws if no ViewModelStoreOwner can be found for the view.
                val storeOwner = CoroutineLauncher.findViewModelStoreOwner(view)!!
                val viewModelStore = storeOwner.viewModelStore
                // Owners that provide a default factory and creation extras use them; any other
                // owner gets the shared factory and empty extras.
                val factory = if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    ViewModelFactory.instance
                }
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val provider = ViewModelStoreProvider(viewModelStore, factory, extras)
                val modelClass = BucketViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the default-key form, so the view gets the BucketViewModel
                // already stored under it in the owner's store, or one that the factory creates.
                return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
            }
            28 -> {
                val adapter = owner as DiscoverAdapter
                // Invokes the placeholder factory only for its side effect; its return value is
                // dropped.
                adapter.placeholderFactory.invoke()
                return Unit
            }
            else -> {
                // Reached by every kind that has no branch of its own, including 29.
                val view = owner as RemoveButtonView
                view.onRemoveClick.invoke()
                return Unit
            }
        }
    }
}
