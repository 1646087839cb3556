/*
 * Shows the list of help-center topics in Compose, the start screen when the activity has no
 * request or current request, and on view creation logs the help-center screen view and sets the
 * help-center title.
 */
package com.app.tgtg.activities.helpdesk.ui.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsEvent
import app.injection.BaseFragment
import com.app.tgtg.R

class TopicFragment : BaseFragment() {

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(
        requireContext(),
    ).apply {
        setContent {
            Content(isTablet = isTablet, finish = ::finish)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on each view creation, including when this screen is shown again after popping
        // back to it.
        viewModel.analytics.trackScreenView(event = AnalyticsEvent.SCREEN_HELPCENTER)

        setTitle(getString(R.string.title_help_center))
    }
}
