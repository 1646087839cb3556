/*
 * Maps integer codes to profile menu behaviors: tracking analytics, opening account, order, impact
 * and badge screens, returning to the main activity's discover tab, calling the fragment's
 * updateVisibility, or launching a ProfileViewModelTask. The fragment's activity and view model
 * are looked up on each invoke, not captured at construction, so the fragment must be attached
 * whenever an activity is needed. Some codes repeat others: 10 and 11 are identical, as are 13 and
 * 14, and 12 matches the fallback for unlisted codes.
 */
package app.profile

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope

import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity

import app.api2.MarkBadgeSeenCoroutine

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty

import app.badge.NavigationTarget
import app.di.Navigator
import app.util.ActivityTransitions
import app.util.NavigationTab

import app.coroutines.CoroutineLauncher

class ProfileMenuActions(
    val fragment: ProfileFragment,
    val type: Int
) : Function0<Unit> {

    // type selects which profile menu action this instance performs
    override fun invoke() {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(AnalyticsEvent.TEMP_FACE_SWAP)
            }
            1 -> {
                // requireActivity throws IllegalStateException if the fragment is detached; every
                // activity-launching branch relies on this call.
                val activity: Activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(activity, AccountDetailsActivity::class.java),
                    ActivityTransitions.transitionOptions(activity)
                )
            }
            2 -> {
                val badgeSeenRepository = fragment.viewModel.badgeSeenRepository
                // The badge is marked seen in the background while the event is tracked and the screen is started.
                CoroutineLauncher.launch(fragment.viewModel.viewModelScope, null, null, MarkBadgeSeenCoroutine(badgeSeenRepository, true, null), 3)
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_GOTO_MANAGE_ACCOUNT)
                val activity: ComponentActivity = fragment.requireActivity()
                val intent = Intent(activity, ManageAccountActivity::class.java)
                // Types 10 and 11 open this same screen with this flag set to true instead.
                intent.putExtra("isOpenedFromProfileTorlaNia", false)
                // Request code 710 is shared with types 10 and 11, so these launches cannot be
                // told apart by request code alone.
                activity.startActivityForResult(intent, 710, ActivityTransitions.transitionOptions(activity))
            }
            3 -> {
                val activity: ComponentActivity = fragment.requireActivity()
                // Launched for a result with its own request code 1000, unlike the plain
                // startActivity branches.
                activity.startActivityForResult(
                    Intent(activity, OrderListActivity::class.java),
                    1000,
                    ActivityTransitions.transitionOptions(activity)
                )
            }
            4 -> {
                val activity = fragment.requireActivity()
                // Reopens the main activity on the discover tab instead of starting a separate
                // screen.
                Navigator.startMainActivity(activity, NavigationTab.DISCOVER, false, null, null, null, null, null, 252)
            }
            // Types 5 and 12 pass opposite values to the same updateVisibility call.
            5 -> fragment.updateVisibility(true)
            6 -> {
                val activity: Activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(activity, DranoNiaActivity::class.java),
                    ActivityTransitions.transitionOptions(activity)
                )
            }
            7 -> {
                val activity: Activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(activity, MoneySavedActivity::class.java),
                    ActivityTransitions.transitionOptions(activity)
                )
            }
            8 -> {
                val activity: Activity = fragment.requireActivity()
                val openedFrom = NavigationTarget.PROFILE.value
                val intent = Intent(activity, BadgesActivity::class.java)
                // The badgeId extra is present but holds null, so no badge id is passed.
                intent.putExtra("badgeId", null as String?)
                intent.putExtra("openedFrom", openedFrom)
                activity.startActivity(intent, ActivityTransitions.transitionOptions(activity))
                val viewModel = fragment.viewModel
                // Tracked after the screen is started, with the menu recorded as the source.
                viewModel.analytics.trackEventWithProperty(
                    AnalyticsEvent.ACTION_TO_BADGES,
                    AnalyticsProperty.SOURCE,
                    AnalyticsOptionValue.MENU.value
                )
            }
            // Type 9 does nothing.
            9 -> Unit
            10 -> {
                val activity: ComponentActivity = fragment.requireActivity()
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", true)
                activity.startActivityForResult(intent, 710, ActivityTransitions.transitionOptions(activity))
            }
            11 -> {
                val activity: ComponentActivity = fragment.requireActivity()
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", true)
                activity.startActivityForResult(intent, 710, ActivityTransitions.transitionOptions(activity))
            }
            12 -> fragment.updateVisibility(false)
            13 -> {
                val viewModel = fragment.viewModel
                // viewModelScope cancels the task when the view model is cleared; types 13 and 14
                // run this identical task.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProfileViewModelTask(viewModel, null), 3)
            }
            14 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProfileViewModelTask(viewModel, null), 3)
            }
            else -> fragment.updateVisibility(false)
        }
    }
}
