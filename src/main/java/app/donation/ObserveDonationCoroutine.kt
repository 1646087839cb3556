package app.donation

import app.coroutines.CoroutineLauncher
import com.app.tgtg.activities.donations.DonationActivity

/**
 * Observes the activity's insets
 * Handles UI updates for button container padding and margins
 */
suspend fun observeDonation(activity: DonationActivity) {
      // Each insets emission reapplies the button padding and margin.
      CoroutineLauncher.collectFlow(activity.insetsFlow) { it.updateButtons(activity) }
}
