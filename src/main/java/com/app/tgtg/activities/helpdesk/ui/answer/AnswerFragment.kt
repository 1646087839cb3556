/*
 * Shows an answer as Compose content; once the view exists it logs the help-center topic screen
 * and sets the title from the current request.
 */
package com.app.tgtg.activities.helpdesk.ui.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.helpdesk.HelpBaseFragment

class AnswerFragment : HelpBaseFragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * The view is a ComposeView whose Content gets the tablet flag and finish as its close
     * callback.
     */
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

        val helpViewModel = viewModel
        // Tracked only when the section has a topic; the item type is null when no request or
        // order is set.
        helpViewModel.section?.topic?.let { topic ->
            helpViewModel.analytics.trackScreen(
                event = AnalyticsEvent.SCREEN_HELPCENTER_TOPIC,
                properties = hashMapOf(
                    AnalyticsProperty.TOPIC to topic,
                    AnalyticsProperty.ITEM_TYPE to helpViewModel.request()?.order?.orderTypeMappedToItemTypeForTracking(),
                ),
            )
        }

        // With no current request the title is left unchanged.
        viewModel.currentRequest()?.let {
            setTitle(getString(it.titleRes))
        }
    }
}
