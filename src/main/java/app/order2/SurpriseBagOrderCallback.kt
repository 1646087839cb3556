/*
 * Dispatches activity callbacks for the surprise bag order screen, using a fixed index chosen at
 * construction. Each branch casts the untyped argument to the type it expects, and the cast throws
 * if the caller passes another type. The branches handle activity results, notification and
 * calendar permission prompts, special rewards, order changes, store navigation and an allergens
 * link.
 */
package app.order2

import android.Manifest
import android.content.Intent
import android.os.Build
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope

import com.app.tgtg.R
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.torlania.SpecialReward

import app.payment.dialog.PopupDialogBuilder
import androidx.activity.result.ActivityResult as ActivityResultEvent
import extensions.activityScope
import app.di.Navigator
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import util.requestCalendarPermission
import kotlinx.coroutines.launch

internal class SurpriseBagOrderCallback(
    private val activity: SurpriseBagOrderActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The index is fixed per instance, so an instance always handles the same kind of
        // callback. Indexes 7 and above fall through to the URL branch.
        when (index) {
            0 -> {
                (p1 as ActivityResultEvent).run {
                    // Only result code 11 triggers a fresh status check; any other result is
                    // ignored.
                    if (resultCode == 11) {
                        activity.activityScope().launch { activity.checkSurpriseBagStatus() }
                    }
                }
            }

            1 -> {
                (p1 as Boolean)
                // The cast only checks the argument type, and its value does not change what this
                // branch does.
                activity.run {
                    // On Android 13 and later, the notification permission is requested if it was
                    // never asked and notifications are off; otherwise the app review popup is
                    // shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AppPreferences.hasAskedForNotifications() &&
                        !NotificationManagerCompat.from(this).areNotificationsEnabled()
                    ) {
                        requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS), null)
                    } else {
                        PopupDialogBuilder(this)
                            .apply {
                                title = null
                                setBodyRes(R.string.app_review_body)
                                setPrimaryButtonRes(R.string.app_review_yes)
                                // The yes, no and dismiss actions route to SurpriseBagOrderAction
                                // indexes 5, 6 and 7 respectively.
                                onPrimaryClick = SurpriseBagOrderAction(activity = activity, index = 5)
                                setSecondaryButtonRes(R.string.app_review_no)
                                onSecondaryClick = SurpriseBagOrderAction(activity = activity, index = 6)
                                allCaps = false
                                onDismiss = SurpriseBagOrderAction(activity = activity, index = 7)
                            }
                            .createPopup()
                    }
                }
            }

            2 -> {
                (p1 as Boolean)
                activity.run {
                    // The calendar permission goes through the shared launcher, and an error is
                    // handled by SurpriseBagOrderAction index 8.
                    requestCalendarPermission(
                        activityResultLauncher = requestPermissionLauncher,
                        onError = SurpriseBagOrderAction(activity = activity, index = 8)
                    )
                }
            }

            3 -> {
                val reward = p1 as SpecialReward
                val rewardId = reward.rewardId
                // The reward id travels as the remoteSelectedReward extra, and this activity then
                // finishes so the rewards screen takes its place.
                val intent = Intent(activity, SpecialRewardsActivity::class.java)
                intent.putExtra("remoteSelectedReward", rewardId)
                activity.startActivity(intent, ActivityTransitions.optionsBundle(activity))
                activity.finish()
            }

            4 -> {
                val changes = p1 as Changes
                val viewModel = activity.viewModel
                // Changes are applied in the view model's scope; index 5 does exactly the same.
                viewModel.viewModelScope.launch { viewModel.applyChanges(changes) }
            }

            5 -> {
                val changes = p1 as Changes
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch { viewModel.applyChanges(changes) }
            }

            6 -> {
                // The integer becomes the store id for navigation, launched in the activity scope.
                val intValue = p1 as Int
                activity.run {
                    activityScope().launch {
                        navigateToStore(storeId = intValue)
                    }
                }
            }

            else -> {
                (p1 as String)
                activity.run {
                    // The allergens page opens in a titled web view with a token added, but only
                    // when the network is connected and the string is a valid URL. Otherwise a
                    // short no-connection toast appears, even when the URL is what failed.
                    if (AppUtils.isNetworkConnected(activity = activity) && URLUtil.isValidUrl(p1)) {
                        Navigator.openWebViewWithTitle(
                            activity = activity,
                            action = "allergensCustomUrl",
                            url = p1,
                            titleRes = R.string.allergens,
                            addToken = true
                        )
                    } else {
                        Toast.makeText(activity, getString(R.string.custom_order_no_web_connection), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
