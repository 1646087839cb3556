/*
 * Connects the hosting activity's insets flow to the fragment: load, launched from onViewCreated,
 * hands each emitted insets value to an InsetsPaddingCollector that pads the fragment's root
 * layout.
 */
package accountdetails

import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import app.coroutines.CoroutineLauncher

class AccountDetailsLoader(
    val accountActivity: AccountDetailsActivity,
    val fragment: AccountDetailsFragment
) {
    suspend fun load() {
        val flow = accountActivity.insetsFlow
        val collector = InsetsPaddingCollector(fragment)
        // Applies each insets update to the fragment's root padding
        CoroutineLauncher.collectFlow(flow) { insets -> collector.collect(insets) }
    }
}
