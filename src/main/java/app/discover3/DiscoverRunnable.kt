/*
 * Runs the discover screen's no-argument callbacks, with the constructor selector picking the
 * branch. Branches clear filters and refresh, open the location picker, reset search, dismiss the
 * loyalty banner, reset the last load time, scroll back after a search, or open badges. Selector 6
 * is the follow-up that DiscoverActionHandler attaches to the app bar once a search is submitted.
 * Every call returns Unit to fit the () -> Any function type.
 */
package app.discover3

import android.content.Intent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.badge.NavigationTarget
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.main.MainActivity

// No-argument callbacks of the discover screen; the selector picks the action.
class DiscoverRunnable(
   val fragment: DiscoverFragment,
   val selector: Int
) : () -> Any {

   override fun invoke(): Any {
      when (this.selector) {
         0 -> {
            // Clearing runs before the refresh so the reload sees no selected filters.
            fragment.discoverViewModel.getSelectedFilters().clear()
            fragment.discoverViewModel.refreshItems(true, false)
         }

         // Selectors 1 and 2 do the same thing, and only when the host is MainActivity.
         1 -> {
            val activity = fragment.requireActivity() as? MainActivity
            if (activity != null) {
               activity.openLocationPicker()
            }
         }

         2 -> {
            val activity = fragment.requireActivity() as? MainActivity
            if (activity != null) {
               activity.openLocationPicker()
            }
         }

         3 -> {
            AppUtils.hideKeyboard(fragment.requireActivity())
            fragment.resetSearch()
         }

         4 -> {
            // The banner is animated away, the hide choice is saved to preferences, and the action
            // is then tracked.
            fragment.animateLoyaltyBanner(false)
            AppPreferences.setHideLoyaltyBanner(true)
            fragment.discoverViewModel.trackEvent(AnalyticsEvent.ACTION_HIDE_LOYALTY, AnalyticsProperty.TYPE, AnalyticsOptionValue.BANNER)
         }

         5 -> {
            fragment.discoverViewModel.itemRepository.lastLoadTime = 0L
         }

         6 -> {
            // The flag is set before the list is touched; the SearchTransitionRunnable is posted
            // to the list so it runs after the current layout pass.
            fragment.progressAnimator = true
            val layoutManager = fragment.binding!!.recyclerView.layoutManager
            if (layoutManager != null) {
               layoutManager.t0(0)
            }
            fragment.binding!!.recyclerView.post(SearchTransitionRunnable(fragment))
         }

         7 -> {
            fragment.resetSearch()
         }

         else -> {
            // Any selector above 7 opens the badges screen with no badge id and tracks the move as
            // coming from a banner.
            val activity = fragment.requireActivity()
            val openedFrom = NavigationTarget.DISCOVER.value
            val intent = Intent(activity, BadgesActivity::class.java)
            intent.putExtra("badgeId", null as String?)
            intent.putExtra("openedFrom", openedFrom)
            activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
            fragment.discoverViewModel.trackEvent(AnalyticsEvent.ACTION_TO_BADGES, AnalyticsProperty.SOURCE, AnalyticsOptionValue.BANNER)
         }
      }

      return Unit
   }
}
