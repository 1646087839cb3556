/*
 * Collects the terms screen's state flow and applies each emitted insets padding to the layout
 * through a new TermsAccessStateBinder.
 */
package app.terms.ui

import com.app.tgtg.activities.login.terms.TermsAccessActivity
import app.coroutines.CoroutineLauncher

class TermsAccessLoader(private val activity: TermsAccessActivity) {

    suspend fun load() {
        val uiState = activity.stateFlow
        CoroutineLauncher.collect(uiState) { padding ->
            TermsAccessStateBinder(activity).bind(padding)
        }
    }
}
